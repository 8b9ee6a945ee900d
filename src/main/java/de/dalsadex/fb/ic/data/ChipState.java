package de.dalsadex.fb.ic.data;

/**
 * The powered state of each of an IC's inputs or outputs, all unpowered at first.
 */
public class ChipState {

    private final boolean[] states;

    public ChipState(int size) {
        this.states = new boolean[size];
    }

    public boolean isPowered(int index) {
        return this.states[index];
    }

    public void setPowered(int index, boolean status) {
        this.states[index] = status;
    }
}

package de.dalsadex.fb.ic.outputs;

import de.dalsadex.fb.api.API;
import de.dalsadex.fb.api.APISign;
import de.dalsadex.fb.api.Lever;
import de.dalsadex.fb.ic.data.ChipState;

/**
 * Holds the stored output state of an IC and maps each output index to a lever next to its sign.
 */
public abstract class OutputFamily {
    protected ChipState output;

    private APISign sign;

    protected OutputFamily(int size) {
        this.output = new ChipState(size);
    }

    /**
     * Simple function to switch lever only if necessary.
     * The stored output state is set to the result of the switch.
     * 
     * @param lever the lever which has to be switched
     * @param distance on which distance is our lever
     * @param index output index
     * @param status new state of lever
     */
    protected final void switchLever(Lever lever, int distance, int index, boolean status) {
        // The world is not touched when the stored state already matches. This only works if load
        // read the real lever states first.
        if (output.isPowered(index) != status) {
            output.setPowered(index, API.switchICLever(sign, lever, distance, status));
        }
    }

    /**
     * Sets the stored state without touching a lever; subclasses call it from load.
     */
    protected void initOutput(int index, boolean status) {
        output.setPowered(index, status);
    }

    public final boolean isPowered(int index) {
        return output.isPowered(index);
    }

    /**
     * Must run before setOutput, because sign stays null until then.
     */
    public void load(APISign sign) {
        this.sign = sign;
    }

    public abstract void setOutput(int index, boolean status);
}

package de.dalsadex.fb.ic.outputs;

/**
 * Has no outputs: the state has size 0 and setOutput ignores every index.
 */
public class Family0I0O extends OutputFamily {
    public Family0I0O() {
        super(0);
    }

    @Override
    public void setOutput(int index, boolean status) {
        // can't do any outputs here
        return;
    }
}

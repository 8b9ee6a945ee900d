package de.dalsadex.fb.ic.outputs;

/**
 * Has no outputs: it inherits the empty state and setOutput does nothing.
 */
public class Family1I0O extends Family0I0O {
    @Override
    public void setOutput(int index, boolean status) {
        // we don't have any outputs ... at all
    }
}

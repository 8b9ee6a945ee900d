/*
 * Reuses Family1I1O unchanged: one output at index 0, on the lever two blocks behind the sign.
 */
package de.dalsadex.fb.ic.outputs;

import de.dalsadex.fb.api.APISign;

public class Family3I1O extends Family1I1O {

    @Override
    public void load(APISign sign) {
        super.load(sign);
    }

    @Override
    public void setOutput(int index, boolean status) {
        super.setOutput(index, status);
    }
}

/*
 * Reuses Family1I4O unchanged: four side levers, one and two blocks from the sign.
 */
package de.dalsadex.fb.ic.outputs;

import de.dalsadex.fb.api.APISign;

public class Family4I4O extends Family1I4O {

    @Override
    public void load(APISign sign) {
        super.load(sign);
    }

    @Override
    public void setOutput(int index, boolean status) {
        super.setOutput(index, status);
    }
}

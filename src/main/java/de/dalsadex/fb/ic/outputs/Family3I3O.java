/*
 * Reuses Family2I3O unchanged: the back lever three blocks away and the side levers two blocks
 * away.
 */
package de.dalsadex.fb.ic.outputs;

import de.dalsadex.fb.api.APISign;

public class Family3I3O extends Family2I3O {

    @Override
    public void load(APISign sign) {
        super.load(sign);
    }

    @Override
    public void setOutput(int index, boolean status) {
        super.setOutput(index, status);
    }
}

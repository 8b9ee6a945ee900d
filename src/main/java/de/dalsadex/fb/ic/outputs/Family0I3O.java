/*
 * Passes loading and switching straight to Family1I3O, so it uses the same three levers and
 * indexes.
 */
package de.dalsadex.fb.ic.outputs;

import de.dalsadex.fb.api.APISign;

public class Family0I3O extends Family1I3O {

    @Override
    public void load(APISign sign) {
        super.load(sign);
    }

    @Override
    public void setOutput(int index, boolean status) {
        super.setOutput(index, status);
    }
}

/*
 * Drives one output, index 0, through the lever two blocks behind the sign. load reads that
 * lever's current state, and setOutput ignores the index it is given.
 */
package de.dalsadex.fb.ic.outputs;

import de.dalsadex.fb.api.API;
import de.dalsadex.fb.api.APISign;
import de.dalsadex.fb.api.Lever;

public class Family1I1O extends OutputFamily {

    public Family1I1O() {
        super(1);
    }

    @Override
    public void load(APISign sign) {
        super.load(sign);
        initOutput(0, API.isICLeverPowered(sign, Lever.BACK, 2));
    }

    @Override
    public void setOutput(int index, boolean status) {
        switchLever(Lever.BACK, 2, 0, status);
    }
}

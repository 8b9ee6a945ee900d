/*
 * Drives four outputs beside the sign: 0 and 1 are the left and right levers one block away, and 2
 * and 3 are the left and right levers two blocks away. load copies each lever's state into the
 * output store first, so setOutput only switches a lever whose stored state differs. Indexes
 * outside 0 to 3 do nothing.
 */
package de.dalsadex.fb.ic.outputs;

import de.dalsadex.fb.api.API;
import de.dalsadex.fb.api.APISign;
import de.dalsadex.fb.api.Lever;

public class Family1I4O extends OutputFamily {

    public Family1I4O() {
        super(4);
    }

    @Override
    public void load(APISign sign) {
        super.load(sign);
        initOutput(0, API.isICLeverPowered(sign, Lever.LEFT, 1));
        initOutput(1, API.isICLeverPowered(sign, Lever.RIGHT, 1));
        initOutput(2, API.isICLeverPowered(sign, Lever.LEFT, 2));
        initOutput(3, API.isICLeverPowered(sign, Lever.RIGHT, 2));
    }

    @Override
    public void setOutput(int index, boolean status) {
        switch (index) {
            case 0:
                switchLever(Lever.LEFT, 1, index, status);
                return;
            case 1:
                switchLever(Lever.RIGHT, 1, index, status);
                break;
            case 2:
                switchLever(Lever.LEFT, 2, index, status);
                break;
            case 3:
                switchLever(Lever.RIGHT, 2, index, status);
                break;
        }
    }
}

/*
 * Drives three outputs one block further out than Family1I3O: index 0 is the lever three blocks
 * behind the sign, and 1 and 2 are the left and right levers two blocks away. load reads their
 * current states, and setOutput switches the matching lever; other indexes are ignored.
 */
package de.dalsadex.fb.ic.outputs;

import de.dalsadex.fb.api.API;
import de.dalsadex.fb.api.APISign;
import de.dalsadex.fb.api.Lever;

public class Family2I3O extends OutputFamily {

    public Family2I3O() {
        super(3);
    }

    @Override
    public void load(APISign sign) {
        super.load(sign);
        initOutput(0, API.isICLeverPowered(sign, Lever.BACK, 3));
        initOutput(1, API.isICLeverPowered(sign, Lever.LEFT, 2));
        initOutput(2, API.isICLeverPowered(sign, Lever.RIGHT, 2));
    }

    @Override
    public void setOutput(int index, boolean status) {
        switch (index) {
            case 0:
                switchLever(Lever.BACK, 3, index, status);
                return;
            case 1:
                switchLever(Lever.LEFT, 2, index, status);
                return;
            case 2:
                switchLever(Lever.RIGHT, 2, index, status);
                return;
        }
    }
}

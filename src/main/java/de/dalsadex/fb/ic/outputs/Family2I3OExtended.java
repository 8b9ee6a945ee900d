/*
 * Drives three outputs with the same lever layout as Family1I3O: index 0 is the lever two blocks
 * behind the sign, and 1 and 2 are the left and right levers one block away. load records each
 * lever's current state, and setOutput switches only the lever for an index from 0 to 2.
 */
package de.dalsadex.fb.ic.outputs;

import de.dalsadex.fb.api.API;
import de.dalsadex.fb.api.APISign;
import de.dalsadex.fb.api.Lever;

public class Family2I3OExtended extends OutputFamily {

    public Family2I3OExtended() {
        super(3);
    }

    @Override
    public void load(APISign sign) {
        super.load(sign);
        initOutput(0, API.isICLeverPowered(sign, Lever.BACK, 2));
        initOutput(1, API.isICLeverPowered(sign, Lever.LEFT, 1));
        initOutput(2, API.isICLeverPowered(sign, Lever.RIGHT, 1));
    }

    @Override
    public void setOutput(int index, boolean status) {
        switch (index) {
            case 0:
                switchLever(Lever.BACK, 2, index, status);
                return;
            case 1:
                switchLever(Lever.LEFT, 1, index, status);
                return;
            case 2:
                switchLever(Lever.RIGHT, 1, index, status);
                return;
        }
    }
}

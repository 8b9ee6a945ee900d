/*
 * Drives seven outputs: indexes 0 to 5 are left and right lever pairs at one, two and three blocks
 * from the sign, in that order, and index 6 is the lever four blocks behind it. load reads every
 * lever's current state into the output store. setOutput then calls switchLever, which acts on the
 * world only when the stored state differs and stores the state the switch reports. For example,
 * setOutput(4, true) acts on the left lever three blocks away. Indexes outside 0 to 6 are ignored.
 */
package de.dalsadex.fb.ic.outputs;

import de.dalsadex.fb.api.API;
import de.dalsadex.fb.api.APISign;
import de.dalsadex.fb.api.Lever;

public class Family4I7O extends OutputFamily {

    public Family4I7O() {
        super(7);
    }

    @Override
    public void load(APISign sign) {
        super.load(sign);
        initOutput(0, API.isICLeverPowered(sign, Lever.LEFT, 1));
        initOutput(1, API.isICLeverPowered(sign, Lever.RIGHT, 1));
        initOutput(2, API.isICLeverPowered(sign, Lever.LEFT, 2));
        initOutput(3, API.isICLeverPowered(sign, Lever.RIGHT, 2));
        initOutput(4, API.isICLeverPowered(sign, Lever.LEFT, 3));
        initOutput(5, API.isICLeverPowered(sign, Lever.RIGHT, 3));
        initOutput(6, API.isICLeverPowered(sign, Lever.BACK, 4));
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
            case 4:
                switchLever(Lever.LEFT, 3, index, status);
                break;
            case 5:
                switchLever(Lever.RIGHT, 3, index, status);
                break;
            case 6:
                switchLever(Lever.BACK, 4, index, status);
                break;
        }
    }
}

/*
 * Drives five outputs: left and right lever pairs one and two blocks from the sign fill indexes 0
 * to 3, and index 4 is the lever three blocks behind it. load reads all five states before any
 * switching, so setOutput compares against the levers as they stand in the world. For example,
 * setOutput(3, true) flips the right lever two blocks away only if it was off. Indexes outside 0
 * to 4 do nothing.
 */
package de.dalsadex.fb.ic.outputs;

import de.dalsadex.fb.api.API;
import de.dalsadex.fb.api.APISign;
import de.dalsadex.fb.api.Lever;

public class Family2I5OExtended extends OutputFamily {

    public Family2I5OExtended() {
        super(5);
    }

    @Override
    public void load(APISign sign) {
        super.load(sign);
        initOutput(0, API.isICLeverPowered(sign, Lever.LEFT, 1));
        initOutput(1, API.isICLeverPowered(sign, Lever.RIGHT, 1));
        initOutput(2, API.isICLeverPowered(sign, Lever.LEFT, 2));
        initOutput(3, API.isICLeverPowered(sign, Lever.RIGHT, 2));
        initOutput(4, API.isICLeverPowered(sign, Lever.BACK, 3));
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
                switchLever(Lever.BACK, 3, index, status);
        }
    }
}

/*
 * Drives four outputs: 0 and 1 are the left and right levers one block away, 2 is the left lever
 * two blocks away, and 3 is the lever three blocks behind the sign. load stores the levers'
 * current states so that setOutput, through switchLever, changes a lever only when the requested
 * state differs. Indexes outside 0 to 3 are ignored.
 */
package de.dalsadex.fb.ic.outputs;

import de.dalsadex.fb.api.API;
import de.dalsadex.fb.api.APISign;
import de.dalsadex.fb.api.Lever;

public class Family2I4OExtended extends OutputFamily {

    public Family2I4OExtended() {
        super(4);
    }

    @Override
    public void load(APISign sign) {
        super.load(sign);
        initOutput(0, API.isICLeverPowered(sign, Lever.LEFT, 1));
        initOutput(1, API.isICLeverPowered(sign, Lever.RIGHT, 1));
        initOutput(2, API.isICLeverPowered(sign, Lever.LEFT, 2));
        initOutput(3, API.isICLeverPowered(sign, Lever.BACK, 3));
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
                switchLever(Lever.BACK, 3, index, status);
                break;
        }
    }
}

/*
 * Declares IC queries around a sign: reading its inputs as a ChipState, mapping a block to an
 * input index, testing whether a block is a trigger source, and reading or switching levers tied
 * to a numbered input.
 */
package de.dalsadex.fb.api.sections;

import de.dalsadex.fb.api.APISign;
import de.dalsadex.fb.api.IBlockVector;
import de.dalsadex.fb.api.Lever;
import de.dalsadex.fb.ic.data.ChipState;

public interface APISection_FalseBook {

    /*
     * IC related API
     */

    public ChipState getInputs(APISign sign);

    public int getInputIndex(APISign sign, IBlockVector vector);

    public boolean isICTriggerSource(IBlockVector vector);

    public boolean isICLeverPowered(APISign sign, Lever lever, int inputID);

    public boolean switchICLever(APISign sign, Lever lever, int inputID, boolean flag);

}

/*
 * Tests a block for direct or indirect redstone power and switches a lever there to a given state.
 */
package de.dalsadex.fb.api.sections;

import de.dalsadex.fb.api.IBlockVector;

public interface APISection_Power {

    public boolean isIndirectlyPowered(IBlockVector vector);

    public boolean isDirectlyPowered(IBlockVector vector);

    public boolean switchLever(IBlockVector vector, boolean flag);

}

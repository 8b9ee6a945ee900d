/*
 * Declares block operations that take either an IBlockVector or a native world plus coordinates.
 * They read and write type IDs and sub-IDs, read sign text, test a block's type, read light level,
 * and search for free space above a block or along a direction within a distance limit. The
 * coordinate forms of the getters return int for the sub-ID, while the vector form returns byte.
 */
package de.dalsadex.fb.api.sections;

import de.dalsadex.fb.api.IBlockVector;

import net.minecraft.server.v1_4_6.World;

public interface APISection_Block {

    public String[] getSignLines(IBlockVector vector);

    public void setBlockTypeID(IBlockVector vector, int TypeID);

    public void setBlockTypeIDAndData(IBlockVector vector, int TypeID, byte SubID);

    public void setBlockSubID(IBlockVector vector, byte SubID);

    public int getBlockTypeID(IBlockVector vector);

    public byte getBlockSubID(IBlockVector vector);

    public boolean isWallSign(IBlockVector vector);

    public boolean isLever(IBlockVector vector);

    public boolean isTypeID(IBlockVector vector, int TypeID);

    public int getBlockLightLevel(IBlockVector vector);

    public int getBlockTypeID(World world, int x, int y, int z);

    public int getBlockSubID(World world, int x, int y, int z);

    public IBlockVector getNextFreeAbove(IBlockVector vector, int maxHeight);

    public IBlockVector getNextFreeBlock(IBlockVector vector, byte direction, int maxDistance);
}

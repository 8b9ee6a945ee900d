/*
 * Declares the block position the plug-in works through: API reads and writes block type and data
 * by it, DatabaseHandler stores its world name and coordinates, and ICFactory keys registered ICs
 * by it and treats a null getWorld as an unloaded world.
 */
package de.dalsadex.fb.api;

import net.minecraft.server.v1_4_6.World;

/**
 * Block position in a native world, with reads and writes of the block there.
 */
public interface IBlockVector {

    public void update(World nativeWorld, int x, int y, int z);

    public int getX();

    public int getY();

    public int getZ();

    public int getChunkX();

    public int getChunkZ();

    public String getWorldName();

    public void setTypeIDAndData(int typeID, byte subID);

    /**
     * Returns the position moved by these amounts, e.g. (10,64,-3) moved by (1,0,1) is (11,64,-2);
     * API finds IC levers this way.
     */
    public IBlockVector getRelative(int x, int y, int z);

    public IBlockVector getRelative(IBlockVector vector);

    public void setTypeID(int typeID);

    public int getTypeID();

    public void setSubID(byte subID);

    public byte getSubID();

    public World getWorld();

    public String toCoordinateString();
}

/*
 * Loads chunks and tests whether they are loaded, either by chunk coordinates in a native world or
 * by the chunk that contains a block vector.
 */
package de.dalsadex.fb.api.sections;

import de.dalsadex.fb.api.IBlockVector;

import net.minecraft.server.v1_4_6.World;

public interface APISection_Chunk {

    public void loadChunk(World world, int chunkX, int chunkZ);

    public void loadChunk(IBlockVector vector);

    public boolean isChunkLoaded(IBlockVector vector);

    public boolean isChunkLoaded(World world, int chunkX, int chunkZ);

}

// Stand-in for the Bukkit API's World: the members that the plug-in and the host call.
package org.bukkit;

import org.bukkit.block.Block;

public interface World {

    public String getName();

    public Block getBlockAt(int x, int y, int z);

    public boolean isChunkLoaded(int chunkX, int chunkZ);

    public void loadChunk(int chunkX, int chunkZ);
}

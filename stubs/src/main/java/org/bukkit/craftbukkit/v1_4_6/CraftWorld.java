// Stand-in for CraftBukkit's CraftWorld: the Bukkit view of a stand-in native world.
package org.bukkit.craftbukkit.v1_4_6;

import org.bukkit.World;
import org.bukkit.block.Block;

public class CraftWorld implements World {

    private final net.minecraft.server.v1_4_6.World handle;

    public CraftWorld(net.minecraft.server.v1_4_6.World handle) {
        this.handle = handle;
    }

    public net.minecraft.server.v1_4_6.World getHandle() {
        return this.handle;
    }

    @Override
    public String getName() {
        return this.handle.worldData.getName();
    }

    @Override
    public Block getBlockAt(int x, int y, int z) {
        return new Block(this, x, y, z);
    }

    /**
     * Only chunks passed to loadChunk count, unlike CraftBukkit, which asks its chunk provider.
     */
    @Override
    public boolean isChunkLoaded(int chunkX, int chunkZ) {
        return this.handle.loadedChunks.contains(chunkX + ":" + chunkZ);
    }

    @Override
    public void loadChunk(int chunkX, int chunkZ) {
        this.handle.loadedChunks.add(chunkX + ":" + chunkZ);
    }
}

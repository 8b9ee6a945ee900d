// Stand-in for the Bukkit API's Block: a position in a world.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.World;

/**
 * Holds only a position, unlike Bukkit's Block, which also reads type and data.
 */
public class Block {

    private final World world;
    private final int x;
    private final int y;
    private final int z;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return this.world;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public int getZ() {
        return this.z;
    }

    public Block getRelative(BlockFace face) {
        return this.world.getBlockAt(this.x + face.getModX(), this.y + face.getModY(), this.z + face.getModZ());
    }

    public Location getLocation() {
        return new Location(this.world, this.x, this.y, this.z);
    }
}

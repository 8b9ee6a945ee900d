// Stand-in for the Minecraft server's native world: a plain in-memory block store with the type id
// and data of each block, the lines of each sign and the set of loaded chunks (empty at start).
package net.minecraft.server.v1_4_6;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.craftbukkit.v1_4_6.CraftWorld;

public class World {

    public final WorldData worldData;

    public final Set<String> loadedChunks = new HashSet<String>();

    private final Map<String, int[]> blocks = new HashMap<String, int[]>();

    private final Map<String, TileEntitySign> signs = new HashMap<String, TileEntitySign>();

    private final CraftWorld world;

    public World(String name) {
        this.worldData = new WorldData(name);
        this.world = new CraftWorld(this);
    }

    private static String key(int x, int y, int z) {
        return x + ":" + y + ":" + z;
    }

    public CraftWorld getWorld() {
        return this.world;
    }

    public int getTypeId(int x, int y, int z) {
        int[] block = this.blocks.get(key(x, y, z));
        return block == null ? 0 : block[0];
    }

    public int getData(int x, int y, int z) {
        int[] block = this.blocks.get(key(x, y, z));
        return block == null ? 0 : block[1];
    }

    public boolean setTypeId(int x, int y, int z, int typeId) {
        this.blocks.computeIfAbsent(key(x, y, z), key -> new int[2])[0] = typeId;
        return true;
    }

    public boolean setData(int x, int y, int z, int data) {
        this.blocks.computeIfAbsent(key(x, y, z), key -> new int[2])[1] = data;
        return true;
    }

    /**
     * The sign where a sign post or wall sign stands, with four empty lines at first; null
     * elsewhere.
     */
    public TileEntity getTileEntity(int x, int y, int z) {
        int typeId = this.getTypeId(x, y, z);
        if (typeId != 63 && typeId != 68) {
            return null;
        }
        return this.signs.computeIfAbsent(key(x, y, z), key -> new TileEntitySign());
    }
}

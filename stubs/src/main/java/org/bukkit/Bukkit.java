// Stand-in for the Bukkit API's static entry point: the worlds and the server folder that the
// stand-in host sets.
package org.bukkit;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Bukkit {

    private static final Map<String, World> worlds = new HashMap<String, World>();

    private static File worldContainer = new File(".");

    private Bukkit() {
    }

    /**
     * Called by the host: the server folder and the loaded worlds, replacing those of an earlier
     * start.
     */
    public static void setServer(File folder, List<World> loaded) {
        worldContainer = folder;
        worlds.clear();
        for (World world : loaded) {
            worlds.put(world.getName(), world);
        }
    }

    /**
     * Null where no world of that name is loaded.
     */
    public static World getWorld(String name) {
        return worlds.get(name);
    }

    public static File getWorldContainer() {
        return worldContainer;
    }
}

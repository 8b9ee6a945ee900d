// Stand-in for the Bukkit API's Material: the block ids of Minecraft 1.4.6 that the plug-in and
// its tests name.
package org.bukkit;

public enum Material {
    AIR(0),
    STONE(1),
    GRASS(2),
    DIRT(3),
    SIGN_POST(63),
    WALL_SIGN(68),
    LEVER(69);

    private final int id;

    private Material(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Null for an id that no material has.
     */
    public static Material getMaterial(int id) {
        for (Material material : values()) {
            if (material.id == id) {
                return material;
            }
        }
        return null;
    }

    /**
     * The exact enum name; null for any other text.
     */
    public static Material getMaterial(String name) {
        for (Material material : values()) {
            if (material.name().equals(name)) {
                return material;
            }
        }
        return null;
    }
}

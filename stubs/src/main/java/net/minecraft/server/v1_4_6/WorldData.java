// Stand-in for the Minecraft server's world data: the world's name.
package net.minecraft.server.v1_4_6;

public class WorldData {

    private final String name;

    public WorldData(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}

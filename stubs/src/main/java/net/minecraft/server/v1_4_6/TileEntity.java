// Stand-in for the Minecraft server's tile entity: the block data beyond type id and data.
package net.minecraft.server.v1_4_6;

public class TileEntity {
}

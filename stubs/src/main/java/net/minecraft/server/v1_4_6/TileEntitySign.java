// Stand-in for the Minecraft server's sign tile entity: its four lines.
package net.minecraft.server.v1_4_6;

public class TileEntitySign extends TileEntity {

    public String[] lines = { "", "", "", "" };
}

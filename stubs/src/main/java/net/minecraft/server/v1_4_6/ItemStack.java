// Stand-in for the Minecraft server's ItemStack: only so that the plug-in's API sections compile.
package net.minecraft.server.v1_4_6;

public class ItemStack {
}

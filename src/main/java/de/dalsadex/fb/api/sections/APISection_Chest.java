/*
 * Finds the chest tile entity at a block, then reads or replaces its item stacks by slot index.
 * The other two methods take the chest that getChest returns.
 */
package de.dalsadex.fb.api.sections;

import de.dalsadex.fb.api.IBlockVector;

import net.minecraft.server.v1_4_6.ItemStack;
import net.minecraft.server.v1_4_6.TileEntityChest;

public interface APISection_Chest {

    public TileEntityChest getChest(IBlockVector blockVector);

    public ItemStack getItemStack(TileEntityChest chest, int slot);

    public void setItemStack(TileEntityChest chest, int slot, ItemStack itemStack);

}

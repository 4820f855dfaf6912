// Stand-in for NeoForge.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.ItemStack;

/**
 * Declares only two of NeoForge's handler methods.
 */
public interface IItemHandler {
	ItemStack getStackInSlot(int slot);

	boolean isItemValid(int slot, ItemStack stack);
}

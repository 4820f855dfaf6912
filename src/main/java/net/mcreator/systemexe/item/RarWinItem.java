/*
 * Defines a fire-resistant shield with 450 durability that is repaired with the mod's
 * piece-of-code item.
 */
package net.mcreator.systemexe.item;

import net.mcreator.systemexe.init.SystemexeModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.crafting.Ingredient;

public class RarWinItem extends ShieldItem {
	public RarWinItem() {
		super(new Item.Properties().durability(450).rarity(Rarity.UNCOMMON).fireResistant());
	}

	@Override
	public boolean isValidRepairItem(ItemStack itemstack, ItemStack repairitem) {
		return Ingredient.of(new ItemStack(SystemexeModItems.PIECEOFCODE.get())).test(repairitem);
	}
}

/*
 * Defines a plain item of uncommon rarity with no behaviour beyond its properties.
 */
package net.mcreator.systemexe.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PieceofcodeItem extends Item {
	public PieceofcodeItem() {
		super(new Item.Properties().rarity(Rarity.UNCOMMON));
	}
}

// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.Attribute;

/** What the item adds to each attribute of the entity holding it in its main hand. */
public record ItemAttributeModifiers(Map<Holder<Attribute>, Double> amounts) {
	public static final ItemAttributeModifiers EMPTY = new ItemAttributeModifiers(Map.of());
}

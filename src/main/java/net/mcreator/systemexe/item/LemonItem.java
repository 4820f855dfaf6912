/*
 * Food item with a 0.3 saturation modifier; eating is handled entirely by the base item.
 */
package net.mcreator.systemexe.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class LemonItem extends Item {
    public LemonItem() {
        // Restores 4 hunger points (two drumsticks).
        super(new Item.Properties().food(new FoodProperties.Builder().nutrition(4).saturationModifier(0.3F).build()));
    }
}

/*
 * Plain item with default properties, stacking to the usual limit.
 */
package net.mcreator.systemexe.item;

import net.minecraft.world.item.Item;

public class YellowBallItem extends Item {
    public YellowBallItem() {
        super(new Item.Properties());
    }
}

/*
 * Item that stacks to one and has no behaviour of its own.
 */
package net.mcreator.systemexe.item;

import net.minecraft.world.item.Item;

public class TrashcanItem extends Item {
    public TrashcanItem() {
        super(new Item.Properties().stacksTo(1));
    }
}

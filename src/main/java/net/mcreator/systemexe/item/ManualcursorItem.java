/*
 * Item with default properties; it adds no behaviour to the base class.
 */
package net.mcreator.systemexe.item;

import net.minecraft.world.item.Item;

public class ManualcursorItem extends Item {
    public ManualcursorItem() {
        super(new Item.Properties());
    }
}

/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.mcreator.systemexe.item;

import net.minecraft.world.item.Item;

public class DisposablecomputerItem extends Item {
    public DisposablecomputerItem() {
        super(new Item.Properties());
    }
}

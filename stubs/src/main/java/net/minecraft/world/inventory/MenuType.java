// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.neoforged.neoforge.network.IContainerFactory;

/** The client builds a menu of this type from the server's extra data with the factory; the client side is not modelled. */
public class MenuType<T extends AbstractContainerMenu> {
	public MenuType(IContainerFactory<T> factory) {
	}
}

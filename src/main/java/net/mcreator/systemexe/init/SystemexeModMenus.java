/*
 * Holds the deferred menu registry and the single menu type used by the windows table.
 */
package net.mcreator.systemexe.init;

import net.mcreator.systemexe.SystemexeMod;
import net.mcreator.systemexe.world.inventory.WindowstableGuiMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SystemexeModMenus {
    /**
     * IMenuTypeExtension.create makes a type whose client constructor receives the buffer the
     * server wrote when opening the menu, which is how WindowstableGuiMenu gets the table position
     * on both sides.
     */
    public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, SystemexeMod.MODID);
    // windows table gui, opened with the table's position as extra data
    public static final DeferredHolder<MenuType<?>, MenuType<WindowstableGuiMenu>> WINDOWSTABLE_GUI = REGISTRY.register("windowstable_gui",
            () -> IMenuTypeExtension.create(WindowstableGuiMenu::new));
}

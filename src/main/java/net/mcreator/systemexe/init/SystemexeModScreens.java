/*
 * On the client, binds the WINDOWSTABLE_GUI menu type to its screen class, and declares a callback
 * for pushing element state into an open screen.
 */
package net.mcreator.systemexe.init;

import net.mcreator.systemexe.client.gui.WindowstableGuiScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SystemexeModScreens {
    @SubscribeEvent
    public static void clientLoad(RegisterMenuScreensEvent event) {
        // The screen is constructed by this factory each time a menu of that type opens.
        event.register(SystemexeModMenus.WINDOWSTABLE_GUI.get(), WindowstableGuiScreen::new); // create gui from WindowstableGuiScreen
    }
    public interface ScreenAccessor {
        void updateMenuState(int elementType, String name, Object elementState);
    }
}

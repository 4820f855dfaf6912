/*
 * Binds each custom entity type from SystemexeModEntities to the renderer class that draws it, on
 * the client only, during the mod-bus renderer registration event.
 */
package net.mcreator.systemexe.init;

import net.mcreator.systemexe.client.renderer.BSODcreeperRenderer;
import net.mcreator.systemexe.client.renderer.Chicken404Renderer;
import net.mcreator.systemexe.client.renderer.CursorRenderer;
import net.mcreator.systemexe.client.renderer.EntityexeRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * With value set to Dist.CLIENT, the subscriber is registered only on the physical client, so a
 * dedicated server never reaches these renderer classes.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT) // register entity renderers
public class SystemexeModEntityRenderers {
    /**
     * The .get() calls need the entity types to be registered already. The renderer constructors
     * are passed as factories, so each renderer is built later, when the game creates its
     * renderers, not here.
     */
    @SubscribeEvent
    // entity renderers registerring
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // cursor entity renderer registerring
        event.registerEntityRenderer(SystemexeModEntities.CURSOR.get(), CursorRenderer::new);
        // bso dcreeper entity renderer registerring
        event.registerEntityRenderer(SystemexeModEntities.BSO_DCREEPER.get(), BSODcreeperRenderer::new);
        // entity renderer for chicken 404
        event.registerEntityRenderer(SystemexeModEntities.CHICKEN_404.get(), Chicken404Renderer::new);
        // entity renderer for entityexe
        event.registerEntityRenderer(SystemexeModEntities.ENTITYEXE.get(), EntityexeRenderer::new);
    }
}

/*
 * On the client, registers the geometry of three custom entity models by pairing each model's
 * layer location with its createBodyLayer factory during the layer-definition event.
 */
package net.mcreator.systemexe.init;

import net.mcreator.systemexe.client.model.ModelEntityexe;
import net.mcreator.systemexe.client.model.Modelchicken;
import net.mcreator.systemexe.client.model.Modelcursor_model_bloc;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SystemexeModModels {
    /**
     * The factories are method references, so geometry is built when the game bakes layers.
     * Renderers look their model up by these same layer locations.
     */
    @SubscribeEvent
    // layer definitions
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // model entityexe loading
        event.registerLayerDefinition(ModelEntityexe.LAYER_LOCATION, ModelEntityexe::createBodyLayer);
        // model for chicken 404
        event.registerLayerDefinition(Modelchicken.LAYER_LOCATION, Modelchicken::createBodyLayer);
        // model cursor model loading
        event.registerLayerDefinition(Modelcursor_model_bloc.LAYER_LOCATION, Modelcursor_model_bloc::createBodyLayer);
    }
}

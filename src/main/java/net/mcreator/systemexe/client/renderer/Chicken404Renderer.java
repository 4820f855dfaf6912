/*
 * Renders the 404 chicken with a Modelchicken baked from that class's own layer key, using one
 * fixed texture for every instance.
 */
package net.mcreator.systemexe.client.renderer;

import net.mcreator.systemexe.client.model.Modelchicken;
import net.mcreator.systemexe.entity.Chicken404Entity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Chicken404Renderer extends MobRenderer<Chicken404Entity, Modelchicken<Chicken404Entity>> {
    private final ResourceLocation entityTexture =
            ResourceLocation.parse("systemexe:textures/entities/chicken_404.png");

    public Chicken404Renderer(EntityRendererProvider.Context context) {
        // 0.3 is the shadow radius in blocks; the layer baked here is the one under
        // Modelchicken.LAYER_LOCATION, not the ModelEntityexe layer.
        super(context, new Modelchicken<>(context.bakeLayer(Modelchicken.LAYER_LOCATION)), 0.3F);
    }

    @Override
    public ResourceLocation getTextureLocation(Chicken404Entity entity) {
        return entityTexture;
    }
}

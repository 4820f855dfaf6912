/*
 * Renderer for the BSOD creeper entity: it bakes the vanilla creeper layer into a creeper model
 * and returns the same texture for every instance, so all of them look alike.
 */
package net.mcreator.systemexe.client.renderer;

import net.mcreator.systemexe.entity.BSODcreeperEntity;
import net.minecraft.client.model.CreeperModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the BSOD creeper with the vanilla creeper model and its own texture.
 */
public class BSODcreeperRenderer extends MobRenderer<BSODcreeperEntity, CreeperModel<BSODcreeperEntity>> {
    /**
     * Built once per renderer instance, not on each frame.
     */
    private final ResourceLocation entityTexture =
            ResourceLocation.parse("systemexe:textures/entities/bsod_creeper.png");

    public BSODcreeperRenderer(EntityRendererProvider.Context context) {
        // 0.5 is the shadow radius in blocks.
        super(context, new CreeperModel<>(context.bakeLayer(ModelLayers.CREEPER)), 0.5F);
    }

    @Override
    public ResourceLocation getTextureLocation(BSODcreeperEntity entity) {
        return entityTexture;
    }
}

package net.mcreator.systemexe.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.systemexe.client.model.ModelEntityexe;
import net.mcreator.systemexe.entity.EntityexeEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the body, then a glitch sphere around it that spins with the entity's age.
 */
public class EntityexeRenderer extends MobRenderer<EntityexeEntity, ModelEntityexe<EntityexeEntity>> {
    private final ResourceLocation entityTexture =
            ResourceLocation.parse("systemexe:textures/entities/entityexe.png");

    public EntityexeRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelEntityexe<>(context.bakeLayer(ModelEntityexe.LAYER_LOCATION)), 0.5F);
    }

    @Override
    public void render(EntityexeEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        super.render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
        poseStack.pushPose();
        // Centred on the body; the radius follows the hitbox width, so giants get a bigger sphere.
        poseStack.translate(0, entity.getBbHeight() / 2, 0);
        GlitchSphereRenderer.render(poseStack, buffer, packedLight, entity.getBbWidth(), (entity.tickCount + partialTicks) * 4F);
        poseStack.popPose();
    }

    @Override
    public ResourceLocation getTextureLocation(EntityexeEntity entity) {
        return entityTexture;
    }
}

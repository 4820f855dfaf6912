/*
 * Entity model with a single body part. createBodyLayer defines the mesh for a layer, a renderer
 * bakes that layer into a root part, and the constructor picks out its body child. Rendering draws
 * only that part, and setupAnim does nothing, so the shape never moves with the entity's limbs or
 * head.
 */
package net.mcreator.systemexe.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class ModelEntityexe<T extends Entity> extends EntityModel<T> {
    /**
     * Layer key under which the createBodyLayer mesh has to be known to the game; bakeLayer with
     * this key supplies the root the constructor reads.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("systemexe", "model_entityexe"), "main");
    private final ModelPart body;

    public ModelEntityexe(ModelPart root) {
        // The name has to match the child added in createBodyLayer, or getChild throws when the
        // model is built.
        this.body = root.getChild("body");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();
        // The modelled shape is missing; one 8x8x8 cube standing on the ground takes its place.
        partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, 16.0F, -4.0F, 8.0F, 8.0F, 8.0F), PartPose.offset(0.0F, 0.0F, 0.0F));
        // 32 by 32 is the texture size the texOffs UV coordinates are measured against.
        return LayerDefinition.create(meshdefinition, 32, 32);
    }

    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
        // The packed colour is passed straight through, so tint and alpha come from the renderer.
        body.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
    }
}

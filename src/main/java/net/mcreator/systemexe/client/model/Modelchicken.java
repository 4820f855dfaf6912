package net.mcreator.systemexe.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Its own layer, baked from the same placeholder cube as ModelEntityexe until the modelled shape is
 * made.
 */
public class Modelchicken<T extends Entity> extends ModelEntityexe<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("systemexe", "modelchicken"), "main");

    public Modelchicken(ModelPart root) {
        super(root);
    }
}

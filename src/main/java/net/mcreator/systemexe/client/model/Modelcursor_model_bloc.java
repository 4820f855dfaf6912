package net.mcreator.systemexe.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Its own layer, baked from the same placeholder cube as ModelEntityexe until the modelled shape is
 * made.
 */
public class Modelcursor_model_bloc<T extends Entity> extends ModelEntityexe<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("systemexe", "modelcursor_model_bloc"), "main");

    public Modelcursor_model_bloc(ModelPart root) {
        super(root);
    }
}

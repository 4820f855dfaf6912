/*
 * Draws each cursor mob with the cursor model, which is baked from that model's layer location. It
 * uses one fixed texture for every entity instance and casts a small shadow of radius 0.2.
 */
package net.mcreator.systemexe.client.renderer;

import net.mcreator.systemexe.client.model.Modelcursor_model_bloc;
import net.mcreator.systemexe.entity.CursorEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CursorRenderer extends MobRenderer<CursorEntity, Modelcursor_model_bloc<CursorEntity>> {
    /**
     * Built once per renderer, so every cursor entity shares this texture whatever its state.
     */
    private final ResourceLocation entityTexture =
            ResourceLocation.parse("systemexe:textures/entities/cursor_mob_texture.png");

    public CursorRenderer(EntityRendererProvider.Context context) {
        super(context,
                new Modelcursor_model_bloc<>(context.bakeLayer(Modelcursor_model_bloc.LAYER_LOCATION)),
                0.2F // Taille de l'ombre
        );
    }

    @Override
    public ResourceLocation getTextureLocation(CursorEntity entity) {
        return entityTexture;
    }
}

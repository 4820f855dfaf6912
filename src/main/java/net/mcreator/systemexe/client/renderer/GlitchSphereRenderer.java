package net.mcreator.systemexe.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.MissingTextureAtlasSprite;
import net.minecraft.client.renderer.texture.OverlayTexture;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * Renderer procédural de sphère pixelisée : la sphère est construite à la
 * volée, avec <b>la texture de débogage d'absence</b>
 * ({@link MissingTextureAtlasSprite}).
 *
 * <h3>Implémentation « raw »</h3>
 * La sphère est tracée via un {@link VertexConsumer} (cutout) opérant
 * <b>directement</b> sur la matrice de la pose courante : pas de
 * {@code ModelPart}. Elle se compose de RINGS × SEGMENTS quads.
 */
public final class GlitchSphereRenderer {

    /**
     * One render type shared by every call; cutout draws each texel fully or not at all, with no
     * blending.
     */
    private static final RenderType RENDER_TYPE =
            RenderType.entityCutout(MissingTextureAtlasSprite.getLocation());

    /** Résolution de la sphère (RINGS × SEGMENTS quads). */
    private static final int RINGS = 10;

    /**
     * With RINGS = 10 this gives 140 quads, or 560 vertices, all recomputed with trig on every
     * call.
     */
    private static final int SEGMENTS = 14;

    private GlitchSphereRenderer() {
    }

    /**
     * Trace une sphère de rayon {@code radius} centrée sur l'origine de
     * {@code poseStack}, tournée de {@code spinDegrees} autour de Y et de
     * 0.6 × {@code spinDegrees} autour de X.
     */
    public static void render(PoseStack poseStack, MultiBufferSource bufferSource,
            int packedLight, float radius, float spinDegrees) {
        VertexConsumer buffer = bufferSource.getBuffer(RENDER_TYPE);

        // The push must stay paired with the pop below, so the spin does not leak into whatever
        // the caller draws next.
        poseStack.pushPose();
        // Rotation sur deux axes.
        poseStack.mulPose(Axis.YP.rotationDegrees(spinDegrees));
        // Each mulPose multiplies on the right, so vertices get the X tilt first and the Y spin
        // second; swapping these lines changes the motion.
        poseStack.mulPose(Axis.XP.rotationDegrees(spinDegrees * 0.6F));
        // The matrices are read after both rotations so every vertex includes them.
        PoseStack.Pose pose = poseStack.last();
        Matrix4f mat = pose.pose();
        Matrix3f normalMat = pose.normal();

        for (int r = 0; r < RINGS; r++) {
            // Latitude runs from -π/2 at r = 0 to +π/2 at r = RINGS; each band spans π/10, or 18
            // degrees.
            float lat0 = (float) Math.PI * (-0.5F + (float) r / RINGS);
            float lat1 = (float) Math.PI * (-0.5F + (float) (r + 1) / RINGS);
            float y0 = (float) Math.sin(lat0);
            float y1 = (float) Math.sin(lat1);
            // Ring radius factor cos(lat) is near zero at the poles, so the first and last bands
            // collapse to near-triangles.
            float rr0 = (float) Math.cos(lat0);
            float rr1 = (float) Math.cos(lat1);
            for (int s = 0; s < SEGMENTS; s++) {
                // Longitude step is 2π/14, about 25.7 degrees; at s + 1 = SEGMENTS the angle
                // reaches 2π and meets s = 0 up to float rounding.
                float lng0 = (float) (2 * Math.PI * s / SEGMENTS);
                float lng1 = (float) (2 * Math.PI * (s + 1) / SEGMENTS);
                float cx0 = (float) Math.cos(lng0), sz0 = (float) Math.sin(lng0);
                float cx1 = (float) Math.cos(lng1), sz1 = (float) Math.sin(lng1);
                // Corner names give the ring first (0 lower, 1 upper) and the segment second.
                float x00 = cx0 * rr0 * radius, y00 = y0 * radius, z00 = sz0 * rr0 * radius;
                float x01 = cx1 * rr0 * radius, y01 = y0 * radius, z01 = sz1 * rr0 * radius;
                float x10 = cx0 * rr1 * radius, y10 = y1 * radius, z10 = sz0 * rr1 * radius;
                float x11 = cx1 * rr1 * radius, y11 = y1 * radius, z11 = sz1 * rr1 * radius;
                // Corners go around the cell edge, counter-clockwise seen from outside so culling
                // keeps the outer face; a crossed order would draw a bow-tie.
                quad(buffer, mat, normalMat, packedLight,
                        x00, y00, z00, x10, y10, z10, x11, y11, z11, x01, y01, z01);
            }
        }
        poseStack.popPose();
    }

    /**
     * Every cell maps the whole texture from 0 to 1, so it repeats 140 times instead of wrapping
     * once around the sphere.
     */
    private static void quad(VertexConsumer buffer, Matrix4f mat, Matrix3f normalMat,
            int packedLight,
            float x1, float y1, float z1,
            float x2, float y2, float z2,
            float x3, float y3, float z3,
            float x4, float y4, float z4) {
        vertex(buffer, mat, normalMat, packedLight, x1, y1, z1, 0, 0);
        vertex(buffer, mat, normalMat, packedLight, x2, y2, z2, 1, 0);
        vertex(buffer, mat, normalMat, packedLight, x3, y3, z3, 1, 1);
        vertex(buffer, mat, normalMat, packedLight, x4, y4, z4, 0, 1);
    }

    /**
     * The normal comes from the untransformed position, so a radius of 0 normalizes a zero vector
     * and yields NaN normals.
     */
    private static void vertex(VertexConsumer buffer, Matrix4f mat, Matrix3f normalMat,
            int packedLight, float x, float y, float z, float u, float v) {
        // Normale = position normalisée (sphère centrée).
        Vector3f normal = new Vector3f(x, y, z).normalize();
        // Normals go through the normal matrix while addVertex applies mat to positions, so
        // lighting follows the rotation.
        normalMat.transform(normal);
        buffer.addVertex(mat, x, y, z)
                .setColor(255, 255, 255, 255)
                .setUv(u, v)
                .setOverlay(OverlayTexture.NO_OVERLAY)
                .setLight(packedLight)
                .setNormal(normal.x, normal.y, normal.z);
    }
}

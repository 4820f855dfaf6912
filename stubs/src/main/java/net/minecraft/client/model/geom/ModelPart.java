// Stand-in for Minecraft.
package net.minecraft.client.model.geom;

import java.util.*;
import com.mojang.blaze3d.vertex.*;
import org.joml.Matrix4f;

/** Boxes in model pixels (a sixteenth of a block), and named children, each offset by its pose. */
public class ModelPart {
	/** The four corners of each face; corner i has x from bit 0, y from bit 1, z from bit 2. */
	private static final int[][] FACES = {{0, 4, 6, 2}, {1, 3, 7, 5}, {0, 1, 5, 4}, {2, 6, 7, 3}, {0, 2, 3, 1}, {4, 5, 7, 6}};
	private final List<float[]> cubes;
	private final Map<String, ModelPart> children;
	private final PartPose pose;

	public ModelPart(List<float[]> cubes, Map<String, ModelPart> children, PartPose pose) {
		this.cubes = cubes;
		this.children = children;
		this.pose = pose;
	}

	public ModelPart getChild(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new java.util.NoSuchElementException("Can't find part " + name);
		return child;
	}

	public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {
		render(poseStack, buffer, packedLight, packedOverlay, -1);
	}

	public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
		poseStack.pushPose();
		poseStack.translate(pose.x() / 16F, pose.y() / 16F, pose.z() / 16F);
		Matrix4f matrix = poseStack.last().pose();
		for (float[] cube : cubes) {
			for (int[] face : FACES) {
				for (int corner : face) {
					float x = (cube[0] + ((corner & 1) != 0 ? cube[3] : 0)) / 16F;
					float y = (cube[1] + ((corner & 2) != 0 ? cube[4] : 0)) / 16F;
					float z = (cube[2] + ((corner & 4) != 0 ? cube[5] : 0)) / 16F;
					buffer.addVertex(matrix, x, y, z).setColor(color).setUv(0, 0).setOverlay(packedOverlay).setLight(packedLight).setNormal(0, 1, 0);
				}
			}
		}
		for (ModelPart child : children.values())
			child.render(poseStack, buffer, packedLight, packedOverlay, color);
		poseStack.popPose();
	}
}

// Stand-in for Mojang's Blaze3D.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.Vector3f;

/** Keeps the positions of the vertices drawn into it. */
public class BufferBuilder implements VertexConsumer {
	public final List<Vector3f> vertices = new ArrayList<>();

	@Override
	public VertexConsumer addVertex(float x, float y, float z) {
		vertices.add(new Vector3f(x, y, z));
		return this;
	}

	/**
	 * These setters drop their values; Minecraft's BufferBuilder writes them into each vertex.
	 */
	@Override public VertexConsumer setColor(int red, int green, int blue, int alpha) { return this; }

	@Override public VertexConsumer setUv(float u, float v) { return this; }

	@Override public VertexConsumer setOverlay(int overlay) { return this; }

	@Override public VertexConsumer setLight(int light) { return this; }

	@Override public VertexConsumer setNormal(float x, float y, float z) { return this; }
}

// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.phys.*;

public record EntityDimensions(float width, float height, float eyeHeight) {
	public static EntityDimensions scalable(float width, float height) {
		return new EntityDimensions(width, height, height * 0.85F);
	}

	/**
	 * Always scales, as this stub has no fixed flag like Minecraft's dimensions.
	 */
	public EntityDimensions scale(float factor) {
		return new EntityDimensions(width * factor, height * factor, eyeHeight * factor);
	}

	public AABB makeBoundingBox(Vec3 pos) {
		double half = width / 2.0;
		return new AABB(pos.x - half, pos.y, pos.z - half, pos.x + half, pos.y + height, pos.z + half);
	}
}

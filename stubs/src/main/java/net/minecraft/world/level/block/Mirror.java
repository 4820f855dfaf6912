// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	/** LEFT_RIGHT flips north and south, FRONT_BACK flips east and west. */
	public Rotation getRotation(Direction direction) {
		boolean alongZ = direction.getStepZ() != 0;
		boolean alongX = direction.getStepX() != 0;
		return (this == LEFT_RIGHT && alongZ) || (this == FRONT_BACK && alongX) ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}
}

// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

/** Walks the mob in a straight line to where its target stood when the path was made. */
public class PathNavigation {
	private final Mob mob;
	private Vec3 target;
	private double speedModifier;

	public PathNavigation(Mob mob) {
		this.mob = mob;
	}

	/**
	 * Always reports success without checking reachability, whereas Minecraft returns false when
	 * no path is found.
	 */
	public boolean moveTo(Entity entity, double speedModifier) {
		this.target = entity.position();
		this.speedModifier = speedModifier;
		return true;
	}

	public void stop() { target = null; }

	public boolean isDone() { return target == null; }

	public void tick() {
		if (target == null)
			return;
		Vec3 to = target.subtract(mob.position());
		double distance = Math.sqrt(to.x * to.x + to.z * to.z);
		if (distance < 0.5) {
			stop();
			return;
		}
		double step = Math.min(distance, mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * speedModifier);
		mob.setDeltaMovement(to.x / distance * step, mob.getDeltaMovement().y, to.z / distance * step);
		mob.setYRot((float) (Math.atan2(-to.x, to.z) * 180 / Math.PI));
	}
}

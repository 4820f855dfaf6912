// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.Vec3;

public class LookControl {
	private final Mob mob;

	public LookControl(Mob mob) {
		this.mob = mob;
	}

	/** Turns the mob's head toward the entity at once. */
	public void setLookAt(Entity entity, float deltaYaw, float deltaPitch) {
		Vec3 to = entity.position().subtract(mob.position());
		mob.setYHeadRot((float) (Math.atan2(-to.x, to.z) * 180 / Math.PI));
	}
}

// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	public DamageSource mobAttack(LivingEntity mob) { return new DamageSource(mob, mob); }

	public DamageSource playerAttack(Player player) { return new DamageSource(player, player); }

	public DamageSource thrown(Entity projectile, Entity owner) { return new DamageSource(projectile, owner); }
}

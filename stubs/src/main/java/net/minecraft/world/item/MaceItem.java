// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.entity.*;

public class MaceItem extends Item {
	public MaceItem(Properties properties) {
		super(properties);
	}

	public static boolean canSmashAttack(LivingEntity attacker) {
		return attacker.fallDistance > 1.5F && !attacker.isFallFlying();
	}

	@Override
	public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return true;
	}

	/** A smash ends the attacker's fall. */
	@Override
	public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		stack.hurtAndBreak(1, attacker, EquipmentSlot.MAINHAND);
		// Smashes add no damage, knockback or sound here, unlike Minecraft.
		if (canSmashAttack(attacker))
			attacker.fallDistance = 0;
	}
}

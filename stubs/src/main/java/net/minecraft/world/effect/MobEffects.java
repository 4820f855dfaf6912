// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public final class MobEffects {
	/**
	 * These are direct holders, not registered references as in Minecraft.
	 */
	public static final Holder<MobEffect> MOVEMENT_SPEED = Holder.direct(new MobEffect("speed"));
	public static final Holder<MobEffect> DIG_SPEED = Holder.direct(new MobEffect("haste"));
	public static final Holder<MobEffect> REGENERATION = Holder.direct(new MobEffect("regeneration"));
	public static final Holder<MobEffect> POISON = Holder.direct(new MobEffect("poison"));
}

// Stand-in for Minecraft.
package net.minecraft.core.particles;

public final class ParticleTypes {
	public static final SimpleParticleType CRIT = new SimpleParticleType("crit");
	public static final SimpleParticleType DAMAGE_INDICATOR = new SimpleParticleType("damage_indicator");
	public static final SimpleParticleType SWEEP_ATTACK = new SimpleParticleType("sweep_attack");
	public static final SimpleParticleType SMOKE = new SimpleParticleType("smoke");
	public static final SimpleParticleType END_ROD = new SimpleParticleType("end_rod");
	public static final SimpleParticleType ENCHANT = new SimpleParticleType("enchant");
	public static final SimpleParticleType POOF = new SimpleParticleType("poof");
}

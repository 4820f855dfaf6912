// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public abstract class LivingEntity extends Entity {
	public float yHeadRot;
	public float yBodyRot;
	private final Map<Holder<Attribute>, AttributeInstance> attributes;
	private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new HashMap<>();
	private final ItemStack[] handItems = {ItemStack.EMPTY, ItemStack.EMPTY};
	private float health;
	private float lastHurt;
	private int deathTime;
	private boolean dead;
	private ItemStack useItem = ItemStack.EMPTY;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;
	private int useItemRemaining;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = DefaultAttributes.getSupplier(type).createInstances();
		health = getMaxHealth();
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return new AttributeSupplier.Builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED)
				.add(Attributes.ARMOR).add(Attributes.STEP_HEIGHT).add(Attributes.SCALE);
	}

	public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.get(attribute); }

	/**
	 * An attribute the type lacks gives null here, so this throws NullPointerException, where
	 * Minecraft throws IllegalArgumentException.
	 */
	public double getAttributeValue(Holder<Attribute> attribute) { return getAttribute(attribute).getValue(); }

	public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }

	public float getHealth() { return health; }

	public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }

	public float getScale() { return (float) getAttributeValue(Attributes.SCALE); }

	@Override
	public EntityDimensions getDimensions(Pose pose) { return super.getDimensions(pose).scale(getScale()); }

	public boolean isDeadOrDying() { return health <= 0; }

	@Override
	public boolean isAlive() { return !isRemoved() && !isDeadOrDying(); }

	public boolean isFallFlying() { return false; }

	@Override
	public void setYHeadRot(float yHeadRot) { this.yHeadRot = yHeadRot; }

	/**
	 * Posts LivingIncomingDamageEvent on the game bus, then takes the (maybe changed) amount from health.
	 * In the first half of the 20-tick cooldown after a hit, only what exceeds that hit is taken.
	 */
	@Override
	public boolean hurt(DamageSource source, float amount) {
		// Armor, shields and knockback are not applied here, unlike Minecraft's hurt.
		if (level().isClientSide() || isDeadOrDying())
			return false;
		LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
		if (event.isCanceled() || invulnerableTime > 10 && event.getAmount() <= lastHurt)
			return false;
		setHealth(health - event.getAmount() + (invulnerableTime > 10 ? lastHurt : 0));
		if (invulnerableTime <= 10)
			invulnerableTime = 20;
		lastHurt = event.getAmount();
		playSound(getHurtSound(source), 1.0F, 1.0F);
		if (isDeadOrDying())
			die(source);
		return true;
	}

	public void die(DamageSource source) {
		if (dead)
			return;
		// No LivingDeathEvent, loot table or experience drop happens here, unlike Minecraft.
		dead = true;
		playSound(getDeathSound(), 1.0F, 1.0F);
		if (level() instanceof ServerLevel serverLevel)
			dropCustomDeathLoot(serverLevel, source, true);
	}

	protected SoundEvent getHurtSound(DamageSource source) { return SoundEvents.GENERIC_HURT; }

	protected SoundEvent getDeathSound() { return SoundEvents.GENERIC_DEATH; }

	protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {
	}

	/** Pushes the entity away from (x, z), less by its knockback resistance. */
	public void knockback(double strength, double x, double z) {
		// Unlike NeoForge, this posts no LivingKnockBackEvent.
		strength *= 1.0 - getAttributeValue(Attributes.KNOCKBACK_RESISTANCE);
		if (strength <= 0)
			return;
		Vec3 old = getDeltaMovement();
		Vec3 push = new Vec3(x, 0, z).normalize().scale(strength);
		setDeltaMovement(old.x / 2 - push.x, onGround() ? Math.min(0.4, old.y / 2 + strength) : old.y, old.z / 2 - push.z);
	}

	public boolean addEffect(MobEffectInstance effect) {
		// Always reports true and posts no effect events, whereas Minecraft can refuse or ignore
		// an effect.
		activeEffects.merge(effect.getEffect(), effect, (old, added) -> added.getAmplifier() > old.getAmplifier()
				|| added.getAmplifier() == old.getAmplifier() && added.getDuration() > old.getDuration() ? added : old);
		return true;
	}

	public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect); }

	public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(effect); }

	public ItemStack getItemInHand(InteractionHand hand) { return handItems[hand.ordinal()]; }

	public void setItemInHand(InteractionHand hand, ItemStack stack) { handItems[hand.ordinal()] = stack; }

	public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }

	public void startUsingItem(InteractionHand hand) {
		ItemStack stack = getItemInHand(hand);
		if (stack.isEmpty() || isUsingItem())
			return;
		useItem = stack;
		usedHand = hand;
		useItemRemaining = stack.getUseDuration(this);
	}

	public boolean isUsingItem() { return !useItem.isEmpty(); }

	public ItemStack getUseItem() { return useItem; }

	public void stopUsingItem() { useItem = ItemStack.EMPTY; }

	/**
	 * Blocking starts as soon as use begins, without Minecraft's short delay after raising the
	 * shield.
	 */
	public boolean isBlocking() { return isUsingItem() && useItem.getItem() instanceof ShieldItem; }

	/** Whether no block stands between the two entities' eyes. */
	public boolean hasLineOfSight(Entity other) {
		Vec3 from = getEyePosition(1.0F);
		Vec3 to = other.getEyePosition(1.0F);
		// Samples eight points per block, and any non-air block hides the target, unlike
		// Minecraft's ray trace against collision shapes.
		int steps = (int) Math.ceil(from.distanceTo(to) * 8);
		for (int i = 1; i < steps; i++) {
			Vec3 point = from.add(to.subtract(from).scale((double) i / steps));
			if (!level().getBlockState(BlockPos.containing(point)).isAir())
				return false;
		}
		return true;
	}

	@Override
	public void tick() {
		super.tick();
		if (invulnerableTime > 0)
			invulnerableTime--;
		if (isUsingItem() && --useItemRemaining <= 0) {
			setItemInHand(usedHand, useItem.finishUsingItem(level(), this));
			stopUsingItem();
		}
		// Effects only count down here; poison, regeneration and the rest do nothing to the
		// entity.
		activeEffects.values().removeIf(effect -> !effect.tick());
		if (isDeadOrDying()) {
			if (++deathTime >= 20)
				discard();
			return;
		}
		aiStep();
	}

	/** Moves by the delta movement, then gravity and friction (ground friction is stronger). */
	protected void aiStep() {
		setDeltaMovement(getDeltaMovement().add(0, -0.08, 0));
		move(getDeltaMovement());
		double friction = onGround() ? 0.546 : 0.91;
		Vec3 d = getDeltaMovement();
		setDeltaMovement(Math.abs(d.x) < 0.003 ? 0 : d.x * friction, d.y * 0.98, Math.abs(d.z) < 0.003 ? 0 : d.z * friction);
	}
}

// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Entity {
	public int tickCount;
	public float fallDistance;
	public float yRotO;
	public boolean hurtMarked;
	public int invulnerableTime;
	protected final RandomSource random = RandomSource.create();
	protected final SynchedEntityData entityData;
	private final EntityType<?> type;
	private final Level level;
	private final UUID uuid = UUID.randomUUID();
	private final CompoundTag persistentData = new CompoundTag();
	private Vec3 position = Vec3.ZERO;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float yRot;
	private boolean onGround;
	private boolean removed;
	private boolean shiftKeyDown;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
		defineSynchedData(builder);
		entityData = builder.build();
	}

	protected abstract void defineSynchedData(SynchedEntityData.Builder builder);

	/**
	 * Empty here, whereas Minecraft's tick runs the base tick (fire, portals, fluids).
	 */
	public void tick() {
	}

	/** Writes the entity's own fields; load reads them back into a fresh entity. */
	public CompoundTag saveWithoutId(CompoundTag tag) {
		// Only subclass data is written; position, motion, rotation and UUID are not saved as
		// Minecraft saves them, so load leaves them as constructed.
		addAdditionalSaveData(tag);
		return tag;
	}

	public void load(CompoundTag tag) { readAdditionalSaveData(tag); }

	protected void addAdditionalSaveData(CompoundTag tag) {
	}

	protected void readAdditionalSaveData(CompoundTag tag) {
	}

	public EntityType<?> getType() { return type; }

	public Level level() { return level; }

	public RandomSource getRandom() { return random; }

	public UUID getUUID() { return uuid; }

	public CompoundTag getPersistentData() { return persistentData; }

	public DamageSources damageSources() { return level.damageSources(); }

	public boolean hurt(DamageSource source, float amount) { return false; }

	public void discard() { removed = true; }

	public boolean isRemoved() { return removed; }

	public boolean isAlive() { return !removed; }

	public boolean isSpectator() { return false; }

	public boolean isShiftKeyDown() { return shiftKeyDown; }

	public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }

	public boolean onGround() { return onGround; }

	public double getX() { return position.x; }

	public double getY() { return position.y; }

	public double getZ() { return position.z; }

	public Vec3 position() { return position; }

	public BlockPos blockPosition() { return BlockPos.containing(position); }

	public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }

	public Vec3 getDeltaMovement() { return deltaMovement; }

	public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }

	public void setDeltaMovement(double x, double y, double z) { setDeltaMovement(new Vec3(x, y, z)); }

	public float getYRot() { return yRot; }

	public void setYRot(float yRot) { this.yRot = yRot; }

	public void setYHeadRot(float yHeadRot) {
	}

	/**
	 * Always standing here; Minecraft tracks crouching, swimming and other poses.
	 */
	public Pose getPose() { return Pose.STANDING; }

	public EntityDimensions getDimensions(Pose pose) { return type.getDimensions(); }

	public float getBbWidth() { return getDimensions(getPose()).width(); }

	public float getBbHeight() { return getDimensions(getPose()).height(); }

	public AABB getBoundingBox() { return getDimensions(getPose()).makeBoundingBox(position); }

	/**
	 * The partial tick is ignored here, so there is no interpolation from the previous position as
	 * in Minecraft.
	 */
	public Vec3 getEyePosition(float partialTick) { return position.add(0, getDimensions(getPose()).eyeHeight(), 0); }

	/** The unit vector the entity looks along, level with the ground: yaw 0 faces +Z. */
	public Vec3 getViewVector(float partialTick) {
		// Pitch is ignored here, unlike Minecraft's view vector, which also tilts up and down.
		double yaw = -yRot * (Math.PI / 180);
		return new Vec3(Math.sin(yaw), 0, Math.cos(yaw));
	}

	public Vec3 getLookAngle() { return getViewVector(1.0F); }

	public float distanceTo(Entity other) { return (float) position.distanceTo(other.position); }

	public void playSound(SoundEvent sound, float volume, float pitch) {
		level.playSound(null, getX(), getY(), getZ(), sound, SoundSource.NEUTRAL, volume, pitch);
	}

	public ItemEntity spawnAtLocation(ItemStack stack) {
		if (stack.isEmpty() || level.isClientSide())
			return null;
		ItemEntity item = new ItemEntity(level, getX(), getY(), getZ(), stack);
		level.addFreshEntity(item);
		return item;
	}

	/** Moves through the level's blocks (each a full cube): along Y, then X, then Z. */
	public void move(Vec3 movement) {
		// Every non-air block is a full cube here, with no block shapes or step-up, unlike
		// Minecraft.
		AABB box = getBoundingBox();
		double dy = collide(box, 1, movement.y);
		box = box.move(0, dy, 0);
		double dx = collide(box, 0, movement.x);
		box = box.move(dx, 0, 0);
		double dz = collide(box, 2, movement.z);
		setPos(getX() + dx, getY() + dy, getZ() + dz);
		onGround = movement.y < 0 && dy != movement.y;
		deltaMovement = new Vec3(dx != movement.x ? 0 : deltaMovement.x, dy != movement.y ? 0 : deltaMovement.y, dz != movement.z ? 0 : deltaMovement.z);
		if (onGround)
			fallDistance = 0;
		else if (dy < 0)
			fallDistance -= (float) dy;
	}

	private double collide(AABB box, int axis, double amount) {
		double[] min = {box.minX(), box.minY(), box.minZ()};
		double[] max = {box.maxX(), box.maxY(), box.maxZ()};
		double[] from = min.clone();
		double[] to = max.clone();
		if (amount < 0)
			from[axis] += amount;
		else
			to[axis] += amount;
		for (int x = Mth.floor(from[0]); x < to[0]; x++)
			for (int y = Mth.floor(from[1]); y < to[1]; y++)
				for (int z = Mth.floor(from[2]); z < to[2]; z++) {
					if (level.getBlockState(new BlockPos(x, y, z)).isAir())
						continue;
					double blockMin = axis == 0 ? x : axis == 1 ? y : z;
					if (amount > 0 && blockMin >= max[axis] - 1.0E-7)
						amount = Math.min(amount, blockMin - max[axis]);
					else if (amount < 0 && blockMin + 1 <= min[axis] + 1.0E-7)
						amount = Math.max(amount, blockMin + 1 - min[axis]);
				}
		return amount;
	}
}

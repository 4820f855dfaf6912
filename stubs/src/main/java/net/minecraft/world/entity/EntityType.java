// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	/**
	 * These types have no factory, so create throws NullPointerException for them, while Minecraft
	 * can create each one.
	 */
	public static final EntityType<Player> PLAYER = new EntityType<>(null, MobCategory.MISC, new EntityDimensions(0.6F, 1.8F, 1.62F));
	public static final EntityType<ExperienceOrb> EXPERIENCE_ORB = new EntityType<>(null, MobCategory.MISC, EntityDimensions.scalable(0.5F, 0.5F));
	public static final EntityType<ItemEntity> ITEM = new EntityType<>(null, MobCategory.MISC, EntityDimensions.scalable(0.25F, 0.25F));
	public static final EntityType<FallingBlockEntity> FALLING_BLOCK = new EntityType<>(FallingBlockEntity::new, MobCategory.MISC, EntityDimensions.scalable(0.98F, 0.98F));
	public static final EntityType<Entity> ARROW = new EntityType<>(null, MobCategory.MISC, EntityDimensions.scalable(0.5F, 0.5F));
	private final EntityFactory<T> factory;
	private final MobCategory category;
	private final EntityDimensions dimensions;

	private EntityType(EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions) {
		this.factory = factory;
		this.category = category;
		this.dimensions = dimensions;
	}

	public T create(Level level) { return factory.create(this, level); }

	/** Creates the entity at the bottom centre of the position, lets a mob finish its spawn, and adds it. */
	public T spawn(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		T entity = create(level);
		entity.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
		if (entity instanceof Mob mob)
			mob.finalizeSpawn(level, level.getCurrentDifficultyAt(pos), reason, null);
		level.addFreshEntity(entity);
		return entity;
	}

	public EntityDimensions getDimensions() { return dimensions; }

	@Override
	public String toString() { return String.valueOf(BuiltInRegistries.ENTITY_TYPE.getKey(this)); }

	@FunctionalInterface
	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> entityType, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private EntityDimensions dimensions = EntityDimensions.scalable(0.6F, 1.8F);

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		public Builder<T> sized(float width, float height) {
			dimensions = EntityDimensions.scalable(width, height);
			return this;
		}

		public EntityType<T> build(String key) {
			// The key is ignored here, unlike Minecraft's builder.
			return new EntityType<>(factory, category, dimensions);
		}
	}
}

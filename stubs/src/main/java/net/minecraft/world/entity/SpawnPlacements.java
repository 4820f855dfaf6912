// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent.Operation;

/** The spawn rule of each entity type, run by the spawn check before a natural spawn. */
public final class SpawnPlacements {
	private static final Map<EntityType<?>, SpawnPredicate<?>> DATA = new HashMap<>();

	@FunctionalInterface
	public interface SpawnPredicate<T extends Entity> {
		boolean test(EntityType<T> entityType, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random);
	}

	/**
	 * Only the predicate is kept, combined with any earlier one as the operation says; placement
	 * type and heightmap are not stored.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends Entity> void register(EntityType<T> type, SpawnPredicate<T> predicate, Operation operation) {
		SpawnPredicate<T> old = (SpawnPredicate<T>) DATA.get(type);
		SpawnPredicate<T> combined = old == null || operation == Operation.REPLACE ? predicate
				: operation == Operation.OR ? (t, l, r, p, s) -> old.test(t, l, r, p, s) || predicate.test(t, l, r, p, s)
				: (t, l, r, p, s) -> old.test(t, l, r, p, s) && predicate.test(t, l, r, p, s);
		DATA.put(type, combined);
	}

	@SuppressWarnings("unchecked")
	public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
		SpawnPredicate<T> predicate = (SpawnPredicate<T>) DATA.get(type);
		return predicate == null || predicate.test(type, level, reason, pos, random);
	}
}

// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends BlockGetter {
	Holder<Biome> getBiome(BlockPos pos);

	Difficulty getDifficulty();

	int getMaxLocalRawBrightness(BlockPos pos);

	boolean noCollision(Entity entity, AABB box);

	RandomSource getRandom();
}

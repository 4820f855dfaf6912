/*
 * Handles the creeper's blast at a position. On a server level it drops an experience orb worth 2
 * at once. It then queues work with a delay of 20 that plays the mod's error sound and, on the
 * server, sets off a TNT-style explosion at the same spot.
 */
package net.mcreator.systemexe.procedures;

import net.mcreator.systemexe.SystemexeMod;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class BsodcreeperBoomProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level)
			_level.addFreshEntity(new ExperienceOrb(_level, x, y, z, 2));
		// The sound and the explosion wait for the queued delay; the orb does not.
		SystemexeMod.queueServerWork(20, () -> {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// Passing no player sends the sound to all nearby players.
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("systemexe:error2")), SoundSource.NEUTRAL, 2,
							-1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("systemexe:error2")), SoundSource.NEUTRAL, 2, -1, false);
				}
			}
			if (world instanceof Level _level && !_level.isClientSide())
				_level.explode(null, x, y, z, Mth.nextInt(RandomSource.create(), 3, 4), Level.ExplosionInteraction.TNT);
		});
	}
}

// Stand-in for NeoForge.
package net.neoforged.neoforge.common.extensions;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.neoforged.neoforge.capabilities.BlockCapability;

public interface ILevelExtension {
	/** Asks the provider registered for the block entity's type at that position. */
	default <T, C> T getCapability(BlockCapability<T, C> cap, BlockPos pos, C context) {
		return cap.getCapability((BlockGetter) this, pos, context);
	}
}

// Stand-in for Minecraft.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
	public BlockPlaceContext(UseOnContext context) {
		super(context.player, context.hand, context.hitResult);
	}

	/** The block goes against the clicked face. */
	@Override
	public BlockPos getClickedPos() { return super.getClickedPos().relative(getClickedFace()); }
}

// Stand-in for Minecraft.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** A block falling under gravity; where it lands it becomes its block again. */
public class FallingBlockEntity extends Entity {
	private BlockState blockState = Blocks.STONE.defaultBlockState();

	public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, Level level) {
		super(type, level);
	}

	public static FallingBlockEntity fall(Level level, BlockPos pos, BlockState state) {
		FallingBlockEntity entity = new FallingBlockEntity(EntityType.FALLING_BLOCK, level);
		entity.blockState = state;
		entity.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
		level.removeBlock(pos, false);
		level.addFreshEntity(entity);
		return entity;
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	public BlockState getBlockState() { return blockState; }

	@Override
	public void tick() {
		setDeltaMovement(getDeltaMovement().add(0, -0.04, 0));
		move(getDeltaMovement());
		// Places the block on landing with no placement check or item drop, unlike Minecraft.
		if (onGround() && !level().isClientSide()) {
			level().setBlock(blockPosition(), blockState, 3);
			discard();
		} else {
			setDeltaMovement(getDeltaMovement().scale(0.98));
		}
	}
}

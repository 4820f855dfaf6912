// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;

/** One combination of a block's property values; the definition keeps one instance of each. */
public class BlockState {
	private final Block block;
	final Map<Property<?>, Comparable<?>> values;
	StateDefinition<Block, BlockState> definition;

	BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	public Block getBlock() { return block; }

	public boolean is(Block other) { return block == other; }

	/**
	 * Only Blocks.AIR counts as air here, while Minecraft also treats cave air and void air as
	 * air.
	 */
	public boolean isAir() { return block == Blocks.AIR; }

	public <T extends Comparable<T>> T getValue(Property<T> property) {
		Comparable<?> value = values.get(property);
		if (value == null)
			throw new IllegalArgumentException("Cannot get property " + property.getName() + " as it does not exist in " + block);
		return property.getValueClass().cast(value);
	}

	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
		return definition.with(this, property, value);
	}

	public float getDestroySpeed(BlockGetter level, BlockPos pos) { return block.properties.destroyTime; }

	public boolean requiresCorrectToolForDrops() { return block.properties.requiresCorrectToolForDrops; }

	public BlockState rotate(Rotation rotation) { return block.rotate(this, rotation); }

	public BlockState mirror(Mirror mirror) { return block.mirror(this, mirror); }

	public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) {
		return block.useWithoutItem(this, level, hit.getBlockPos(), player, hit);
	}

	public float getDestroyProgress(Player player, BlockGetter level, BlockPos pos) {
		return block.getDestroyProgress(this, player, level, pos);
	}

	public List<ItemStack> getDrops(LootParams.Builder params) { return block.getDrops(this, params); }

	public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		block.onPlace(this, level, pos, oldState, movedByPiston);
	}

	public void onRemove(Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
		block.onRemove(this, level, pos, newState, movedByPiston);
	}

	public void tick(ServerLevel level, BlockPos pos, RandomSource random) { block.tick(this, level, pos, random); }

	/**
	 * Property has no toString here, so keys print as Object's default, unlike Minecraft's
	 * block[name=value,...] form.
	 */
	@Override
	public String toString() { return block + "" + values; }
}

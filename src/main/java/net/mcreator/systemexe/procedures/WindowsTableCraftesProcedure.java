/*
 * Crafts items on a block with a five-slot item inventory, where slots 0 to 3 hold inputs and slot
 * 4 holds the output. execute reads every slot through itemFromBlockInventory and walks RECIPES in
 * order. It takes the first recipe whose four inputs match slot for slot and whose output fits
 * into slot 4. It then removes one item from each input and adds the recipe's output count. Each
 * call crafts at most once.
 */
package net.mcreator.systemexe.procedures;

import java.util.List;
import java.util.function.Supplier;

import net.mcreator.systemexe.init.SystemexeModBlocks;
import net.mcreator.systemexe.init.SystemexeModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class WindowsTableCraftesProcedure {
	/**
	 * Each item is looked up through its supplier only when execute compares it, not when the list
	 * is built. An existing output stack accepts more only while its count is below maxStack.
	 */
	private record CraftRecipe(
		Supplier<Item> in0,
		Supplier<Item> in1,
		Supplier<Item> in2,
		Supplier<Item> in3,
		Supplier<Item> output,
		int outputCount,
		int maxStack
	) {}

	/**
	 * Inputs are position-sensitive, so the amethyst recipe needs shard, block, shard, block in
	 * that order. When two recipes share inputs, the first one with room in the output slot wins.
	 */
	private static final List<CraftRecipe> RECIPES = List.of(
		new CraftRecipe(
			() -> Items.NETHERITE_SCRAP,
			() -> Items.NETHERITE_SCRAP,
			() -> SystemexeModBlocks.WINDOWSGROUND.get().asItem(),
			() -> SystemexeModBlocks.WINDOWSGROUND.get().asItem(),
			() -> SystemexeModItems.TRASHCAN.get(),
			1, 1
		),
		new CraftRecipe(
			() -> Items.GOLD_INGOT,
			() -> Items.GOLD_INGOT,
			() -> Items.GOLD_INGOT,
			() -> Items.GOLD_INGOT,
			() -> Items.DIAMOND,
			1, 64
		),
		new CraftRecipe(
			() -> Items.IRON_INGOT,
			() -> Items.IRON_INGOT,
			() -> Items.IRON_INGOT,
			() -> Items.IRON_INGOT,
			() -> Items.GOLD_INGOT,
			1, 64
		),
		new CraftRecipe(
			() -> Items.AMETHYST_SHARD,
			() -> Blocks.AMETHYST_BLOCK.asItem(),
			() -> Items.AMETHYST_SHARD,
			() -> Blocks.AMETHYST_BLOCK.asItem(),
			() -> Blocks.BUDDING_AMETHYST.asItem(),
			1, 64
		),
		new CraftRecipe(
			() -> SystemexeModBlocks.CODE_ORE.get().asItem(),
			() -> SystemexeModBlocks.CODE_ORE.get().asItem(),
			() -> SystemexeModBlocks.CODE_ORE.get().asItem(),
			() -> SystemexeModBlocks.CODE_ORE.get().asItem(),
			() -> SystemexeModItems.PIECEOFCODE.get(),
			4, 60
		),
		new CraftRecipe(
			() -> Items.BOOK,
			() -> Items.BOOK,
			() -> Items.SHIELD,
			() -> Items.NETHERITE_SCRAP,
			() -> SystemexeModItems.RAR_WIN.get(),
			1, 1
		),
		new CraftRecipe(
			() -> SystemexeModItems.PIECEOFCODE.get(),
			() -> SystemexeModItems.PIECEOFCODE.get(),
			() -> Blocks.STONE.asItem(),
			() -> Blocks.STONE.asItem(),
			() -> SystemexeModItems.MUSIC_DISC.get(),
			1, 1
		),
		new CraftRecipe(
			() -> Items.GOLD_INGOT,
			() -> Items.GOLD_NUGGET,
			() -> Items.GOLD_INGOT,
			() -> Items.GOLD_NUGGET,
			() -> SystemexeModItems.LEMON.get(),
			4, 61
		),
		new CraftRecipe(
			() -> Items.SAND,
			() -> Items.SAND,
			() -> Items.SAND,
			() -> Items.SAND,
			() -> Items.GLASS,
			4, 60
		),
		new CraftRecipe(
			() -> Items.COBBLESTONE,
			() -> Items.COBBLESTONE,
			() -> Items.COBBLESTONE,
			() -> Items.COBBLESTONE,
			() -> Items.STONE,
			4, 60
		),
		new CraftRecipe(
			() -> Items.WHEAT,
			() -> Items.WHEAT,
			() -> Items.WHEAT,
			() -> Items.WHEAT,
			() -> Items.BREAD,
			2, 62
		)
	);

	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockPos pos = BlockPos.containing(x, y, z);
		// Empty or unreadable slots come back as air, which no recipe uses, so they never match.
		Item in0 = itemFromBlockInventory(world, pos, 0).getItem();
		Item in1 = itemFromBlockInventory(world, pos, 1).getItem();
		Item in2 = itemFromBlockInventory(world, pos, 2).getItem();
		Item in3 = itemFromBlockInventory(world, pos, 3).getItem();
		ItemStack outStack = itemFromBlockInventory(world, pos, 4);
		Item outItem = outStack.getItem();
		int outCount = outStack.getCount();

		for (CraftRecipe recipe : RECIPES) {
			boolean matches = in0 == recipe.in0().get()
				&& in1 == recipe.in1().get()
				&& in2 == recipe.in2().get()
				&& in3 == recipe.in3().get();
			if (!matches)
				continue;

			boolean slotEmpty = outItem == Blocks.AIR.asItem();
			// The maxStack values keep the result at or below 64. Glass at 59 is below 60 and
			// becomes 63, while at 60 the slot counts as full. A maxStack of 1 means the output
			// slot must be empty.
			boolean slotHasSameOutput = outItem == recipe.output().get()
				&& outCount < recipe.maxStack();
			// A matching recipe whose output is blocked does not end the search, so a later recipe
			// with the same inputs can still apply.
			if (!slotEmpty && !slotHasSameOutput)
				continue;

			if (world instanceof ILevelExtension ext
				&& ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null) instanceof IItemHandlerModifiable handler) {
				for (int slot = 0; slot < 4; slot++) {
					// Each stack is copied, shrunk and written back, so the handler's own setter
					// records the change. Every input holds at least one item here because it
					// matched.
					ItemStack stack = handler.getStackInSlot(slot).copy();
					stack.shrink(1);
					handler.setStackInSlot(slot, stack);
				}

				ItemStack result = new ItemStack(recipe.output().get());
				// Adds to an existing stack; for example, bread at 61 becomes 63.
				int newCount = slotEmpty ? recipe.outputCount() : (outCount + recipe.outputCount());
				result.setCount(newCount);
				handler.setStackInSlot(4, result);
			}
			// Once a recipe has matched with room, no further recipes are tried, even if no
			// modifiable handler was found.
			return;
		}
	}

	/**
	 * Returns the stack in the given slot of the block's item handler at pos. It returns
	 * ItemStack.EMPTY when the level cannot supply a handler or none exists.
	 */
	private static ItemStack itemFromBlockInventory(LevelAccessor world, BlockPos pos, int slot) {
		if (world instanceof ILevelExtension ext) {
			IItemHandler itemHandler = ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
			if (itemHandler != null)
				return itemHandler.getStackInSlot(slot);
		}
		return ItemStack.EMPTY;
	}
}

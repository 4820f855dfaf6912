// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
	public static final Block AIR = register("air", 0F);
	public static final Block STONE = register("stone", 1.5F);
	public static final Block AMETHYST_BLOCK = register("amethyst_block", 1.5F);
	public static final Block BUDDING_AMETHYST = register("budding_amethyst", 1.5F);
	public static final Block ANVIL = register("anvil", 5F);
	public static final Block CHIPPED_ANVIL = register("chipped_anvil", 5F);
	public static final Block DAMAGED_ANVIL = register("damaged_anvil", 5F);

	private static Block register(String path, float hardness) {
		// Explosion resistance here equals hardness, unlike Minecraft, where stone resists 6 and
		// anvils 1200.
		Block block = new Block(BlockBehaviour.Properties.of().strength(hardness, hardness));
		return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(path), block);
	}
}

// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.*;

public final class Items {
	public static final Item AIR = block(Blocks.AIR, "air");
	public static final Item STONE = block(Blocks.STONE, "stone");
	public static final Item AMETHYST_BLOCK = block(Blocks.AMETHYST_BLOCK, "amethyst_block");
	public static final Item BUDDING_AMETHYST = block(Blocks.BUDDING_AMETHYST, "budding_amethyst");
	/**
	 * From here to oak_log these are plain items, so useOn places nothing; in Minecraft they are
	 * block items.
	 */
	public static final Item COBBLESTONE = register("cobblestone");
	public static final Item DIRT = register("dirt");
	public static final Item GRAVEL = register("gravel");
	public static final Item SAND = register("sand");
	public static final Item GLASS = register("glass");
	public static final Item OAK_LOG = register("oak_log");
	public static final Item COAL = register("coal");
	public static final Item FLINT = register("flint");
	public static final Item STICK = register("stick");
	public static final Item RAW_IRON = register("raw_iron");
	public static final Item IRON_NUGGET = register("iron_nugget");
	public static final Item IRON_INGOT = register("iron_ingot");
	public static final Item GOLD_NUGGET = register("gold_nugget");
	public static final Item GOLD_INGOT = register("gold_ingot");
	public static final Item REDSTONE = register("redstone");
	public static final Item LAPIS_LAZULI = register("lapis_lazuli");
	public static final Item DIAMOND = register("diamond");
	public static final Item NETHERITE_SCRAP = register("netherite_scrap");
	public static final Item AMETHYST_SHARD = register("amethyst_shard");
	public static final Item BOOK = register("book");
	public static final Item WHEAT = register("wheat");
	public static final Item BREAD = register("bread", new Item(new Item.Properties().food(new FoodProperties.Builder().nutrition(5).saturationModifier(0.6F).build())));
	public static final Item SHIELD = register("shield", new ShieldItem(new Item.Properties().durability(336)));
	/**
	 * This and the pickaxe get no attack attributes, so they hit like a bare hand; Minecraft gives
	 * both tool damage and speed.
	 */
	public static final Item IRON_SHOVEL = register("iron_shovel", new ShovelItem(Tiers.IRON, new Item.Properties()));
	public static final Item DIAMOND_PICKAXE = register("diamond_pickaxe", new PickaxeItem(Tiers.DIAMOND, new Item.Properties()));
	public static final Item IRON_SWORD = register("iron_sword", new SwordItem(Tiers.IRON, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.IRON, 3, -2.4F))));

	private static Item block(Block block, String path) {
		return register(path, new BlockItem(block, new Item.Properties()));
	}

	private static Item register(String path) {
		return register(path, new Item(new Item.Properties()));
	}

	private static Item register(String path, Item item) {
		return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(path), item);
	}
}

/*
 * Checks how the missing-blocks block mines and what loot it yields. Helpers measure per-tick
 * destroy progress for a player at the origin holding a tool, build a diamond pickaxe that can be
 * enchanted from the level's registry, and roll getDrops with that tool. Loot is random, so tests
 * seed level.random, roll 1000 times and compare the set of outcomes.
 */
package net.mcreator.systemexe;

import static java.util.stream.Collectors.*;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.mcreator.systemexe.init.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel.SentParticles;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.Level.PlayedSound;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class MissingBlocksTest extends ModTest {
	/**
	 * The first-drop items that commonDrops counts as common.
	 */
	private static final Set<Item> COMMON = Set.of(DIRT, COBBLESTONE, GRAVEL, OAK_LOG, STONE);
	private final BlockState state = SystemexeModBlocks.MISSING_BLOCKS.get().defaultBlockState();

	private float progress(Item tool) {
		ServerPlayer player = player(0, 0, 0);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(tool));
		return state.getDestroyProgress(player, level, new BlockPos(0, 0, 0));
	}

	private ItemStack pickaxe(ResourceKey<Enchantment> enchantment, int enchantmentLevel) {
		ItemStack tool = new ItemStack(DIAMOND_PICKAXE);
		if (enchantment != null)
			tool.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(enchantment), enchantmentLevel);
		return tool;
	}

	/**
	 * Only the tool is given, with no ORIGIN, and without an origin the rolls must play no sound
	 * and send no particles.
	 */
	private List<ItemStack> drops(ItemStack tool) {
		return state.getDrops(new LootParams.Builder(level).withParameter(LootContextParams.TOOL, tool));
	}

	@Test
	void miningIsSlowAndSpedUpOnlyByPickaxesAndShovels() {
		// Read as speed / hardness 3 / 30: hand and sword at speed 1, diamond pickaxe at 8, iron
		// shovel at 6.
		assertEquals(1 / 3f / 30, progress(AIR), 1e-6);
		assertEquals(1 / 3f / 30, progress(IRON_SWORD), 1e-6);
		assertEquals(8 / 3f / 30, progress(DIAMOND_PICKAXE), 1e-6);
		assertEquals(6 / 3f / 30, progress(IRON_SHOVEL), 1e-6);
	}

	@Test
	void silkTouchDropsTheBlockItself() {
		List<ItemStack> drops = drops(pickaxe(Enchantments.SILK_TOUCH, 1));
		assertEquals(1, drops.size());
		assertEquals(SystemexeModItems.MISSING_BLOCKS.get(), drops.get(0).getItem());
	}

	@Test
	void dropsOneStackFromEveryPoolAndAtTimesOneJunkItem() {
		Set<Item> pools = Set.of(DIRT, COBBLESTONE, GRAVEL, OAK_LOG, STONE, COAL, IRON_NUGGET, FLINT, STICK, RAW_IRON, REDSTONE,
				LAPIS_LAZULI, IRON_INGOT, GOLD_NUGGET, DIAMOND, GOLD_INGOT);
		Set<Item> firsts = new HashSet<>();
		Set<Integer> sizes = new HashSet<>();
		// Across 1000 seeded rolls, every pool item must come first at least once, each drop list
		// holds one or two stacks, and any second stack is one of four junk items.
		level.random.setSeed(1);
		for (int roll = 0; roll < 1000; roll++) {
			List<ItemStack> drops = drops(pickaxe(null, 0));
			firsts.add(drops.get(0).getItem());
			sizes.add(drops.size());
			if (drops.size() == 2)
				assertTrue(Set.of(DIRT, GRAVEL, COBBLESTONE, STICK).contains(drops.get(1).getItem()));
		}
		assertEquals(pools, firsts);
		assertEquals(Set.of(1, 2), sizes);
		assertTrue(level.sounds.isEmpty() && level.particles.isEmpty());
	}

	private long commonDrops(int fortune) {
		// Reseeding here gives both fortune levels the same random sequence, so the two counts
		// differ only through fortune.
		level.random.setSeed(1);
		long common = 0;
		for (int roll = 0; roll < 1000; roll++)
			common += COMMON.contains(drops(pickaxe(Enchantments.FORTUNE, fortune)).get(0).getItem()) ? 1 : 0;
		return common;
	}

	@Test
	void fortuneMakesCommonDropsRarer() {
		// Fortune III must cut common first drops by more than 50 out of 1000.
		assertTrue(commonDrops(3) < commonDrops(0) - 50);
	}

	@Test
	void originGetsTheRiftOfTheRolledRarity() {
		level.random.setSeed(15);
		// With an origin at (2.2, 0.7, 3.9), the sound plays at the centre of the block that point
		// falls in, (2.5, 0.5, 3.5), along with ten end-rod and nine enchant particles.
		List<ItemStack> drops = state.getDrops(new LootParams.Builder(level).withParameter(LootContextParams.TOOL, pickaxe(null, 0))
				.withParameter(LootContextParams.ORIGIN, new Vec3(2.2, 0.7, 3.9)));
		assertTrue(Set.of(DIAMOND, GOLD_INGOT).contains(drops.get(0).getItem()));
		assertEquals(List.of(new PlayedSound(SoundEvents.PORTAL_TRIGGER, 2.5, 0.5, 3.5, 0.3f, 0.7f)), level.sounds);
		assertEquals(Map.of(ParticleTypes.END_ROD, 10L, ParticleTypes.ENCHANT, 9L), level.particles.stream().collect(groupingBy(SentParticles::type, counting())));
	}
}

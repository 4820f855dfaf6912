/*
 * Defines a slow-to-mine block that, unless broken with Silk Touch, drops one randomly chosen
 * stack whose pool depends on a weighted rarity roll, sometimes adds a junk item, and plays
 * particles and a sound matched to that rarity. getDrops reads Silk Touch and Fortune from the
 * tool, passes Fortune to rollRarity, then hands the chosen Rarity to rollLootForRarity and, when
 * the loot context has an origin on a server level, to spawnRiftEffect.
 */
package net.mcreator.systemexe.block;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public class MissingBlocksBlock extends Block {

    /**
     * Listed from most to least likely; the loot pool, particle types, counts and sound all switch
     * on the value rollRarity returns.
     */
    private enum Rarity {
        COMMON,
        UNCOMMON,
        RARE,
        EPIC,
        LEGENDARY
    }

    /**
     * One possible drop; minCount and maxCount are both inclusive, and equal values give a fixed
     * count.
     */
    private record LootEntry(Item item, int minCount, int maxCount) {
    }

    public MissingBlocksBlock() {
        super(BlockBehaviour.Properties.of().sound(SoundType.STONE)
                .strength(3.0f, 3.0f)); // not unbreakable
    }

    // =========================================================
    // Slow mining
    // =========================================================
    @Override
    public float getDestroyProgress(BlockState state, Player player, BlockGetter level, BlockPos pos) {
        float hardness = state.getDestroySpeed(level, pos);
        // A negative hardness marks an unbreakable block, so no progress is made; the 3.0 set in
        // the constructor never takes this path.
        if (hardness < 0f) return 0f;

        // Only the main-hand item's tier speed is read, so Efficiency does not change the result
        // here.
        ItemStack heldItem = player.getMainHandItem();
        float toolMultiplier = 1f;

        if (heldItem.getItem() instanceof DiggerItem diggerItem) {
            if (diggerItem instanceof PickaxeItem || diggerItem instanceof ShovelItem) {
                // Any other item, or a digger that is neither pickaxe nor shovel, keeps multiplier
                // 1. Example: tier speed 6 on hardness 3 gives 6 / 3 / 30 ≈ 0.067 progress per
                // tick, about 15 ticks to break; bare hand gives 1 / 3 / 30 ≈ 0.011, about 90
                // ticks.
                toolMultiplier = diggerItem.getTier().getSpeed();
            }
        }

        // progress scaled down by 30 to slow mining
        return toolMultiplier / hardness / 30f;
    }

    // =========================================================
    // Chance loot with rarity, particles and sound
    // =========================================================
    @Override
    public List<ItemStack> getDrops(BlockState state, LootParams.Builder builder) {
        // Tool from builder (to read Fortune & Silk Touch)
        ItemStack tool = builder.getParameter(LootContextParams.TOOL);
        // A missing tool becomes an empty stack, so the enchantment lookups below read level 0
        // instead of receiving null.
        if (tool == null) tool = ItemStack.EMPTY;

        // Silk Touch = only the original block
        if (builder.getLevel() != null) {
            HolderLookup.RegistryLookup<Enchantment> enchantmentRegistry =
                    builder.getLevel().registryAccess().lookupOrThrow(Registries.ENCHANTMENT);

            Optional<Holder.Reference<Enchantment>> silkTouchOpt = enchantmentRegistry.get(Enchantments.SILK_TOUCH);
            // Silk Touch returns the block itself and stops here, so no rarity roll, junk drop,
            // particles or sound happen.
            if (silkTouchOpt.isPresent() && EnchantmentHelper.getItemEnchantmentLevel(silkTouchOpt.get(), tool) > 0) {
                return Collections.singletonList(new ItemStack(this));
            }
        }

        // RNG
        RandomSource random = builder.getLevel() != null ? builder.getLevel().getRandom() : RandomSource.create();

        // Fortune level
        int fortuneLevel = 0;
        if (builder.getLevel() != null) {
            HolderLookup.RegistryLookup<Enchantment> enchantmentRegistry =
                    builder.getLevel().registryAccess().lookupOrThrow(Registries.ENCHANTMENT);

            Holder<Enchantment> fortuneHolder = enchantmentRegistry
                    .get(Enchantments.FORTUNE)
                    .orElse(null);

            if (fortuneHolder != null) {
                // Fortune stays 0 when the tool has none or the enchantment is absent from the
                // registry.
                fortuneLevel = EnchantmentHelper.getItemEnchantmentLevel(fortuneHolder, tool);
            }
        }

        // Choose rarity
        Rarity rarity = rollRarity(random, fortuneLevel);

        List<ItemStack> drops = new ArrayList<>();
        drops.add(rollLootForRarity(rarity, random));

        // 25% chance of an extra junk drop (all rarities)
        if (random.nextFloat() < 0.25f) {
            // The junk roll ignores Fortune and rarity; each of the four junk items has a 25% ×
            // 25% = 6.25% chance per break.
            drops.add(new ItemStack(pickCommonJunk(random), 1));
        }

        // rift effect at the origin, if one is given
        BlockPos origin = null;
        if (builder.getOptionalParameter(LootContextParams.ORIGIN) != null) {
            // ORIGIN is a position vector; BlockPos.containing turns it into the block that holds
            // it, which spawnRiftEffect then centres on.
            origin = BlockPos.containing(builder.getParameter(LootContextParams.ORIGIN));
        }

        // Effects are sent only from a server level; without an origin the drops are still
        // returned, just with no particles or sound.
        if (origin != null && builder.getLevel() instanceof ServerLevel serverLevel) {
            spawnRiftEffect(serverLevel, origin, rarity);
        }

        return drops;
    }

    // =========================================================
    // rarity
    // =========================================================
    private Rarity rollRarity(RandomSource random, int fortuneLevel) {
        // base weights
        int wCommon = 45;
        int wUncommon = 30;
        int wRare = 15;
        int wEpic = 8;
        int wLegendary = 3;

        // Fortune above 3 counts as 3. Weights (common/uncommon/rare/epic/legendary) for Fortune
        // 0–3: 45/30/15/8/3 = 101, 41/32/16/8/3 = 100, 37/34/17/9/3 = 100, and 33 raised to
        // 35/36/18/9/4 = 102, so legendary rises from about 3.0% to 3.9%.
        int f = Math.min(fortuneLevel, 3);
        wCommon -= f * 4;
        wUncommon += f * 2;
        wRare += f;
        wEpic += (f >= 2 ? 1 : 0);
        wLegendary += (f >= 3 ? 1 : 0);

        // keep the common weight at least 35
        wCommon = Math.max(35, wCommon);

        int total = wCommon + wUncommon + wRare + wEpic + wLegendary;
        int roll = random.nextInt(total);

        // roll is uniform in [0, total) and each step subtracts the weight just passed, walking
        // cumulative ranges; e.g. roll 80 at Fortune 0: 80 ≥ 45, minus 45 leaves 35 ≥ 30, minus 30
        // leaves 5 < 15, giving RARE.
        if (roll < wCommon) return Rarity.COMMON;
        roll -= wCommon;
        if (roll < wUncommon) return Rarity.UNCOMMON;
        roll -= wUncommon;
        if (roll < wRare) return Rarity.RARE;
        roll -= wRare;
        if (roll < wEpic) return Rarity.EPIC;
        return Rarity.LEGENDARY;
    }

    private ItemStack rollLootForRarity(Rarity rarity, RandomSource random) {
        // Entries within a pool are equally likely whatever their counts, so a rarity with fewer
        // entries gives each entry a larger share.
        List<LootEntry> pool = switch (rarity) {
            case COMMON -> List.of(
                    new LootEntry(Items.DIRT, 1, 2),
                    new LootEntry(Items.COBBLESTONE, 1, 2),
                    new LootEntry(Items.GRAVEL, 1, 2),
                    new LootEntry(Items.OAK_LOG, 1, 1),
                    new LootEntry(Items.STONE, 1, 2)
            );
            case UNCOMMON -> List.of(
                    new LootEntry(Items.COAL, 1, 2),
                    new LootEntry(Items.IRON_NUGGET, 2, 4),
                    new LootEntry(Items.FLINT, 1, 2),
                    new LootEntry(Items.STICK, 1, 3)
            );
            case RARE -> List.of(
                    new LootEntry(Items.RAW_IRON, 1, 1),
                    new LootEntry(Items.REDSTONE, 2, 4),
                    new LootEntry(Items.LAPIS_LAZULI, 2, 4)
            );
            case EPIC -> List.of(
                    new LootEntry(Items.IRON_INGOT, 1, 1),
                    new LootEntry(Items.GOLD_NUGGET, 3, 5)
            );
            case LEGENDARY -> List.of(
                    new LootEntry(Items.DIAMOND, 1, 1),
                    new LootEntry(Items.GOLD_INGOT, 1, 1)
            );
        };

        LootEntry entry = pool.get(random.nextInt(pool.size()));
        // Counts are inclusive: IRON_NUGGET 2–4 gives 2 + nextInt(3), so 2, 3 or 4; the
        // equal-bounds branch skips the random call for fixed counts such as RAW_IRON 1–1.
        int count = (entry.minCount() == entry.maxCount())
                ? entry.minCount()
                : entry.minCount() + random.nextInt(entry.maxCount() - entry.minCount() + 1);

        return new ItemStack(entry.item(), count);
    }

    private Item pickCommonJunk(RandomSource random) {
        Item[] junk = new Item[]{Items.DIRT, Items.GRAVEL, Items.COBBLESTONE, Items.STICK};
        return junk[random.nextInt(junk.length)];
    }

    // =========================================================
    // Particles
    // =========================================================
    private void spawnRiftEffect(ServerLevel level, BlockPos pos, Rarity rarity) {
        // Adding 0.5 moves from the block's corner to its centre, the point every ray and the ring
        // are placed around.
        double cx = pos.getX() + 0.5;
        double cy = pos.getY() + 0.5;
        double cz = pos.getZ() + 0.5;

        int rays = switch (rarity) {
            case COMMON -> 1;
            case UNCOMMON -> 2;
            case RARE -> 3;
            case EPIC -> 4;
            case LEGENDARY -> 5;
        };

        // Together with two particles per ray, COMMON sends 1 × 2 + 3 = 5 particles and LEGENDARY
        // 5 × 2 + 9 = 19.
        int ringPoints = switch (rarity) {
            case COMMON -> 3;
            case UNCOMMON -> 5;
            case RARE -> 6;
            case EPIC -> 7;
            case LEGENDARY -> 9;
        };

        double ringRadius = (rarity == Rarity.LEGENDARY) ? 0.4 : 0.3;
        double baseSpeed = 0.01;
        int segments = 2;

        SimpleParticleType rayType = switch (rarity) {
            case COMMON, UNCOMMON -> ParticleTypes.SMOKE;
            case RARE, EPIC -> ParticleTypes.CRIT;
            case LEGENDARY -> ParticleTypes.END_ROD;
        };

        for (int r = 0; r < rays; r++) {
            // evenly spread rays with random jitter
            double baseYaw = (Math.PI * 2.0 / rays) * r + (level.random.nextDouble() - 0.5) * 0.3;
            // Pitch is uniform within ±0.15π (about ±27°), so rays tilt up or down but stay near
            // horizontal.
            double basePitch = (level.random.nextDouble() - 0.5) * Math.PI * 0.3;

            for (int s = 1; s <= segments; s++) {
                double dist = ringRadius * s / segments;

                // Spherical to Cartesian: horizontal parts are scaled by cos(pitch), so each point
                // lies exactly dist from the centre; with radius 0.3 the two segments sit at 0.15
                // and 0.3.
                double offX = Math.cos(baseYaw) * Math.cos(basePitch) * dist;
                double offY = Math.sin(basePitch) * dist;
                double offZ = Math.sin(baseYaw) * Math.cos(basePitch) * dist;

                level.sendParticles(
                        rayType,
                        cx + offX, cy + offY, cz + offZ,
                        1,
                        0, 0, 0,
                        baseSpeed
                );
            }
        }

        // ring particles
        SimpleParticleType ringType = (rarity == Rarity.LEGENDARY) ? ParticleTypes.ENCHANT : ParticleTypes.POOF;
        for (int i = 0; i < ringPoints; i++) {
            // Ring points are evenly spaced with no jitter and all sit at the centre's height,
            // unlike the tilted rays.
            double angle = (Math.PI * 2.0 / ringPoints) * i;
            double px = Math.cos(angle) * ringRadius;
            double pz = Math.sin(angle) * ringRadius;

            level.sendParticles(
                    ringType,
                    cx + px, cy, cz + pz,
                    1,
                    0, 0.01, 0,
                    0.01
            );
        }

        // Soundeffects
        SoundEvent sound = switch (rarity) {
            case COMMON -> SoundEvents.GRAVEL_BREAK;
            case UNCOMMON -> SoundEvents.STONE_BREAK;
            case RARE -> SoundEvents.DEEPSLATE_BREAK;
            case EPIC -> SoundEvents.AMETHYST_BLOCK_BREAK;
            case LEGENDARY -> SoundEvents.PORTAL_TRIGGER;
        };

        float pitch = switch (rarity) {
            case COMMON -> 1.4f;
            case UNCOMMON -> 1.2f;
            case RARE -> 1.0f;
            case EPIC -> 0.9f;
            case LEGENDARY -> 0.7f;
        };

        // A null player sends the sound to every nearby listener, the breaker included, at a low
        // volume of 0.3 with pitch falling as rarity rises.
        level.playSound(null, pos, sound, SoundSource.BLOCKS, 0.3f, pitch);
    }
}

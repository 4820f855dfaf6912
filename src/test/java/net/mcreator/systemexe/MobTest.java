/*
 * Tests the mod's mobs on a live level: entityexe freezing while watched, its chase and attack
 * rhythm, the giant variant, its spawn rules and renderer, the BSOD creeper's delayed blast, and
 * each spawn egg. The entityexe helper seeds the mob's random before finalizeSpawn, where the
 * giant roll is made, and then adds the mob to the level. dropped totals the item counts of item
 * entities inside a mob's bounding box.
 */
package net.mcreator.systemexe;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import java.util.function.*;
import net.mcreator.systemexe.client.renderer.EntityexeRenderer;
import net.mcreator.systemexe.entity.*;
import net.mcreator.systemexe.init.*;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.MissingTextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class MobTest extends ModTest {
    // First nextFloat() of each seed: 0.089 and 0.1000, either side of the one-in-ten giant roll.
    private static final long GIANT_SEED = 30907, NORMAL_SEED = 283148;

    private EntityexeEntity entityexe(long seed, double x, double z) {
        EntityexeEntity mob = SystemexeModEntities.ENTITYEXE.get().create(level);
        mob.setPos(x, 0, z);
        mob.getRandom().setSeed(seed);
        mob.finalizeSpawn(level, level.getCurrentDifficultyAt(mob.blockPosition()), MobSpawnType.NATURAL, null);
        level.addFreshEntity(mob);
        return mob;
    }

    /**
     * Sums counts across stacks, since one kind of loot may land as several item entities.
     */
    private int dropped(Entity mob, Item item) {
        return level.getEntitiesOfClass(ItemEntity.class, mob.getBoundingBox()).stream()
                .filter(drop -> drop.getItem().is(item)).mapToInt(drop -> drop.getItem().getCount()).sum();
    }

    @Test
    void entityexeFreezesOnlyWhileASurvivalPlayerSeesIt() {
        ServerPlayer player = player(0.5, 0, 0.5);
        EntityexeEntity mob = entityexe(NORMAL_SEED, 0.5, 6.5);
        // The player faces +z at yaw 0 and looks straight at the mob six blocks away, so the mob
        // freezes in place.
        tick(5);
        assertTrue(mob.isFrozen());
        assertEquals(6.5, mob.getZ());
        // In creative the mob stops being frozen, yet its z stays at 6.5.
        player.getAbilities().instabuild = true;
        tick(5);
        assertFalse(mob.isFrozen());
        assertEquals(6.5, mob.getZ());
        player.getAbilities().instabuild = false;
        // Stone at (0, 1, 3) stands between the two, so back in survival the mob moves in.
        // Removing the stone refreezes it within one tick, and it then holds still.
        level.setBlock(new BlockPos(0, 1, 3), Blocks.STONE.defaultBlockState(), 3);
        tick(2);
        assertFalse(mob.isFrozen());
        assertTrue(mob.getZ() < 6.5);
        level.setBlock(new BlockPos(0, 1, 3), Blocks.AIR.defaultBlockState(), 3);
        tick(1);
        assertTrue(mob.isFrozen());
        double frozenZ = mob.getZ();
        tick(5);
        assertEquals(frozenZ, mob.getZ());
    }

    @Test
    void entityexeChasesTheNearestPlayerAndHitsOncePerSecond() {
        ServerPlayer near = player(0.5, 0, 0.5), far = player(0.5, 0, 15.5);
        // Yaw 180 turns the near player toward -z, away from the mob, so the mob is not frozen.
        // The mob at z 6.5 is 6 blocks from near and 9 from far.
        near.setYRot(180);
        EntityexeEntity mob = entityexe(NORMAL_SEED, 0.5, 6.5);
        // The loop allows up to 40 ticks for the first 4-damage hit. Then come 19 quiet ticks and
        // a second hit on the 20th, with far left untouched.
        for (int i = 0; i < 40 && near.getHealth() == 20; i++)
            tick(1);
        assertEquals(16, near.getHealth());
        assertTrue(mob.distanceTo(near) <= 2);
        tick(19);
        assertEquals(16, near.getHealth());
        tick(1);
        assertEquals(12, near.getHealth());
        assertEquals(20, far.getHealth());
    }

    @Test
    void oneSpawnInTenIsAGiantWithMoreStatsReachAndLoot() {
        // The normal mob is 40 blocks away so only the giant reaches the player.
        EntityexeEntity giant = entityexe(GIANT_SEED, 0.5, 0.5), normal = entityexe(NORMAL_SEED, 40.5, 0.5);
        assertFalse(normal.isGiant());
        assertEquals(1.5, giant.getScale());
        assertEquals(40, giant.getHealth());
        assertEquals(6, giant.getAttributeValue(Attributes.ARMOR));
        EntityexeEntity reloaded = SystemexeModEntities.ENTITYEXE.get().create(level);
        // The giant flag must survive a save-and-load round trip.
        reloaded.load(giant.saveWithoutId(new CompoundTag()));
        assertTrue(reloaded.isGiant());
        // This player faces +z, away from the giant 2.5 blocks behind, so the giant is not frozen
        // and reaches it in one tick for 8 damage.
        ServerPlayer player = player(0.5, 0, 3);
        tick(1);
        assertEquals(12, player.getHealth());
        // Each mob is killed by 1000 damage credited to itself. The giant must drop 8 to 12 lemons
        // and 1 or 2 diamonds; the normal mob drops 2 to 4 lemons and no diamonds.
        for (EntityexeEntity mob : List.of(giant, normal))
            mob.hurt(mob.damageSources().mobAttack(mob), 1000);
        Item lemon = SystemexeModItems.LEMON.get();
        assertTrue(dropped(giant, lemon) >= 8 && dropped(giant, lemon) <= 12);
        assertTrue(dropped(giant, Items.DIAMOND) >= 1 && dropped(giant, Items.DIAMOND) <= 2);
        assertTrue(dropped(normal, lemon) >= 2 && dropped(normal, lemon) <= 4);
        assertEquals(0, dropped(normal, Items.DIAMOND));
    }

    @Test
    void entityexeSpawnsOnlyInWindowsBiomesInTheDarkOffPeaceful() {
        BlockPos pos = new BlockPos(0, 0, 0);
        // Re-evaluated after each change to the level's light, biome and difficulty at pos.
        BooleanSupplier passes = () -> SpawnPlacements.checkSpawnRules(SystemexeModEntities.ENTITYEXE.get(), level, MobSpawnType.NATURAL, pos, level.random);
        level.light.put(pos, 0);
        // Darkness alone fails in the default biome and both windows biomes pass; peaceful, then
        // full light, each make it fail again.
        assertFalse(passes.getAsBoolean());
        for (String biome : List.of("systemexe:windowsplains", "systemexe:windowsforest")) {
            level.biomes.put(pos, ResourceKey.create(Registries.BIOME, ResourceLocation.parse(biome)));
            assertTrue(passes.getAsBoolean(), biome);
        }
        level.difficulty = Difficulty.PEACEFUL;
        assertFalse(passes.getAsBoolean());
        level.difficulty = Difficulty.NORMAL;
        level.light.put(pos, 15);
        assertFalse(passes.getAsBoolean());
    }

    @Test
    void bsodCreeperDeathDropsXpThenBlowsUpTwentyTicksLater() {
        BSODcreeperEntity creeper = SystemexeModEntities.BSO_DCREEPER.get().create(level);
        creeper.setPos(3.5, 0, 3.5);
        level.addFreshEntity(creeper);
        // 100 damage kills the creeper at once. Its orb is worth 2, and the error2 sound and the
        // blast must wait for exactly the 20th tick.
        creeper.hurt(creeper.damageSources().mobAttack(creeper), 100);
        List<ExperienceOrb> orbs = level.getEntitiesOfClass(ExperienceOrb.class, creeper.getBoundingBox());
        assertEquals(2, orbs.get(0).getValue());
        Predicate<Level.PlayedSound> error2 = sound -> sound.sound().getLocation().toString().equals("systemexe:error2") && sound.x() == 3.5 && sound.z() == 3.5;
        tick(19);
        assertTrue(level.explosions.isEmpty());
        assertFalse(level.sounds.stream().anyMatch(error2));
        tick(1);
        assertTrue(level.sounds.stream().anyMatch(error2));
        Level.Blast blast = level.explosions.get(0);
        assertEquals(List.of(3.5, 0.0, 3.5), List.of(blast.x(), blast.y(), blast.z()));
        // The blast sits at the creeper's position with a radius of 3 or 4.
        assertTrue(blast.radius() == 3 || blast.radius() == 4);
    }

    @Test
    void everySpawnEggSpawnsItsMob() {
        ServerPlayer player = player(3, 0, 3);
        Map<Item, EntityType<?>> eggs = Map.of(SystemexeModItems.CURSOR_SPAWN_EGG.get(), SystemexeModEntities.CURSOR.get(),
                SystemexeModItems.BSO_DCREEPER_SPAWN_EGG.get(), SystemexeModEntities.BSO_DCREEPER.get(),
                SystemexeModItems.CHICKEN_404_SPAWN_EGG.get(), SystemexeModEntities.CHICKEN_404.get(),
                SystemexeModItems.ENTITYEXE_SPAWN_EGG.get(), SystemexeModEntities.ENTITYEXE.get());
        // Each egg is used on the top face of (0, -1, 0). Mobs from earlier eggs stay in the box,
        // so the check looks for the type just spawned.
        eggs.forEach((egg, type) -> {
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(egg));
            egg.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, hit(new BlockPos(0, -1, 0))));
            assertTrue(level.getEntitiesOfClass(Mob.class, new AABB(0, 0, 0, 1, 1, 1)).stream().anyMatch(mob -> mob.getType() == type), type.toString());
        });
    }

    @Test
    void entityexeRenderDrawsTheGlitchSphereBesideItsModel() {
        assertEquals(Set.of(SystemexeModEntities.CURSOR.get(), SystemexeModEntities.BSO_DCREEPER.get(), SystemexeModEntities.CHICKEN_404.get(),
                SystemexeModEntities.ENTITYEXE.get()), HOST.renderers.keySet());
        EntityexeRenderer renderer = (EntityexeRenderer) HOST.renderers.get(SystemexeModEntities.ENTITYEXE.get());
        Map<RenderType, BufferBuilder> buffers = new HashMap<>();
        // Each render type gets its own BufferBuilder, so the sphere's missing-texture cutout
        // buffer can be pulled out apart from the model's.
        renderer.render(SystemexeModEntities.ENTITYEXE.get().create(level), 0, 0, new PoseStack(), type -> buffers.computeIfAbsent(type, key -> new BufferBuilder()), 0xF000F0);
        List<Vector3f> sphere = buffers.remove(RenderType.entityCutout(MissingTextureAtlasSprite.getLocation())).vertices;
        // 560 vertices make 140 quads, and the centre is the plain mean of all vertices.
        assertEquals(560, sphere.size());
        Vector3f centre = sphere.stream().reduce(new Vector3f(), (sum, v) -> v.add(sum, new Vector3f())).div(560);
        // Each quad turns counter-clockwise seen from outside: its diagonals' cross points away from the centre.
        for (int q = 0; q < 560; q += 4) {
            Vector3f a = sphere.get(q), b = sphere.get(q + 1), c = sphere.get(q + 2), d = sphere.get(q + 3);
            // The midpoint of a and c stands in as the quad's centre when it is compared with the
            // sphere's centre.
            assertTrue(c.sub(a, new Vector3f()).cross(d.sub(b, new Vector3f())).dot(a.add(c, new Vector3f()).div(2).sub(centre)) > 0, "quad " + q / 4);
        }
        // The next remaining buffer must hold 24 vertices.
        assertEquals(24, buffers.values().iterator().next().vertices.size());
        // A renderer context with an empty map must be refused with an IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new EntityexeRenderer(new EntityRendererProvider.Context(Map.of())));
    }
}

/*
 * Exercises the mod's weapons, food and shield items on a live server level. One helper adds a
 * cursor mob as a target and another adds a player holding a single item in the main hand. Each
 * test then attacks, uses or hurts, and checks health, drops, effects, durability or the particles
 * the level records. Particle checks count and index level.particles, so they rely on each test
 * starting from the fresh level ModTest gives it.
 */
package net.mcreator.systemexe;

import static net.mcreator.systemexe.init.SystemexeModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.mcreator.systemexe.entity.CursorEntity;
import net.mcreator.systemexe.init.SystemexeModEntities;
import net.minecraft.client.renderer.item.*;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.Test;

class ItemTest extends ModTest {
	/**
	 * Adds the cursor at y 0 so it ticks with the server and shows up in getEntitiesOfClass
	 * queries over its bounding box.
	 */
	private CursorEntity cursor(double x, double z) {
		CursorEntity cursor = SystemexeModEntities.CURSOR.get().create(level);
		cursor.setPos(x, 0, z);
		level.addFreshEntity(cursor);
		return cursor;
	}

	/**
	 * Puts a one-item stack in the main hand, so a single use or a broken tool leaves the hand
	 * empty.
	 */
	private ServerPlayer holding(Item item, double x, double z) {
		ServerPlayer player = player(x, 0, z);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
		return player;
	}

	@Test
	void codeBladeHitDropsOneExperiencePointAtTheTarget() {
		CursorEntity target = cursor(1, 0);
		holding(CODE_BLADE.get(), 0, 0).attack(target);
		assertTrue(target.getHealth() < 10);
		// The orb must lie in the target's bounding box, be the only one there, be worth 1 and sit
		// exactly on the target's position.
		List<ExperienceOrb> orbs = level.getEntitiesOfClass(ExperienceOrb.class, target.getBoundingBox());
		assertEquals(1, orbs.size());
		assertEquals(1, orbs.get(0).getValue());
		assertEquals(0, orbs.get(0).position().distanceTo(target.position()));
	}

	@Test
	void lemonFeedsAHungryPlayerAndIsUsedUp() {
		ServerPlayer player = holding(LEMON.get(), 0, 0);
		// Food level 10 leaves room to eat, and tick(32) lets the use finish before the food level
		// is checked: 10 plus 4 gives 14.
		player.getFoodData().setFoodLevel(10);
		player.getMainHandItem().use(level, player, InteractionHand.MAIN_HAND);
		tick(32);
		assertEquals(14, player.getFoodData().getFoodLevel());
		assertTrue(player.getMainHandItem().isEmpty());
	}

	private ServerPlayer blocking() {
		// startUsingItem puts the holder in the using state that the shield's push reacts to.
		ServerPlayer player = holding(RAR_WIN.get(), 0, 0);
		player.startUsingItem(InteractionHand.MAIN_HAND);
		return player;
	}

	@Test
	void rarWinBlockPushesTheMeleeAttackerAway() {
		CursorEntity attacker = cursor(2, 0);
		// The attacker is at x 2 and the holder at the origin, so being pushed away shows as
		// positive x motion. The 17 particles are 16 crits plus one sweep at index 16, placed at
		// the attacker's x.
		blocking().hurt(level.damageSources().mobAttack(attacker), 2);
		assertTrue(attacker.getDeltaMovement().x > 0);
		assertEquals(17, level.particles.size());
		assertEquals(16, level.particles.stream().filter(sent -> sent.type() == ParticleTypes.CRIT).count());
		assertEquals(ParticleTypes.SWEEP_ATTACK, level.particles.get(16).type());
		assertEquals(2, level.particles.get(16).x());
	}

	@Test
	void rarWinIgnoresProjectilesAndHoldersNotBlocking() {
		CursorEntity attacker = cursor(2, 0);
		// Projectile is abstract, so an empty anonymous subclass gives thrown() a direct source,
		// with the cursor as its owner.
		Projectile arrow = new Projectile(EntityType.ARROW, level) {};
		blocking().hurt(level.damageSources().thrown(arrow, attacker), 2);
		// The same melee hit, but this holder never called startUsingItem; neither case may move
		// the attacker or add particles.
		holding(RAR_WIN.get(), 0, 0).hurt(level.damageSources().mobAttack(attacker), 2);
		assertEquals(0, attacker.getDeltaMovement().x);
		assertTrue(level.particles.isEmpty());
	}

	@Test
	void rarWinIsRepairedByAPieceOfCodeOnly() {
		ItemStack shield = new ItemStack(RAR_WIN.get());
		assertTrue(shield.getItem().isValidRepairItem(shield, new ItemStack(PIECEOFCODE.get())));
		assertFalse(shield.getItem().isValidRepairItem(shield, new ItemStack(Items.DIAMOND)));
	}

	@Test
	void rarWinModelShowsBlockingWhileHeldUp() {
		ServerPlayer player = holding(RAR_WIN.get(), 0, 0);
		ItemStack shield = player.getMainHandItem();
		ItemPropertyFunction property = ItemProperties.getProperty(shield, ResourceLocation.parse("minecraft:blocking"));
		assertEquals(0, property.call(shield, level, player, 0));
		player.startUsingItem(InteractionHand.MAIN_HAND);
		assertEquals(1, property.call(shield, level, player, 0));
	}

	@Test
	void codeMaceSmashPoisonsOnTheNextTickAndPlainHitsDoNot() {
		CursorEntity target = cursor(1, 0), plainTarget = cursor(-1, 0);
		target.getAttribute(Attributes.MAX_HEALTH).setBaseValue(100);
		ServerPlayer player = holding(CODE_MACE.get(), 0, 0);
		// A fall distance of 10 makes the first attack a smash. Its poison appears only after the
		// next tick, at amplifier 2, and the second target, hit afterwards by the same player,
		// must stay clean.
		player.fallDistance = 10;
		player.attack(target);
		player.attack(plainTarget);
		assertFalse(target.hasEffect(MobEffects.POISON));
		tick(1);
		MobEffectInstance poison = target.getEffect(MobEffects.POISON);
		// The tick that applied it has already counted down one.
		assertEquals(140 - 1, poison.getDuration());
		assertEquals(2, poison.getAmplifier());
		assertFalse(plainTarget.hasEffect(MobEffects.POISON));
	}

	@Test
	void knifeHitsHarderFromBehindAndMayTurnAFrontTargetAway() {
		// front sits at the origin with its attacker at z 2, and back sits at x 10 with its
		// attacker at z -2. At yaw 0 both face +z, so only back is struck from behind. The seed
		// fixes front's random roll so it turns to face -z, and front ends 4.5 health above back.
		CursorEntity front = cursor(0, 0), back = cursor(10, 0);
		front.getRandom().setSeed(5000);
		holding(KNIFE.get(), 0, 2).attack(front);
		holding(KNIFE.get(), 10, -2).attack(back);
		assertEquals(4.5, front.getHealth() - back.getHealth(), 1e-4);
		assertEquals(-1, front.getLookAngle().z, 1e-4);
		assertEquals(1, back.getLookAngle().z, 1e-4);
	}

	@Test
	void knifeHitCostsOneOfItsUsesExceptInCreative() {
		CursorEntity target = cursor(0, 0);
		ServerPlayer survival = holding(KNIFE.get(), 0, 2), creative = holding(KNIFE.get(), 0, 2);
		creative.getAbilities().instabuild = true;
		// Health and invulnerableTime are reset before each swing so every hit lands. The survival
		// knife must last through 24 hits and be gone after the 25th, while instabuild spares the
		// creative one.
		for (int hit = 1; hit <= 25; hit++) {
			assertFalse(survival.getMainHandItem().isEmpty(), "broken before hit " + hit);
			target.setHealth(10);
			target.invulnerableTime = 0;
			survival.attack(target);
			target.setHealth(10);
			target.invulnerableTime = 0;
			creative.attack(target);
		}
		assertTrue(survival.getMainHandItem().isEmpty());
		assertFalse(creative.getMainHandItem().isEmpty());
	}
}

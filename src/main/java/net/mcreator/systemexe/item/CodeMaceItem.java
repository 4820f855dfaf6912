/*
 * Defines a mace whose smash hits from a fall poison the target. On the server, hurtEnemy records
 * a player's fall distance by UUID when the hit counts as a smash. postHurtEnemy then removes that
 * entry and passes it to schedulePoison. schedulePoison applies poison one server tick later, with
 * a length taken from the fall and a strength taken from the target's maximum health. The two
 * hooks must run in that order for the same player, since postHurtEnemy only acts on an entry that
 * hurtEnemy left.
 */
package net.mcreator.systemexe.item;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.mcreator.systemexe.init.SystemexeModItems;
import net.minecraft.server.TickTask;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.MaceItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class CodeMaceItem extends MaceItem {
    /**
     * A hit counts as a smash only when the fall distance, in blocks, is above this value; hits
     * made while gliding never count.
     */
    private static final float SMASH_FALL_THRESHOLD = 1.5f;
    // Fall distance of a player's smash hit, kept until postHurtEnemy applies the poison
    private static final Map<UUID, Float> PENDING_FALL = new ConcurrentHashMap<>();

    /**
     * This tier supplies the item's durability and attack attributes. Its zero damage bonus leaves
     * the value passed to createAttributes as the only damage addition, and repairs use the mod's
     * piece-of-code item.
     */
    private static final Tier MACE_TIER = new Tier() {
        @Override
        public int getUses() { 
            return 650; 
        }
        
        @Override
        public float getSpeed() { 
            return 6.5F; 
        }
        
        @Override
        public float getAttackDamageBonus() { 
            return 0F; 
        }
        
        @Override
        public int getEnchantmentValue() { 
            return 5; 
        }
        
        @Override
        public TagKey<Block> getIncorrectBlocksForDrops() {
            return BlockTags.INCORRECT_FOR_NETHERITE_TOOL;
        }
        
        @Override
        public Ingredient getRepairIngredient() {
            return Ingredient.of(new ItemStack(SystemexeModItems.PIECEOFCODE.get()));
        }
    };

    /**
     * The attack values 7 and -3.3 are added to the wielder's base attack damage and attack speed.
     */
    public CodeMaceItem() {
        super(new Item.Properties()
            .attributes(SwordItem.createAttributes(MACE_TIER, 7F, -3.3F))
            .durability(MACE_TIER.getUses())
            .rarity(Rarity.EPIC)
            .fireResistant());
    }

    private static boolean isSmashAttack(LivingEntity attacker) {
        return attacker.fallDistance > SMASH_FALL_THRESHOLD && !attacker.isFallFlying();
    }

    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Only server-side hits by players are recorded, so client calls and non-player attackers
        // never reach the poison step.
        if (isSmashAttack(attacker) && !attacker.level().isClientSide() && attacker instanceof Player player) {
            PENDING_FALL.put(player.getUUID(), attacker.fallDistance);
        }
        return super.hurtEnemy(stack, target, attacker);
    }

    @Override
    public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        super.postHurtEnemy(stack, target, attacker);
        if (attacker.level().isClientSide())
            return;

        if (attacker instanceof Player player) {
            // The entry is removed rather than read, so each recorded fall leads to at most one
            // poison application; null means this hit was not a recorded smash.
            Float fall = PENDING_FALL.remove(player.getUUID());
            if (fall == null)
                return;
            schedulePoison(attacker.level(), target, fall);
        }
    }

    private static void schedulePoison(Level level, LivingEntity target, float fallBlocks) {
        if (level.getServer() == null)
            return;

        final float maxHp = target.getMaxHealth();
        // Duration is two seconds plus half a second per block fallen, never below four. A
        // 10-block fall gives 7 s (140 ticks); a 3-block fall gives 3.5 s, which is raised to 4 s
        // (80 ticks).
        final float seconds = Math.max(4F, 2F + fallBlocks * 0.5F);
        final int ticks = (int) (seconds * 20);
        // The amplifier rises by one for each full 20 health above 50. A target with 100 max
        // health gives (100-50)/20 = 2.5, truncated to 2; one with 60 max health gives 0.
        final int finalAmp = maxHp > 50.0f ? Math.max(0, (int) ((maxHp - 50f) / 20f)) : 0;

        int nowTick = level.getServer().getTickCount();
        // The effect runs on the tick after the current one, so the target may have died by then,
        // which is why it checks that the target is alive.
        level.getServer().tell(new TickTask(
            nowTick + 1,
            () -> {
                if (!target.isAlive())
                    return;
                // Clears the hit cooldown left by the mace blow, so it does not hold back the
                // poison's damage.
                target.invulnerableTime = 0;
                target.addEffect(new MobEffectInstance(MobEffects.POISON, ticks, finalAmp, false, true, true));
            }
        ));
    }
}

/*
 * Defines a short knife that deals bonus damage from behind and otherwise sometimes turns its
 * target around. hurtEnemy runs the normal sword hit first, then isBackstab compares the target's
 * facing with the direction to the attacker. A backstab adds a separate 4.5-damage hit. Any other
 * hit rolls against SPIN_CHANCE, and a success makes spinTargetAway face the target directly away
 * from the attacker.
 */
package net.mcreator.systemexe.item;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;

public class KnifeItem extends SwordItem {

    /**
     * A low-durability tier whose -2 damage bonus createAttributes adds to BASE_DAMAGE.
     */
    private static final Tier TOOL_TIER = new Tier() {
        @Override 
        public int getUses() { 
            return 25; 
        }
        
        @Override 
        public float getSpeed() { 
            return 4.5F; 
        }
        
        @Override 
        public float getAttackDamageBonus() { 
            return -2.0F; 
        }
        
        @Override 
        public TagKey<Block> getIncorrectBlocksForDrops() { 
            return BlockTags.INCORRECT_FOR_STONE_TOOL; 
        }
        
        @Override 
        public int getEnchantmentValue() { 
            return 2; 
        }
        
        @Override 
        public Ingredient getRepairIngredient() { 
            return Ingredient.of(); 
        }
    };

    private static final double BACKSTAB_MULTIPLIER = 2.5D;
    private static final double SPIN_CHANCE = 0.25D;
    private static final float BASE_DAMAGE = 3.0F;

    public KnifeItem() {
        super(TOOL_TIER, new Item.Properties()
            .attributes(SwordItem.createAttributes(TOOL_TIER, BASE_DAMAGE, -1F)));
    }

    /**
     * The return value is the normal sword hit's result; the extra backstab hit does not change
     * it.
     */
    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        boolean result = super.hurtEnemy(stack, target, attacker);

        if (isBackstab(target, attacker)) {
            DamageSource source = attacker.damageSources().mobAttack(attacker);
            // Flat extra damage on top of the normal hit. Clearing the hit's cooldown lets all of
            // it through, not just what exceeds the normal hit.
            target.invulnerableTime = 0;
            target.hurt(source, 4.5F);
        } else if (target.getRandom().nextDouble() < SPIN_CHANCE) {
            spinTargetAway(target, attacker);
        }

        return result;
    }

    // True when the attacker stands behind the target relative to where it looks
    private boolean isBackstab(LivingEntity target, LivingEntity attacker) {
        Vec3 targetLook = target.getLookAngle().normalize();
        Vec3 toAttacker = attacker.position().subtract(target.position()).normalize();
        double dot = targetLook.dot(toAttacker);
        // A dot product below -0.5 means the angle between the target's look and the direction to
        // the attacker is more than 120 degrees. An attacker straight behind gives -1, and one
        // straight ahead gives 1.
        return dot < -0.5D;
    }

    private void spinTargetAway(LivingEntity target, LivingEntity attacker) {
        Vec3 away = target.position().subtract(attacker.position()).normalize();
        // Converts the away direction to a yaw in degrees. For example, away = (0, 0, 1) gives
        // atan2(0, 1) = 0, and away = (1, 0, 0) gives atan2(-1, 0) = -90.
        float yaw = (float) (Mth.atan2(-away.x, away.z) * (180F / Math.PI));
        target.setYRot(yaw);
        target.setYHeadRot(yaw);
        // Setting the previous-tick yaw as well makes the turn instant instead of interpolated
        // between frames.
        target.yRotO = yaw;

        // Mobs also get their body rotation set, so body and head face the same way.
        if (target instanceof Mob mob) {
            mob.setYBodyRot(yaw); 
            mob.setYHeadRot(yaw);
        }
    }
}

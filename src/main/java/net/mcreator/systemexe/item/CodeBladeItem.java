/*
 * Sword built on a custom tier: 1000 durability, mining speed 8, no extra damage bonus,
 * diamond-level harvesting, enchantability 14, and repair with the PIECEOFCODE item. On each hit
 * it first runs the normal sword hurt logic, then passes the target's position to the on-hit
 * procedure.
 */
package net.mcreator.systemexe.item;

import net.mcreator.systemexe.init.SystemexeModItems;
import net.mcreator.systemexe.procedures.CodeBladePriUdariePoSushchnostiInstrumientomProcedure;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

/**
 * Sword that drops an experience point at every entity it hits.
 */
public class CodeBladeItem extends SwordItem {

    private static final Tier TOOL_TIER = new Tier() {
        @Override
        public int getUses() {
            return 1000;
        }

        @Override
        public float getSpeed() {
            return 8F;
        }

        @Override
        public float getAttackDamageBonus() {
            return 0F;
        }

        @Override
        public TagKey<Block> getIncorrectBlocksForDrops() {
            // Uses the diamond tier's set of blocks that give no drops, so it harvests like a
            // diamond tool.
            return BlockTags.INCORRECT_FOR_DIAMOND_TOOL;
        }

        @Override
        public int getEnchantmentValue() {
            return 14;
        }

        @Override
        public Ingredient getRepairIngredient() {
            // The holder is read inside the method, not when the tier object is created, so
            // building the tier does not need the item to be registered yet.
            return Ingredient.of(new ItemStack(SystemexeModItems.PIECEOFCODE.get()));
        }
    };

    public CodeBladeItem() {
        // 5 damage plus the tier bonus of 0 and the player's base 1 gives 6 per hit; -2.4 from the
        // base attack speed of 4 leaves 1.6 swings a second.
        super(TOOL_TIER, new Item.Properties().attributes(SwordItem.createAttributes(TOOL_TIER, 5f, -2.4f)));
    }

    @Override
    public boolean hurtEnemy(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        boolean retval = super.hurtEnemy(itemstack, entity, sourceentity);
        // The procedure runs after the base call, and its outcome does not change the returned
        // flag.
        CodeBladePriUdariePoSushchnostiInstrumientomProcedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ());
        return retval;
    }
}

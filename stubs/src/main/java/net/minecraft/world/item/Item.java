// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
	final int maxDamage;
	private final ItemAttributeModifiers attributes;
	private final FoodProperties food;

	public Item(Properties properties) {
		this.maxDamage = properties.maxDamage;
		this.attributes = properties.attributes;
		this.food = properties.food;
	}

	@Override
	public Item asItem() { return this; }

	public ItemAttributeModifiers getDefaultAttributeModifiers() { return attributes; }

	public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return false;
	}

	public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
	}

	public boolean isValidRepairItem(ItemStack stack, ItemStack repairCandidate) {
		return false;
	}

	public InteractionResult useOn(UseOnContext context) {
		return InteractionResult.PASS;
	}

	/** Food starts being eaten when the player can eat; other items do nothing. */
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		// Gives PASS where the player can't eat; Minecraft fails the use then, and takes
		// canAlwaysEat from the food instead of passing false.
		if (food == null || !player.canEat(false))
			return new InteractionResultHolder<>(InteractionResult.PASS, stack);
		player.startUsingItem(hand);
		return new InteractionResultHolder<>(InteractionResult.CONSUME, stack);
	}

	public int getUseDuration(ItemStack stack, LivingEntity entity) {
		return food == null ? 0 : 32;
	}

	public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
		if (food != null && entity instanceof Player player) {
			player.getFoodData().eat(food);
			stack.consume(1, player);
		}
		return stack;
	}

	@Override
	public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }

	public static class Properties {
		int maxDamage;
		ItemAttributeModifiers attributes = ItemAttributeModifiers.EMPTY;
		FoodProperties food;

		public Properties durability(int maxDamage) {
			this.maxDamage = maxDamage;
			return this;
		}

		/**
		 * Ignored here, like rarity, fireResistant and jukeboxPlayable below; Minecraft stores
		 * each.
		 */
		public Properties stacksTo(int maxStackSize) {
			return this;
		}

		public Properties rarity(Rarity rarity) {
			return this;
		}

		public Properties fireResistant() {
			return this;
		}

		public Properties attributes(ItemAttributeModifiers attributes) {
			this.attributes = attributes;
			return this;
		}

		public Properties food(FoodProperties food) {
			this.food = food;
			return this;
		}

		public Properties jukeboxPlayable(ResourceKey<JukeboxSong> song) {
			return this;
		}
	}
}

// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.OptionalInt;
import net.minecraft.core.BlockPos;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public AbstractContainerMenu containerMenu;
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final FoodData foodData = new FoodData();
	private int containerCounter;

	public Player(Level level) {
		super(EntityType.PLAYER, level);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1).add(Attributes.ATTACK_SPEED);
	}

	public Abilities getAbilities() { return abilities; }

	public Inventory getInventory() { return inventory; }

	public FoodData getFoodData() { return foodData; }

	/**
	 * Read from the instabuild flag here; Minecraft's players ask their game mode instead.
	 */
	public boolean isCreative() { return abilities.instabuild; }

	public boolean canEat(boolean canAlwaysEat) {
		return abilities.invulnerable || canAlwaysEat || foodData.needsFood();
	}

	/** A melee hit: the player's attack damage plus the held item's, then the item's hurtEnemy and postHurtEnemy. */
	public void attack(Entity target) {
		ItemStack stack = getMainHandItem();
		double itemDamage = stack.getItem().getDefaultAttributeModifiers().amounts().getOrDefault(Attributes.ATTACK_DAMAGE, 0.0);
		float damage = (float) (getAttributeValue(Attributes.ATTACK_DAMAGE) + itemDamage);
		if (target.hurt(damageSources().playerAttack(this), damage) && target instanceof LivingEntity living && stack.hurtEnemy(living, this))
			stack.postHurtEnemy(living, this);
	}

	/** Opens the provider's menu on the server; the client's copy, built from the position, is not modelled. */
	public OptionalInt openMenu(MenuProvider provider, BlockPos pos) {
		if (level().isClientSide())
			return OptionalInt.empty();
		// The id counts up without bound here; Minecraft's server player wraps it back to 1 after
		// 100.
		containerMenu = provider.createMenu(++containerCounter, inventory, this);
		return OptionalInt.of(containerCounter);
	}
}

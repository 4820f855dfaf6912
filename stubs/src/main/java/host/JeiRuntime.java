// Stand-in host: JEI's part, the registrations a JEI plug-in fills.
package host;

import java.util.*;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.*;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;

public class JeiRuntime implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IJeiHelpers, IGuiHelper {
	public final List<IRecipeCategory<?>> categories = new ArrayList<>();
	public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
	public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();

	/** A slot of a recipe's layout: its role, position and stacks. */
	public record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> stacks) {
	}

	public record Drawable(int width, int height, ItemStack stack) implements IDrawable {
		@Override public int getWidth() { return width; }

		@Override public int getHeight() { return height; }

		@Override
		public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
			if (stack != null)
				guiGraphics.renderItem(stack, xOffset, yOffset);
		}
	}

	/**
	 * Each plugin runs all three phases before the next is loaded; JEI finishes each phase for
	 * every plugin first.
	 */
	public void load(IModPlugin plugin) {
		plugin.registerCategories(this);
		plugin.registerRecipes(this);
		plugin.registerRecipeCatalysts(this);
	}

	/** Lays the recipe out as its category does. */
	public <T> List<Slot> layout(IRecipeCategory<T> category, T recipe) {
		List<Slot> slots = new ArrayList<>();
		category.setRecipe((role, x, y) -> {
			Slot slot = new Slot(role, x, y, new ArrayList<>());
			slots.add(slot);
			return new IRecipeSlotBuilder() {
				@Override
				public IRecipeSlotBuilder addItemStack(ItemStack stack) {
					slot.stacks().add(stack);
					return this;
				}
			};
		}, recipe, new IFocusGroup() { });
		return slots;
	}

	@Override public IJeiHelpers getJeiHelpers() { return this; }

	@Override public IGuiHelper getGuiHelper() { return this; }

	@Override
	public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
		// Categories with the same recipe type are all kept here; JEI rejects a second category
		// with the same uid.
		categories.addAll(List.of(recipeCategories));
	}

	@Override
	public <T> void addRecipes(RecipeType<T> recipeType, List<T> added) {
		recipes.computeIfAbsent(recipeType, type -> new ArrayList<>()).addAll(added);
	}

	@Override
	public void addRecipeCatalyst(ItemStack ingredient, RecipeType<?>... recipeTypes) {
		for (RecipeType<?> type : recipeTypes)
			catalysts.computeIfAbsent(type, t -> new ArrayList<>()).add(ingredient);
	}

	@Override
	public IDrawable createBlankDrawable(int width, int height) {
		return new Drawable(width, height, null);
	}

	@Override
	public IDrawable createDrawableItemStack(ItemStack stack) {
		return new Drawable(16, 16, stack);
	}
}

/*
 * Adds a JEI recipe category for the Windows Table that shows hard-coded four-input recipes in a
 * 2x2 grid with one output. JEI finds the class through the plugin annotation and calls its
 * registration hooks. The category is registered first, then the recipe list from getRecipes, then
 * the Windows Table block item as the catalyst, all keyed by the same recipe type. The recipes are
 * built in code for display, and this plugin does not register them with the game's own recipe
 * system.
 */
package net.mcreator.systemexe;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.mcreator.systemexe.init.SystemexeModBlocks;
import net.mcreator.systemexe.init.SystemexeModItems;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

@JeiPlugin
public class WindowsTableJEI implements IModPlugin {

    /**
     * Identifier JEI uses to tell this plugin apart from others; returned by getPluginUid.
     */
    private static final ResourceLocation PLUGIN_UID = ResourceLocation.fromNamespaceAndPath("systemexe", "jei_plugin");

    @Override
    public ResourceLocation getPluginUid() {
        return PLUGIN_UID;
    }

    /**
     * One displayed recipe: inputs are read by index against SLOT_POSITIONS, so list order decides
     * where each item is drawn, and output carries its stack count, e.g. 4 for glass.
     */
    public record Recipe(List<ItemStack> inputs, ItemStack output) {}

    /**
     * Pixel offsets inside the 116x54 background for the four input slots, 18 pixels apart so the
     * slots form a 2x2 grid, with index 0 top-left and index 3 bottom-right.
     */
    private static final int[][] SLOT_POSITIONS = {
            {1, 1},    // 왼쪽 상단
            {19, 1},   // 오른쪽 상단
            {1, 19},   // 왼쪽 하단
            {19, 19}   // 오른쪽 하단
    };

    /**
     * Builds a fresh immutable list of eleven recipes on each call; List.of rejects null elements,
     * so every input and output here is non-null.
     */
    private static List<Recipe> getRecipes() {
        return List.of(
                new Recipe(
                        List.of(
                                new ItemStack(Items.NETHERITE_SCRAP),
                                new ItemStack(Items.NETHERITE_SCRAP),
                                new ItemStack(SystemexeModBlocks.WINDOWSGROUND.get()),
                                new ItemStack(SystemexeModBlocks.WINDOWSGROUND.get())
                        ),
                        new ItemStack(SystemexeModItems.TRASHCAN.get(), 1)
                ),
                new Recipe(
                        List.of(
                                new ItemStack(Items.GOLD_INGOT),
                                new ItemStack(Items.GOLD_INGOT),
                                new ItemStack(Items.GOLD_INGOT),
                                new ItemStack(Items.GOLD_INGOT)
                        ),
                        new ItemStack(Items.DIAMOND, 1)
                ),
                new Recipe(
                        List.of(
                                new ItemStack(Items.IRON_INGOT),
                                new ItemStack(Items.IRON_INGOT),
                                new ItemStack(Items.IRON_INGOT),
                                new ItemStack(Items.IRON_INGOT)
                        ),
                        new ItemStack(Items.GOLD_INGOT, 1)
                ),
                new Recipe(
                        List.of(
                                new ItemStack(Items.AMETHYST_SHARD),
                                new ItemStack(Blocks.AMETHYST_BLOCK.asItem()),
                                new ItemStack(Items.AMETHYST_SHARD),
                                new ItemStack(Blocks.AMETHYST_BLOCK.asItem())
                        ),
                        new ItemStack(Blocks.BUDDING_AMETHYST.asItem(), 1)
                ),
                new Recipe(
                        List.of(
                                new ItemStack(SystemexeModBlocks.CODE_ORE.get()),
                                new ItemStack(SystemexeModBlocks.CODE_ORE.get()),
                                new ItemStack(SystemexeModBlocks.CODE_ORE.get()),
                                new ItemStack(SystemexeModBlocks.CODE_ORE.get())
                        ),
                        new ItemStack(SystemexeModItems.PIECEOFCODE.get(), 4)
                ),
                new Recipe(
                        List.of(
                                new ItemStack(Items.BOOK),
                                new ItemStack(Items.BOOK),
                                new ItemStack(Items.SHIELD),
                                new ItemStack(Items.NETHERITE_SCRAP)
                        ),
                        new ItemStack(SystemexeModItems.RAR_WIN.get(), 1)
                ),
                new Recipe(
                        List.of(
                                new ItemStack(SystemexeModItems.PIECEOFCODE.get()),
                                new ItemStack(SystemexeModItems.PIECEOFCODE.get()),
                                new ItemStack(Blocks.STONE.asItem()),
                                new ItemStack(Blocks.STONE.asItem())
                        ),
                        new ItemStack(SystemexeModItems.MUSIC_DISC.get(), 1)
                ),
                new Recipe(
                        List.of(
                                new ItemStack(Items.GOLD_INGOT),
                                new ItemStack(Items.GOLD_NUGGET),
                                new ItemStack(Items.GOLD_INGOT),
                                new ItemStack(Items.GOLD_NUGGET)
                        ),
                        new ItemStack(SystemexeModItems.LEMON.get(), 4)
                ),
                new Recipe(
                        List.of(
                                new ItemStack(Items.SAND),
                                new ItemStack(Items.SAND),
                                new ItemStack(Items.SAND),
                                new ItemStack(Items.SAND)
                        ),
                        new ItemStack(Items.GLASS, 4)
                ),
                new Recipe(
                        List.of(
                                new ItemStack(Items.COBBLESTONE),
                                new ItemStack(Items.COBBLESTONE),
                                new ItemStack(Items.COBBLESTONE),
                                new ItemStack(Items.COBBLESTONE)
                        ),
                        new ItemStack(Items.STONE, 4)
                ),
                new Recipe(
                        List.of(
                                new ItemStack(Items.WHEAT),
                                new ItemStack(Items.WHEAT),
                                new ItemStack(Items.WHEAT),
                                new ItemStack(Items.WHEAT)
                        ),
                        new ItemStack(Items.BREAD, 2)
                )
        );
    }

    /**
     * Shared key linking the category, the registered recipes and the catalyst; if any of the
     * three used a different type, these recipes would not appear under the Windows Table
     * category.
     */
    static final RecipeType<Recipe> TYPE = RecipeType.create("systemexe", "windows_table", Recipe.class);

    @Override
    public void registerCategories(IRecipeCategoryRegistration reg) {
        // The GUI helper is captured by the anonymous category below, which builds its drawables
        // once at registration.
        IGuiHelper gui = reg.getJeiHelpers().getGuiHelper();
        reg.addRecipeCategories(new IRecipeCategory<Recipe>() {
            // The blank drawable only sets the 116x54 size; the visible grey comes from draw.
            private final IDrawable bg = gui.createBlankDrawable(116, 54);
            // Tab icon showing the Windows Table block item.
            private final IDrawable icon = gui.createDrawableItemStack(new ItemStack(SystemexeModBlocks.WINDOWS_TABLE.get()));

            @Override
            public RecipeType<Recipe> getRecipeType() {
                return TYPE;
            }

            @Override
            public Component getTitle() {
                // Literal text, so the title is the same in every language.
                return Component.literal("Windows Table");
            }

            @Override
            public IDrawable getBackground() {
                return this.bg;
            }

            @Override
            public IDrawable getIcon() {
                return this.icon;
            }

            // Runs each time a recipe of this category is rendered, filling the same 116x54 area
            // as the background with an opaque ARGB colour (alpha byte FF).
            @Override
            public void draw(Recipe recipe, IRecipeSlotsView slotsView, GuiGraphics graphics, double mouseX, double mouseY) {
                // 어두운 회색 배경
                graphics.fill(0, 0, 116, 54, 0xFF333333);
            }

            @Override
            public void setRecipe(IRecipeLayoutBuilder builder, Recipe recipe, IFocusGroup focuses) {
                // With no inputs list, nothing is laid out, not even the output.
                if (recipe == null || recipe.inputs() == null) return;

                List<ItemStack> inputs = recipe.inputs();
                // Clamps to four slots: extra inputs are not shown, and a shorter list leaves the
                // later positions unused.
                int slotCount = Math.min(inputs.size(), SLOT_POSITIONS.length);

                // 인풋슬롯
                for (int i = 0; i < slotCount; i++) {
                    ItemStack stack = inputs.get(i);
                    // Null or empty stacks are skipped, but the index still advances, so the next
                    // item keeps its own position; e.g. an empty index 1 leaves the top-right slot
                    // absent while index 2 still lands at (1,19).
                    if (stack != null && !stack.isEmpty()) {
                        int[] pos = SLOT_POSITIONS[i];
                        builder.addSlot(RecipeIngredientRole.INPUT, pos[0], pos[1]).addItemStack(stack);
                    }
                }

                // 아웃풋슬롯
                if (recipe.output() != null && !recipe.output().isEmpty()) {
                    // Output sits at x 79, to the right of the grid whose last column starts at
                    // 19, and at y 10, midway between the input rows at 1 and 19.
                    builder.addSlot(RecipeIngredientRole.OUTPUT, 79, 10).addItemStack(recipe.output());
                }
            }
        });
    }

    @Override
    public void registerRecipes(IRecipeRegistration reg) {
        // JEI calls this after registerCategories, so TYPE is already known when these recipes are
        // added.
        reg.addRecipes(TYPE, getRecipes());
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration reg) {
        // Makes the Windows Table item list this category when its uses are looked up in JEI.
        reg.addRecipeCatalyst(new ItemStack(SystemexeModBlocks.WINDOWS_TABLE.get()), TYPE);
    }
}

/*
 * Checks the mod's wiring. The tests confirm that every public deferred holder across the init
 * classes resolves and that the server work queue fires an action exactly once at its tick count.
 * They also check that the creative tab lists its items in order and that the windows table recipe
 * category lays out its slots as expected. Ticks, renderers and recipe-viewer data are reached
 * through members inherited from ModTest.
 */
package net.mcreator.systemexe;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;

import host.JeiRuntime;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.IRecipeCategory;
import net.mcreator.systemexe.init.*;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.registries.DeferredHolder;
import org.junit.jupiter.api.Test;

class HostTest extends ModTest {
    @Test
    void everyDeferredHolderOfTheModResolves() throws IllegalAccessException {
        // Reflection over public static fields picks up every holder without naming it, so a
        // holder added to any of these classes is checked too; its id becomes the failure message.
        for (Class<?> init : List.of(SystemexeModBlocks.class, SystemexeModItems.class, SystemexeModEntities.class, SystemexeModBlockEntities.class,
                SystemexeModMenus.class, SystemexeModSounds.class, SystemexeModTabs.class))
            for (Field field : init.getFields())
                if (field.get(null) instanceof DeferredHolder<?, ?> holder)
                    assertNotNull(holder.get(), holder.getId().toString());
        // Expects exactly four entries in the host's renderer list.
        assertEquals(4, HOST.renderers.size());
    }

    @Test
    void queuedServerWorkRunsOnceAfterItsTicks() {
        // A one-element array lets the lambda increment a counter the test can read.
        int[] runs = {0};
        // 19 ticks leave the entry at 1, the 20th brings it to 0 and runs the action, and its
        // removal keeps the 5 later ticks from running it again.
        SystemexeMod.queueServerWork(20, () -> runs[0]++);
        tick(19);
        assertEquals(0, runs[0]);
        tick(1);
        assertEquals(1, runs[0]);
        tick(5);
        assertEquals(1, runs[0]);
    }

    @Test
    void creativeTabShowsTheMonitorAndItsEntriesInOrder() {
        CreativeModeTab tab = SystemexeModTabs.SYSTEM_95EXE.get();
        assertEquals("System 95.exe", tab.getDisplayName().getString());
        assertSame(SystemexeModItems.MONITOR.get(), tab.getIconItem().getItem());
        // The assertions below expect full ids such as systemexe:monitor from each item's string
        // form.
        List<String> ids = tab.getDisplayItems().stream().map(stack -> stack.getItem().toString()).toList();
        assertEquals(26, ids.size());
        // 26 distinct ids out of 26 entries means no item is listed twice.
        assertEquals(26, ids.stream().distinct().count());
        assertEquals(List.of("systemexe:monitor", "systemexe:broken_monitor", "systemexe:hacked_monitor"), ids.subList(0, 3));
        assertEquals("systemexe:yellow_ball", ids.get(25));
    }

    @Test
    @SuppressWarnings("unchecked")
    void jeiShowsTheWindowsTableRecipes() {
        // The first registered category is taken as the windows table one; the next line checks
        // its uid.
        IRecipeCategory<WindowsTableJEI.Recipe> category = (IRecipeCategory<WindowsTableJEI.Recipe>) HOST.jei.categories.get(0);
        assertEquals("systemexe:windows_table", category.getRecipeType().getUid().toString());
        // The category panel is 116 by 54 pixels.
        assertEquals(List.of(116, 54), List.of(category.getWidth(), category.getHeight()));
        ItemStack table = HOST.jei.catalysts.get(category.getRecipeType()).get(0);
        assertSame(SystemexeModItems.WINDOWS_TABLE.get(), table.getItem());
        // The category icon draws the same table item used as the catalyst.
        assertSame(table.getItem(), ((JeiRuntime.Drawable) category.getIcon()).stack().getItem());
        // The table has 11 recipes known to the recipe viewer.
        assertEquals(11, HOST.jei.recipes.get(category.getRecipeType()).size());

        WindowsTableJEI.Recipe first = (WindowsTableJEI.Recipe) HOST.jei.recipes.get(category.getRecipeType()).get(0);
        List<JeiRuntime.Slot> slots = HOST.jei.layout(category, first);
        // Flattened x, y pairs: the four inputs form a 2x2 grid at 1 and 19, 18 pixels apart, and
        // the fifth slot sits at (79, 10).
        assertEquals(List.of(1, 1, 19, 1, 1, 19, 19, 19, 79, 10), slots.stream().flatMap(s -> List.of(s.x(), s.y()).stream()).toList());
        // The fifth slot is the output, and in the first recipe it yields the trashcan.
        assertEquals(RecipeIngredientRole.OUTPUT, slots.get(4).role());
        assertSame(SystemexeModItems.TRASHCAN.get(), slots.get(4).stacks().get(0).getItem());

        ItemStack gold = new ItemStack(Items.GOLD_INGOT);
        // The empty second ingredient drops its slot from the layout, so only three inputs and the
        // output remain, with (19, 1) gone.
        slots = HOST.jei.layout(category, new WindowsTableJEI.Recipe(List.of(gold, ItemStack.EMPTY, gold, gold), new ItemStack(Items.DIAMOND)));
        assertEquals(List.of(1, 1, 1, 19, 19, 19, 79, 10), slots.stream().flatMap(s -> List.of(s.x(), s.y()).stream()).toList());
    }
}

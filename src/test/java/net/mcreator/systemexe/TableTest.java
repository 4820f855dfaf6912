/*
 * Tests the windows table: crafting over one server tick, the rules its output slot imposes, its
 * menu and screen, and saving its items. placeTable puts the block at pos, takes its item handler
 * capability and fills slots from 0 upward with four of each item given; slot 4 is the output.
 * Slot contents are compared as ItemStack strings such as "3 minecraft:gold_ingot".
 */
package net.mcreator.systemexe;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.systemexe.block.entity.WindowsTableBlockEntity;
import net.mcreator.systemexe.init.SystemexeModBlocks;
import net.mcreator.systemexe.init.SystemexeModItems;
import net.mcreator.systemexe.init.SystemexeModMenus;
import net.mcreator.systemexe.world.inventory.WindowstableGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import org.junit.jupiter.api.Test;

class TableTest extends ModTest {
    private final BlockPos pos = new BlockPos(2, 0, 2);

    /**
     * Only the given slots are written, so callers set slot 4 themselves when its contents matter.
     */
    private IItemHandlerModifiable placeTable(ItemLike... grid) {
        level.setBlock(pos, SystemexeModBlocks.WINDOWS_TABLE.get().defaultBlockState(), 3);
        IItemHandlerModifiable handler = (IItemHandlerModifiable) level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
        for (int slot = 0; slot < grid.length; slot++)
            handler.setStackInSlot(slot, new ItemStack(grid[slot], 4));
        return handler;
    }

    private static List<String> contents(IItemHandlerModifiable handler) {
        // Covers the four inputs and the output in slot 4.
        return List.of(0, 1, 2, 3, 4).stream().map(slot -> handler.getStackInSlot(slot).toString()).toList();
    }

    @Test
    void fourGoldIngotsGiveADiamond() {
        IItemHandlerModifiable handler = placeTable(Items.GOLD_INGOT, Items.GOLD_INGOT, Items.GOLD_INGOT, Items.GOLD_INGOT);
        // One tick uses one ingot from each slot and puts one diamond in the output.
        tick(1);
        assertEquals(List.of("3 minecraft:gold_ingot", "3 minecraft:gold_ingot", "3 minecraft:gold_ingot", "3 minecraft:gold_ingot", "1 minecraft:diamond"),
                contents(handler));
    }

    @Test
    void outputSlotRulesDecideTheCraft() {
        IItemHandlerModifiable handler = placeTable(Items.SAND, Items.SAND, Items.SAND, Items.SAND);
        // With four glass already in the output, one tick takes it from 4 to 8 glass.
        handler.setStackInSlot(4, new ItemStack(Items.GLASS, 4));
        tick(1);
        assertEquals("8 minecraft:glass", handler.getStackInSlot(4).toString());

        Item ground = SystemexeModItems.WINDOWSGROUND.get();
        handler = placeTable(Items.NETHERITE_SCRAP, Items.NETHERITE_SCRAP, ground, ground);
        // With a trashcan in the output, a tick changes nothing in any of the five slots.
        handler.setStackInSlot(4, new ItemStack(SystemexeModItems.TRASHCAN.get()));
        List<String> before = contents(handler);
        tick(1);
        assertEquals(before, contents(handler));

        handler = placeTable(Items.DIRT, Items.DIRT, Items.DIRT, Items.DIRT);
        // Four dirt with an empty output stay as they are through three ticks.
        handler.setStackInSlot(4, ItemStack.EMPTY);
        before = contents(handler);
        tick(3);
        assertEquals(before, contents(handler));
    }

    @Test
    @SuppressWarnings("unchecked")
    void usingTheTableOpensItsMenuAndScreen() {
        IItemHandlerModifiable handler = placeTable(Items.GOLD_NUGGET);
        ServerPlayer player = player(0, 0, 0);
        // Opening the table must make its menu current, with slot 0 showing the very stack the
        // handler holds.
        level.getBlockState(pos).useWithoutItem(level, player, hit(pos));
        WindowstableGuiMenu menu = assertInstanceOf(WindowstableGuiMenu.class, player.containerMenu);
        assertSame(handler.getStackInSlot(0), menu.getSlot(0).getItem());
        // Slot 0 takes sand while output slot 4 refuses it; the menu has the table's 5 slots plus
        // the player's 36.
        assertTrue(menu.getSlot(0).mayPlace(new ItemStack(Items.SAND)));
        assertFalse(menu.getSlot(4).mayPlace(new ItemStack(Items.SAND)));
        assertEquals(5 + 36, menu.slots.size());

        // The screen factory is looked up from the host by menu type and then built for this menu.
        var constructor = (MenuScreens.ScreenConstructor<WindowstableGuiMenu, AbstractContainerScreen<WindowstableGuiMenu>>) HOST.screens.get(SystemexeModMenus.WINDOWSTABLE_GUI.get());
        AbstractContainerScreen<WindowstableGuiMenu> screen = constructor.create(menu, player.getInventory(), Component.literal("Windows Table"));
        screen.init(376, 266);
        GuiGraphics graphics = new GuiGraphics(376, 266);
        screen.render(graphics, 0, 0, 0);
        // The background texture is drawn first, at (100, 50) on the 376 by 266 screen, and the
        // gold nuggets in slot 0 second.
        assertEquals(new GuiGraphics.Drawn("systemexe:textures/screens/windowstable_gui.png", 100, 50, -1), graphics.drawn.get(0));
        assertEquals("4 minecraft:gold_nugget", graphics.drawn.get(1).what());
    }

    @Test
    void inventoryIsSavedWithTheWorld() {
        placeTable(Items.WHEAT);
        var saved = level.getBlockEntity(pos).saveWithoutMetadata(level.registryAccess());
        // Loading into a fresh entity one block higher shows the items come back from the saved
        // tag: slot 0 holds the wheat and the output stays empty.
        WindowsTableBlockEntity loaded = new WindowsTableBlockEntity(pos.offset(0, 1, 0), SystemexeModBlocks.WINDOWS_TABLE.get().defaultBlockState());
        loaded.loadWithComponents(saved, level.registryAccess());
        assertEquals("4 minecraft:wheat", loaded.getItemHandler().getStackInSlot(0).toString());
        assertTrue(loaded.getItemHandler().getStackInSlot(4).isEmpty());
    }
}

/*
 * Menu for the windows table. The constructor reads the table position from the extra data and
 * looks up the item capability at that position in the player's level. It wraps slots 0 to 4 of
 * that handler, then adds the 27 inventory and 9 hotbar slots. Menu slot indices are therefore 0-4
 * for the table, 5-31 for the main inventory and 32-40 for the hotbar.
 */
package net.mcreator.systemexe.world.inventory;

import net.mcreator.systemexe.init.SystemexeModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * Shows the windows table's five slots above the player's inventory. Both sides read the table's
 * position from the extra data.
 */
public class WindowstableGuiMenu extends AbstractContainerMenu {

    public WindowstableGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
        super(SystemexeModMenus.WINDOWSTABLE_GUI.get(), id);
        BlockPos pos = extraData.readBlockPos();
        // A null context asks for no particular side; the provider in SystemexeModBlockEntities
        // returns the same handler for any side.
        IItemHandler handler = inv.player.level().getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
        // 2x2 grid, slots 0-3
        this.addSlot(new SlotItemHandler(handler, 0, 25, 26));
        this.addSlot(new SlotItemHandler(handler, 1, 43, 26));
        this.addSlot(new SlotItemHandler(handler, 2, 25, 44));
        this.addSlot(new SlotItemHandler(handler, 3, 43, 44));
        // output slot 4; only the table fills it
        this.addSlot(new SlotItemHandler(handler, 4, 97, 35) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return false;
            }
        });
        for (int row = 0; row < 3; ++row)
            for (int col = 0; col < 9; ++col)
                this.addSlot(new Slot(inv, col + (row + 1) * 9, 8 + col * 18, 84 + row * 18));
        for (int col = 0; col < 9; ++col)
            this.addSlot(new Slot(inv, col, 8 + col * 18, 142));
    }

    @Override
    public boolean stillValid(Player player) {
        return true;
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        // Shift-click moves nothing.
        return ItemStack.EMPTY;
    }
}

/*
 * Block entity that owns the windows table's five-slot item store and saves it with the chunk: the
 * handler is written under the Inventory key on save and read back from that key on load.
 */
package net.mcreator.systemexe.block.entity;

import net.mcreator.systemexe.init.SystemexeModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemStackHandler;

public class WindowsTableBlockEntity extends BlockEntity {
    // slots 0-3 are the 2x2 grid, slot 4 the output
    private final ItemStackHandler itemHandler = new ItemStackHandler(5) {
        @Override
        protected void onContentsChanged(int slot) {
            // Marking the block entity changed on any slot edit lets the game know to save it;
            // without it, items moved by the menu or by crafting could be lost on unload.
            setChanged();
        }
    };

    public WindowsTableBlockEntity(BlockPos pos, BlockState state) {
        super(SystemexeModBlockEntities.WINDOWS_TABLE.get(), pos, state);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.put("Inventory", itemHandler.serializeNBT(registries));
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        itemHandler.deserializeNBT(registries, tag.getCompound("Inventory"));
    }

    public ItemStackHandler getItemHandler() {
        // Returns the field itself, so the capability and the menu edit the stored inventory
        // directly.
        return itemHandler;
    }
}

/*
 * Registers the windows table block entity type and exposes its item capability. The type is built
 * lazily from the table block's holder, so it can only be created once blocks exist. The class
 * subscribes to the mod bus, which is how registerCapabilities receives the capability event.
 */
package net.mcreator.systemexe.init;

import net.mcreator.systemexe.SystemexeMod;
import net.mcreator.systemexe.block.entity.WindowsTableBlockEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class SystemexeModBlockEntities {
    /**
     * Entries added to this register are created only after SystemexeMod hooks it to the mod bus.
     */
    public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, SystemexeMod.MODID);
    // windows table block entity
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<WindowsTableBlockEntity>> WINDOWS_TABLE = REGISTRY.register("windows_table",
            () -> BlockEntityType.Builder.of(WindowsTableBlockEntity::new, SystemexeModBlocks.WINDOWS_TABLE.get()).build(null));

    /**
     * Exposes the table's inventory from every side; the crafting procedure and the menu both read
     * it through this capability.
     */
    @SubscribeEvent
    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // The side argument is ignored, so every face and a null side all return the same handler,
        // and anything reaching it from any side sees all five slots.
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, WINDOWS_TABLE.get(), (blockEntity, side) -> blockEntity.getItemHandler());
    }
}

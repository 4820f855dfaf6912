/*
 * Registers the mod's items under the systemexe namespace: a BlockItem for each block from
 * SystemexeModBlocks, spawn eggs tied to entity types in SystemexeModEntities, and standalone item
 * classes. Every entry goes through the deferred REGISTRY, so its supplier runs only when the item
 * registry is filled. That is why block holders and entity holders can be referenced here before
 * they hold values. A nested client-only handler then gives RAR_WIN the shield's blocking
 * property.
 */
package net.mcreator.systemexe.init;

import net.mcreator.systemexe.item.CodeBladeItem;
import net.mcreator.systemexe.item.CodeMaceItem;
import net.mcreator.systemexe.item.DisposablecomputerItem;
import net.mcreator.systemexe.item.KnifeItem;
import net.mcreator.systemexe.item.LemonItem;
import net.mcreator.systemexe.item.ManualcursorItem;
import net.mcreator.systemexe.item.MusicDiscItem;
import net.mcreator.systemexe.item.PieceofcodeItem;
import net.mcreator.systemexe.item.RarWinItem;
import net.mcreator.systemexe.item.TrashcanItem;
import net.mcreator.systemexe.item.YellowBallItem;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Static fields initialize top to bottom, and every field below calls REGISTRY, directly or
 * through block(). REGISTRY must therefore stay the first field, or those calls would see null.
 */
public class SystemexeModItems {
    // items registry
    public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("systemexe");
    // monitor loading
    public static final DeferredItem<Item> MONITOR = block(SystemexeModBlocks.MONITOR);
    // loading windows grass into (deferred) registry
    public static final DeferredItem<Item> WINDOWS_GRASS = block(SystemexeModBlocks.WINDOWS_GRASS);
    // windowsground (windows ground) loading into deferred register
    public static final DeferredItem<Item> WINDOWSGROUND = block(SystemexeModBlocks.WINDOWSGROUND);
    // cursor spawn egg loading
    public static final DeferredItem<Item> CURSOR_SPAWN_EGG = REGISTRY.register("cursor_spawn_egg",
            () -> new DeferredSpawnEggItem(SystemexeModEntities.CURSOR, -1, -1, new Item.Properties()));
    /**
     * The item class constructor is passed as a supplier, so the item is created at registration
     * time, not when this class loads.
     */
    public static final DeferredItem<Item> MANUALCURSOR = REGISTRY.register("manualcursor", ManualcursorItem::new);
    // windows log
    public static final DeferredItem<Item> WINDOWSLOG = block(SystemexeModBlocks.WINDOWSLOG);
    /**
     * With no properties given, the one-argument block() helper gives these leaves a BlockItem
     * with default properties.
     */
    public static final DeferredItem<Item> WINDOWSLEAVES = block(SystemexeModBlocks.WINDOWSLEAVES);
    // bso dcreeper spawn egg
    public static final DeferredItem<Item> BSO_DCREEPER_SPAWN_EGG = REGISTRY.register("bso_dcreeper_spawn_egg",
            () -> new DeferredSpawnEggItem(SystemexeModEntities.BSO_DCREEPER, -16774145, -16763393, new Item.Properties()));
    /**
     * Standalone items such as this one are registered under a hand-written id rather than one
     * taken from a block.
     */
    public static final DeferredItem<Item> TRASHCAN = REGISTRY.register("trashcan", TrashcanItem::new);
    // windows table (block) loading into deferred registry
    public static final DeferredItem<Item> WINDOWS_TABLE = block(SystemexeModBlocks.WINDOWS_TABLE);
    // chicken 404 spawn egg
    public static final DeferredItem<Item> CHICKEN_404_SPAWN_EGG = REGISTRY.register("chicken_404_spawn_egg",
            () -> new DeferredSpawnEggItem(SystemexeModEntities.CHICKEN_404, -3407668, -16777216, new Item.Properties()));
    /**
     * Uses the same default-properties path as the other plain blocks; only CODE_ORE passes its
     * own properties.
     */
    public static final DeferredItem<Item> WINDOWS_STONE = block(SystemexeModBlocks.WINDOWS_STONE);
    /**
     * The id string must match the item's model and lang keys, since nothing derives it from the
     * class.
     */
    public static final DeferredItem<Item> DISPOSABLECOMPUTER = REGISTRY.register("disposablecomputer",
            DisposablecomputerItem::new);
    // missing blocks loading
    public static final DeferredItem<Item> MISSING_BLOCKS = block(SystemexeModBlocks.MISSING_BLOCKS);
    // code ore
    public static final DeferredItem<Item> CODE_ORE = block(SystemexeModBlocks.CODE_ORE, new Item.Properties().fireResistant());
    // piece of code item
    public static final DeferredItem<Item> PIECEOFCODE = REGISTRY.register("pieceofcode", PieceofcodeItem::new);
    // code mace
    public static final DeferredItem<Item> CODE_MACE = REGISTRY.register("code_mace", CodeMaceItem::new);
    // music disc
    public static final DeferredItem<Item> MUSIC_DISC = REGISTRY.register("music_disc", MusicDiscItem::new);
    // broken monitor loading
    public static final DeferredItem<Item> BROKEN_MONITOR = block(SystemexeModBlocks.BROKEN_MONITOR);
    // rar loading into item registry
    public static final DeferredItem<Item> RAR_WIN = REGISTRY.register("rar_win", RarWinItem::new);
    // lemon
    public static final DeferredItem<Item> LEMON = REGISTRY.register("lemon", LemonItem::new);
    public static final DeferredItem<Item> CODE_BLADE = REGISTRY.register("code_blade", CodeBladeItem::new);
    // entity exe spawn egg
    public static final DeferredItem<Item> ENTITYEXE_SPAWN_EGG = REGISTRY.register("entityexe_spawn_egg",
            () -> new DeferredSpawnEggItem(SystemexeModEntities.ENTITYEXE, -1, -1, new Item.Properties()));
    // hacked monitor
    public static final DeferredItem<Item> HACKED_MONITOR = block(SystemexeModBlocks.HACKED_MONITOR);
    public static final DeferredItem<Item> YELLOW_BALL = REGISTRY.register("yellow_ball", YellowBallItem::new);
    /**
     * Items registered after the others are still listed in the creative tab, because the tab
     * lists items by name, not by registration order.
     */
    public static final DeferredItem<Item> KNIFE = REGISTRY.register("knife", KnifeItem::new);

    // block to item registry loader
    private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
        // A fresh Item.Properties is built on each call, so no two block items share one
        // properties object.
        return block(block, new Item.Properties());
    }
    // blocks into item registry
    private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties props) {
        // The item id is the block holder's path, so the holder for systemexe:code_ore yields the
        // item id code_ore. block.get() stays inside the lambda because the block has no value yet
        // when the field initializers run. props is captured too, so CODE_ORE's fireResistant
        // setting reaches its BlockItem.
        return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), props));
    }

    /**
     * Mod-bus subscriber limited to the client, where ItemProperties, a client rendering class, is
     * available.
     */
    @EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ItemsClientSideHandler {
        /**
         * enqueueWork defers the lambda to the main thread instead of running it inside the
         * parallel setup dispatch.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public static void clientLoad(FMLClientSetupEvent event) {
            // rar reuses the shield's blocking item property
            event.enqueueWork(() -> {
                // Fetches the property function registered for the shield under minecraft:blocking
                // and registers that same function for RAR_WIN under the same name, so RAR_WIN's
                // model can use a blocking override. A fresh shield stack is enough for the
                // lookup, because properties are looked up by item.
                ItemProperties.register(RAR_WIN.get(), ResourceLocation.parse("minecraft:blocking"),
                        ItemProperties.getProperty(new ItemStack(Items.SHIELD), ResourceLocation.parse("minecraft:blocking")));
            });
        }
    }
}

package net.mcreator.systemexe.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SystemexeModTabs {
    /**
     * The tab's id is "systemexe:system_95exe". The title key below needs a line in the language
     * file, or the raw key shows as the tab name.
     */
    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "systemexe");
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> SYSTEM_95EXE = REGISTRY.register("system_95exe",
            () -> CreativeModeTab.builder()
                    // tab title and icon
                    .title(Component.translatable("item_group.systemexe.system_95exe")).icon(() -> new ItemStack(SystemexeModBlocks.MONITOR.get()))
                    .displayItems((parameters, tabData) -> {
                        // making visual-ables for the creative menu as a block
                        tabData.accept(SystemexeModBlocks.MONITOR.get().asItem());
                        // same as above comment except this one is for the broken monitor
                        tabData.accept(SystemexeModBlocks.BROKEN_MONITOR.get().asItem());
                        // hacked monitor block
                        tabData.accept(SystemexeModBlocks.HACKED_MONITOR.get().asItem());
                        // Disposablecomputer item loading into the creative tab
                        tabData.accept(SystemexeModItems.DISPOSABLECOMPUTER.get());
                        // Loading windows grass block into the tab
                        tabData.accept(SystemexeModBlocks.WINDOWS_GRASS.get().asItem());
                        // Same thing as above comment, but windowsground
                        tabData.accept(SystemexeModBlocks.WINDOWSGROUND.get().asItem());
                        // Windows log (wood) loading into the creative mode tab of choice.
                        tabData.accept(SystemexeModBlocks.WINDOWSLOG.get().asItem());
                        // Leaves for da windows tree
                        tabData.accept(SystemexeModBlocks.WINDOWSLEAVES.get().asItem());
                        // blocktype stone :)
                        tabData.accept(SystemexeModBlocks.WINDOWS_STONE.get().asItem());
                        // missing blocks loading
                        tabData.accept(SystemexeModBlocks.MISSING_BLOCKS.get().asItem());
                        // code ore
                        tabData.accept(SystemexeModBlocks.CODE_ORE.get().asItem());
                        tabData.accept(SystemexeModItems.PIECEOFCODE.get());
                        // just a nice code blade.
                        tabData.accept(SystemexeModItems.CODE_BLADE.get());
                        // code mace
                        tabData.accept(SystemexeModItems.CODE_MACE.get());
                        // bso dcreeper spawn egg
                        tabData.accept(SystemexeModItems.BSO_DCREEPER_SPAWN_EGG.get());
                        // entity exe spawn egg loading
                        tabData.accept(SystemexeModItems.ENTITYEXE_SPAWN_EGG.get());
                        // cursor spawn egg loading
                        tabData.accept(SystemexeModItems.CURSOR_SPAWN_EGG.get());
                        // manual cursor loading
                        tabData.accept(SystemexeModItems.MANUALCURSOR.get());
                        // chicken 404 spawn egg
                        tabData.accept(SystemexeModItems.CHICKEN_404_SPAWN_EGG.get());
                        // asItem() resolves to the BlockItem that SystemexeModItems registered
                        // under the same path as this block.
                        tabData.accept(SystemexeModBlocks.WINDOWS_TABLE.get().asItem());
                        // Plain items are passed directly, since their holder already yields the
                        // Item.
                        tabData.accept(SystemexeModItems.RAR_WIN.get());
                        tabData.accept(SystemexeModItems.TRASHCAN.get());
                        tabData.accept(SystemexeModItems.KNIFE.get());
                        tabData.accept(SystemexeModItems.MUSIC_DISC.get());
                        tabData.accept(SystemexeModItems.LEMON.get());
                        tabData.accept(SystemexeModItems.YELLOW_BALL.get());
                    }).build());
}

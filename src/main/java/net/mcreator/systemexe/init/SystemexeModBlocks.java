package net.mcreator.systemexe.init;

import net.mcreator.systemexe.block.BrokenMonitorBlock;
import net.mcreator.systemexe.block.CodeOreBlock;
import net.mcreator.systemexe.block.HackedMonitorBlock;
import net.mcreator.systemexe.block.MissingBlocksBlock;
import net.mcreator.systemexe.block.MonitorBlock;
import net.mcreator.systemexe.block.WindowsGrassBlock;
import net.mcreator.systemexe.block.WindowsStoneBlock;
import net.mcreator.systemexe.block.WindowsTableBlock;
import net.mcreator.systemexe.block.WindowsgroundBlock;
import net.mcreator.systemexe.block.WindowsleavesBlock;
import net.mcreator.systemexe.block.WindowslogBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Each field is only a deferred handle. The block object is built when this register runs during
 * registration, and calling get() before then throws. The path strings are permanent ids in the
 * "systemexe" namespace. SystemexeModItems reuses each path as its item id, so renaming a block
 * here also renames its item and orphans placed blocks in existing worlds.
 */
public class SystemexeModBlocks {
    // the block deferred register loading
    public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("systemexe");
    // block monitor loading into deferred registry
    public static final DeferredBlock<Block> MONITOR = REGISTRY.register("monitor", MonitorBlock::new);
    // block windows grass loading into deferred registry
    public static final DeferredBlock<Block> WINDOWS_GRASS = REGISTRY.register("windows_grass", WindowsGrassBlock::new);
    // block windowsground loading into deferred registry
    public static final DeferredBlock<Block> WINDOWSGROUND = REGISTRY.register("windowsground", WindowsgroundBlock::new);
    // block windows log loading into deferred registry
    public static final DeferredBlock<Block> WINDOWSLOG = REGISTRY.register("windowslog", WindowslogBlock::new);
    // block windows leaves loading into deferred registry
    public static final DeferredBlock<Block> WINDOWSLEAVES = REGISTRY.register("windowsleaves", WindowsleavesBlock::new);
    // block windows table loading into deferred registry
    public static final DeferredBlock<Block> WINDOWS_TABLE = REGISTRY.register("windows_table", WindowsTableBlock::new);
    // block windows stone loading into deferred registry
    public static final DeferredBlock<Block> WINDOWS_STONE = REGISTRY.register("windows_stone", WindowsStoneBlock::new);
    // block missing blocks loading into deferred register (registry)
    public static final DeferredBlock<Block> MISSING_BLOCKS = REGISTRY.register("missing_blocks", MissingBlocksBlock::new);
    // block code_ore loading into deferred register (registry)
    public static final DeferredBlock<Block> CODE_ORE = REGISTRY.register("code_ore", CodeOreBlock::new);
    // block (BROKEN) monitor loading into deferred register (registry)
    public static final DeferredBlock<Block> BROKEN_MONITOR = REGISTRY.register("broken_monitor", BrokenMonitorBlock::new);
    // block hacked monitor loading into deferred register (registry)
    public static final DeferredBlock<Block> HACKED_MONITOR = REGISTRY.register("hacked_monitor", HackedMonitorBlock::new);
}

package net.mcreator.systemexe.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * What a monitor becomes under a falling anvil; it keeps the monitor's facing.
 */
public class BrokenMonitorBlock extends MonitorBlock {

    public BrokenMonitorBlock() {
        super(BlockBehaviour.Properties.of().sound(SoundType.GLASS).strength(1.5f, 6f));
    }
}

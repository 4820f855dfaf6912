/*
 * A soft block with snow sounds, hardness 0.45 and blast resistance 7.5; it sets no tool
 * requirement for drops.
 */
package net.mcreator.systemexe.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WindowsleavesBlock extends Block {

    public WindowsleavesBlock() {
        super(BlockBehaviour.Properties.of().sound(SoundType.SNOW).strength(0.45f, 7.5f));
    }

}

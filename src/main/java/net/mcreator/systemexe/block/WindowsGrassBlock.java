/*
 * A block with bone-block sounds, hardness 1.25 and blast resistance 8.5; it sets no tool
 * requirement for drops.
 */
package net.mcreator.systemexe.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WindowsGrassBlock extends Block {

    public WindowsGrassBlock() {
        super(BlockBehaviour.Properties.of().sound(SoundType.BONE_BLOCK)
                .strength(1.25f, 8.5f));
    }

}

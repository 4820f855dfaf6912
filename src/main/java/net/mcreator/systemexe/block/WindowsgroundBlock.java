/*
 * A block with bone-block sounds, hardness 1.2, blast resistance 8.5 and the creeper note-block
 * instrument; it differs from WindowsGrassBlock only in hardness and instrument.
 */
package net.mcreator.systemexe.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class WindowsgroundBlock extends Block {

    public WindowsgroundBlock() {
        super(BlockBehaviour.Properties.of().sound(SoundType.BONE_BLOCK)
                .strength(1.2f, 8.5f)
                .instrument(NoteBlockInstrument.CREEPER));
    }

}

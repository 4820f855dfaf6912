/*
 * Declares an ore-style block set up only through its properties: basalt sounds, hardness 3.25,
 * blast resistance 12.5, drops only with the correct tool, and a bass-drum note-block instrument.
 */
package net.mcreator.systemexe.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class CodeOreBlock extends Block {

    public CodeOreBlock() {
        super(BlockBehaviour.Properties.of().sound(SoundType.BASALT)
                .strength(3.25f, 12.5f)
                .requiresCorrectToolForDrops()
                .instrument(NoteBlockInstrument.BASEDRUM));
    }

}

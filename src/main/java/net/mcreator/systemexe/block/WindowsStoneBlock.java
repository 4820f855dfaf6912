/*
 * A stone-coloured block with hardness 2.65 and blast resistance 12 that drops only with the
 * correct tool and uses the pling note-block instrument.
 */
package net.mcreator.systemexe.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class WindowsStoneBlock extends Block {

    public WindowsStoneBlock() {
        super(BlockBehaviour.Properties.of().mapColor(MapColor.STONE).strength(2.65f, 12f).requiresCorrectToolForDrops().instrument(NoteBlockInstrument.PLING));
    }

}

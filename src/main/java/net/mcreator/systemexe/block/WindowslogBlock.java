/*
 * Plain full block with wood sounds and no state or behaviour beyond its break and blast values.
 */
package net.mcreator.systemexe.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WindowslogBlock extends Block {

    public WindowslogBlock() {
        // Hardness and blast resistance 2, like a log.
        super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2f, 2f));
    }

}

/*
 * Breaks a monitor block when a falling anvil lands on it after dropping at least one block. On
 * the server, each anvil's height is stored in its persistent data on the first tick it is seen,
 * and later ticks compare the current height with it. With a monitor directly below and a drop of
 * 1.0 or more, the monitor becomes a broken monitor with the same facing, particles are sent and
 * the anvil's velocity is zeroed.
 */
package net.mcreator.systemexe;

import net.mcreator.systemexe.block.BrokenMonitorBlock;
import net.mcreator.systemexe.block.MonitorBlock;
import net.mcreator.systemexe.init.SystemexeModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber(modid = "systemexe")
public class MonitorFallEventHandler {

    @SubscribeEvent
    public static void onEntityTick(EntityTickEvent.Post event) {
        if (!(event.getEntity() instanceof FallingBlockEntity falling)) return;

        Level level = falling.level();
        // Client copies of the entity are skipped, so the stored height and the block change
        // happen only on the server.
        if (level.isClientSide()) return;

        BlockState fs = falling.getBlockState();
        if (!fs.is(Blocks.ANVIL) && !fs.is(Blocks.CHIPPED_ANVIL) && !fs.is(Blocks.DAMAGED_ANVIL)) return;

        // Remember the Y the anvil started falling from
        if (!falling.getPersistentData().contains("startY")) {
            falling.getPersistentData().putDouble("startY", falling.getY());
            // The first observed tick only records the height, so no break can happen on that
            // tick.
            return;
        }

        double startY = falling.getPersistentData().getDouble("startY");
        // Positive while descending; e.g. startY 70.0 and current Y 68.5 give 1.5, which is enough
        // to break.
        double fallDistance = startY - falling.getY();

        BlockPos below = falling.blockPosition().below();
        BlockState stateBelow = level.getBlockState(below);

        // Once replaced, the block below is no longer a monitor, so later ticks above the same
        // spot do nothing further; a drop under 1.0 leaves the monitor untouched.
        if (stateBelow.is(SystemexeModBlocks.MONITOR.get()) && fallDistance >= 1.0D) {
            Direction facing = stateBelow.getValue(MonitorBlock.FACING);

            // UPDATE_ALL sends neighbor updates and syncs the change to clients. The facing is copied
            // so the broken monitor keeps the same orientation.
            level.setBlock(
                    below,
                    SystemexeModBlocks.BROKEN_MONITOR.get().defaultBlockState()
                            .setValue(BrokenMonitorBlock.FACING, facing),
                    Block.UPDATE_ALL
            );

            if (level instanceof ServerLevel serverLevel) {
                serverLevel.sendParticles(
                        ParticleTypes.DAMAGE_INDICATOR,
                        below.getX() + 0.5, below.getY() + 1.0, below.getZ() + 0.5,
                        25, 0.4, 0.4, 0.4, 0.1
                );
                serverLevel.sendParticles(
                        ParticleTypes.CRIT,
                        below.getX() + 0.5, below.getY() + 1.0, below.getZ() + 0.5,
                        15, 0.3, 0.3, 0.3, 0.05
                );
            }

            falling.setDeltaMovement(0, 0, 0);
        }
    }
}

/*
 * Tests the monitor blocks: an anvil breaking one, how their facing is placed, rotated and
 * mirrored, and what using a hacked monitor does for each FACE value. Hacked monitors drive a
 * client overlay, which render() reads back by posting RenderGuiEvent.Post to a 320 by 240
 * GuiGraphics and listing what was drawn. Their timing rules run on wall-clock time, so these
 * tests sleep real milliseconds, and some of that state outlives a single test.
 */
package net.mcreator.systemexe;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;

import net.mcreator.systemexe.block.HackedMonitorBlock;
import net.mcreator.systemexe.block.MonitorBlock;
import net.mcreator.systemexe.init.SystemexeModBlocks;
import net.mcreator.systemexe.init.SystemexeModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel.SentParticles;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level.PlayedSound;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.jupiter.api.Test;

class MonitorTest extends ModTest {
    private static final int GREEN = 0xFF55FF55, RED = 0xFFFF3B3B;

    /**
     * Default hacked state with FACE set; below, FACE 0 is paired with GREEN text and FACE 1 with
     * RED.
     */
    private static BlockState hacked(int face) {
        return SystemexeModBlocks.HACKED_MONITOR.get().defaultBlockState().setValue(HackedMonitorBlock.FACE, face);
    }

    private void use(BlockPos pos, ServerPlayer player) {
        // Acts as a bare-hand click on the block's top face.
        level.getBlockState(pos).useWithoutItem(level, player, hit(pos));
    }

    private static GuiGraphics render() {
        // Posting the event lets the mod's GUI handler draw, and the returned graphics holds what
        // was drawn, in order.
        GuiGraphics graphics = new GuiGraphics(320, 240);
        NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(graphics));
        return graphics;
    }

    private long powerSelectSounds() {
        return level.sounds.stream().filter(sound -> sound.sound() == SoundEvents.BEACON_POWER_SELECT).count();
    }

    @Test
    void anvilFallingThreeBlocksBreaksMonitorButOneDroppedLessThanABlockDoesNot() {
        BlockPos monitor = new BlockPos(0, 0, 0), other = new BlockPos(4, 0, 0);
        // This monitor faces EAST so the test can see the broken block keep its facing; the other
        // monitor uses the default state.
        level.setBlock(monitor, SystemexeModBlocks.MONITOR.get().defaultBlockState().setValue(MonitorBlock.FACING, Direction.EAST), 3);
        level.setBlock(other, SystemexeModBlocks.MONITOR.get().defaultBlockState(), 3);
        // The first anvil starts at y 3 above its monitor, the second at y 2 above its own.
        FallingBlockEntity anvil = FallingBlockEntity.fall(level, new BlockPos(0, 3, 0), Blocks.ANVIL.defaultBlockState());
        FallingBlockEntity.fall(level, new BlockPos(4, 2, 0), Blocks.ANVIL.defaultBlockState());
        // Ticks until the monitor changes, for at most 40 ticks.
        for (int tick = 0; tick < 40 && level.getBlockState(monitor).is(SystemexeModBlocks.MONITOR.get()); tick++)
            tick(1);
        BlockState broken = level.getBlockState(monitor);
        assertTrue(broken.is(SystemexeModBlocks.BROKEN_MONITOR.get()));
        assertEquals(Direction.EAST, broken.getValue(MonitorBlock.FACING));
        // Exactly these two bursts must be sent, 25 damage indicators and then 15 crits, at the
        // top centre of the broken block.
        assertEquals(List.of(new SentParticles(ParticleTypes.DAMAGE_INDICATOR, 0.5, 1, 0.5, 25), new SentParticles(ParticleTypes.CRIT, 0.5, 1, 0.5, 15)), level.particles);
        assertEquals(0, anvil.getDeltaMovement().y);
        tick(40);
        // After 40 more ticks, the lower anvil rests on the other monitor at y 1 and that monitor
        // is whole.
        assertTrue(level.getBlockState(other).is(SystemexeModBlocks.MONITOR.get()));
        assertTrue(level.getBlockState(new BlockPos(4, 1, 0)).is(Blocks.ANVIL));
    }

    @Test
    void placedMonitorsFaceThePlayer() {
        ServerPlayer player = player(0.5, 0, 5.5);
        // Yaw 90 looks toward -x, and the placed monitor faces EAST, back toward the player. Yaw
        // -90 gives a hacked monitor facing WEST with FACE 0.
        player.setYRot(90);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(SystemexeModItems.MONITOR.get()));
        SystemexeModItems.MONITOR.get().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, hit(new BlockPos(0, -1, 0))));
        assertEquals(Direction.EAST, level.getBlockState(new BlockPos(0, 0, 0)).getValue(MonitorBlock.FACING));
        player.setYRot(-90);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(SystemexeModItems.HACKED_MONITOR.get()));
        SystemexeModItems.HACKED_MONITOR.get().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, hit(new BlockPos(1, -1, 0))));
        assertEquals(hacked(0).setValue(HackedMonitorBlock.FACING, Direction.WEST), level.getBlockState(new BlockPos(1, 0, 0)));
    }

    @Test
    void rotateAndMirrorTurnOnlyTheFacing() {
        BlockState monitor = SystemexeModBlocks.MONITOR.get().defaultBlockState().setValue(MonitorBlock.FACING, Direction.EAST);
        assertEquals(Direction.SOUTH, monitor.rotate(Rotation.CLOCKWISE_90).getValue(MonitorBlock.FACING));
        assertEquals(Direction.WEST, monitor.mirror(Mirror.FRONT_BACK).getValue(MonitorBlock.FACING));
        // LEFT_RIGHT swaps only north and south, so an east-facing monitor is unchanged.
        assertEquals(monitor, monitor.mirror(Mirror.LEFT_RIGHT));
        // FACE 1 must carry through rotation and mirroring untouched.
        BlockState red = hacked(1).setValue(HackedMonitorBlock.FACING, Direction.EAST);
        assertEquals(hacked(1).setValue(HackedMonitorBlock.FACING, Direction.WEST), red.rotate(Rotation.CLOCKWISE_180));
        assertEquals(hacked(1).setValue(HackedMonitorBlock.FACING, Direction.WEST), red.mirror(Mirror.FRONT_BACK));
    }

    @Test
    void sneakingUseFlipsTheFaceOncePer250Ms() throws InterruptedException {
        ServerPlayer player = player(0, 0, 0);
        player.setShiftKeyDown(true);
        BlockPos pos = new BlockPos(3, 0, 3);
        level.setBlock(pos, hacked(0), 3);
        Thread.sleep(250); // outlasts a toggle made by an earlier test
        // Two uses in quick succession: only the first flips FACE from 0 to 1, and it plays a
        // single beacon sound at the block centre.
        use(pos, player);
        use(pos, player);
        assertEquals(1, level.getBlockState(pos).getValue(HackedMonitorBlock.FACE));
        assertEquals(List.of(new PlayedSound(SoundEvents.BEACON_ACTIVATE, 3.5, 0.5, 3.5, 0.6f, 1.6f)), level.sounds);
    }

    @Test
    void greenUseSendsALineAtMostOncePer650MsNeverTheSameTwiceInARow() throws Exception {
        ServerPlayer player = player(0, 0, 0);
        Minecraft.getInstance().player = player;
        BlockPos pos = new BlockPos(0, 0, 7);
        level.setBlock(pos, hacked(0), 3);
        use(pos, player);
        // The first drawn item is the bracketed header in GREEN at (145, 173).
        assertEquals(new GuiGraphics.Drawn("[???]", 145, 173, GREEN), render().drawn.get(0));
        Thread.sleep(300);
        use(pos, player);
        // fullText is private and static, so it is read by reflection; the typed line at index 1
        // must begin with its first four characters.
        Field shown = HackedMonitorBlock.ClientHandler.class.getDeclaredField("fullText");
        shown.setAccessible(true);
        String line = (String) shown.get(null), typed = render().drawn.get(1).what();
        assertTrue(line.startsWith(typed.substring(0, 4)), typed + " / " + line);
        // 2000 fresh monitors: a repeated line would show with ~99.5% odds if the rule broke
        for (int x = 1; x < 2000; x++) {
            BlockPos next = new BlockPos(x, 0, 9);
            level.setBlock(next, hacked(0), 3);
            use(next, player);
            String said = (String) shown.get(null);
            assertNotEquals(line, said);
            line = said;
            level.removeBlock(next, false);
        }
    }

    @Test
    void redUseOverclocksThenCoolsDownUntilTheMonitorIsBroken() throws InterruptedException {
        ServerPlayer player = player(0.5, 0, 0.5);
        Minecraft.getInstance().player = player;
        BlockPos pos = new BlockPos(5, 0, 5);
        level.setBlock(pos, hacked(1), 3);
        use(pos, player);
        // One red use grants speed, haste and regeneration for 900 ticks each.
        for (var effect : List.of(MobEffects.MOVEMENT_SPEED, MobEffects.DIG_SPEED, MobEffects.REGENERATION))
            assertEquals(900, player.getEffect(effect).getDuration());
        Thread.sleep(100);
        List<GuiGraphics.Drawn> drawn = render().drawn;
        assertEquals(new GuiGraphics.Drawn("[???]", 145, 173, RED), drawn.get(0));
        // After 100 ms, the second line must not be a prefix of the overclock message, and a hat
        // note must have played at the player.
        assertFalse("CORE OVERCLOCKED".startsWith(drawn.get(1).what()), drawn.get(1).what());
        assertTrue(level.sounds.stream().anyMatch(sound -> sound.sound() == SoundEvents.NOTE_BLOCK_HAT.value() && sound.x() == 0.5));
        Thread.sleep(1600);
        // By about 1700 ms, the full message stands at (61, 185).
        assertEquals(new GuiGraphics.Drawn("CORE OVERCLOCKED. EFFECTS ONLINE.", 61, 185, RED), render().drawn.get(1));
        use(pos, player);
        Thread.sleep(1100);
        String cooling = render().drawn.get(1).what();
        // A second use starts the cooldown, and 1100 ms later the countdown reads 85 to 91
        // seconds.
        assertTrue(cooling.matches("CORE COOLING DOWN: (8[5-9]|9[01])S"), cooling);
        Thread.sleep(1750);
        // After another 1750 ms nothing is drawn, and the power-select sound has played once, for
        // the first use.
        assertEquals(List.of(), render().drawn);
        assertEquals(1, powerSelectSounds());
        level.removeBlock(pos, false);
        // Replacing the block lets a use power it again, which adds a second power-select sound.
        level.setBlock(pos, hacked(1), 3);
        use(pos, player);
        assertEquals(2, powerSelectSounds());
    }
}

/*
 * Supplies subclasses with the shared host, a server whose overworld they act on, and helpers to
 * add a player, advance the server and aim a click at the top of a block.
 */
package net.mcreator.systemexe;

import host.Host;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** Loads the mod through the host once; each test gets a fresh server with a flat level. */
public abstract class ModTest {
    protected static final Host HOST = Host.get();
    protected final MinecraftServer server = new MinecraftServer();
    protected final ServerLevel level = server.overworld();

    protected ServerPlayer player(double x, double y, double z) {
        ServerPlayer player = new ServerPlayer(level);
        player.setPos(x, y, z);
        level.addFreshEntity(player);
        return player;
    }

    protected void tick(int ticks) {
        // tick(n) runs exactly n server ticks, and tests count on this for timed effects.
        for (int i = 0; i < ticks; i++)
            server.tickServer();
    }

    protected static BlockHitResult hit(BlockPos pos) {
        // The hit location is always Vec3.ZERO and the face is UP, whatever pos is.
        return new BlockHitResult(Vec3.ZERO, Direction.UP, pos, false);
    }
}

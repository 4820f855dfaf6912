// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

/** A server with one level; each tickServer call is one game tick. */
public class MinecraftServer {
	private final ServerLevel overworld = new ServerLevel(this);
	private final List<TickTask> pending = new ArrayList<>();
	private int tickCount;

	public ServerLevel overworld() { return overworld; }

	public int getTickCount() { return tickCount; }

	public void tell(TickTask task) { pending.add(task); }

	public void tickServer() {
		tickCount++;
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this));
		List<TickTask> due = new ArrayList<>();
		pending.removeIf(task -> task.getTick() <= tickCount && due.add(task));
		due.forEach(TickTask::run);
		overworld.tick();
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
	}
}

/*
 * Mod entry point: the constructor attaches each of the mod's deferred registries to the mod event
 * bus and subscribes this instance to the game bus. The class also keeps a delayed-work queue that
 * is driven by the server tick. Callers hand queueServerWork an action and a tick count. At the
 * end of each server tick the handler counts every queued entry down by one and runs the ones that
 * reach zero.
 */
package net.mcreator.systemexe;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.systemexe.init.SystemexeModBlockEntities;
import net.mcreator.systemexe.init.SystemexeModBlocks;
import net.mcreator.systemexe.init.SystemexeModEntities;
import net.mcreator.systemexe.init.SystemexeModItems;
import net.mcreator.systemexe.init.SystemexeModMenus;
import net.mcreator.systemexe.init.SystemexeModSounds;
import net.mcreator.systemexe.init.SystemexeModTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@Mod("systemexe")
public class SystemexeMod {
    public static final String MODID = "systemexe";

    public SystemexeMod(IEventBus modEventBus) {
        // game events (server tick) go to this instance
        NeoForge.EVENT_BUS.register(this);
        // Hooking each deferred register to the mod bus lets it create its entries when the game
        // builds its registries; the holders in these classes resolve only after that.
        SystemexeModBlocks.REGISTRY.register(modEventBus);
        SystemexeModItems.REGISTRY.register(modEventBus);
        SystemexeModEntities.REGISTRY.register(modEventBus);
        SystemexeModBlockEntities.REGISTRY.register(modEventBus);
        SystemexeModMenus.REGISTRY.register(modEventBus);
        SystemexeModSounds.REGISTRY.register(modEventBus);
        SystemexeModTabs.REGISTRY.register(modEventBus);
    }

    // each entry holds the action and the server ticks it still waits
    private static final ConcurrentLinkedQueue<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

    /**
     * The tick count is how many end-of-tick passes the action waits; a count of zero or less
     * still waits one pass, because the check comes after the first decrement.
     */
    public static void queueServerWork(int tick, Runnable action) {
        workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
    }

    @SubscribeEvent
    public void tick(ServerTickEvent.Post event) {
        // Due actions are taken out first and run after, so work they queue starts on the next tick.
        List<Runnable> due = new ArrayList<>();
        Iterator<AbstractMap.SimpleEntry<Runnable, Integer>> it = workQueue.iterator();
        while (it.hasNext()) {
            AbstractMap.SimpleEntry<Runnable, Integer> work = it.next();
            // The entry is decremented in place; an entry queued with 20 reads 1 after 19 ticks
            // and 0 on the 20th, when it is removed and run.
            work.setValue(work.getValue() - 1);
            if (work.getValue() <= 0) {
                due.add(work.getKey());
                it.remove();
            }
        }
        due.forEach(Runnable::run);
    }
}

// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.*;

public final class NeoForge {
	/** The game bus. */
	public static final IEventBus EVENT_BUS = BusBuilder.builder().build();
}

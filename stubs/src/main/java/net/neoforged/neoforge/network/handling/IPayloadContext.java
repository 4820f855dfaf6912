// Stand-in for NeoForge.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;

@FunctionalInterface
public interface IPayloadContext {
	CompletableFuture<Void> enqueueWork(Runnable task);
}

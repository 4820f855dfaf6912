// Stand-in for NeoForge.
package net.neoforged.neoforge.network;

import java.util.concurrent.CompletableFuture;
import io.netty.buffer.Unpooled;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
	/** Encodes the payload with its registered codec, decodes it on the client side and hands it to the handler. */
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		deliver(player, payload);
		for (CustomPacketPayload more : payloads)
			deliver(player, more);
	}

	@SuppressWarnings("unchecked")
	private static <T extends CustomPacketPayload> void deliver(ServerPlayer player, T payload) {
		PayloadRegistrar.ClientPayload<T> registered = (PayloadRegistrar.ClientPayload<T>) PayloadRegistrar.TO_CLIENT.get(payload.type());
		if (registered == null)
			throw new IllegalStateException("Unregistered payload " + payload.type().id());
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), player.level().registryAccess());
		registered.codec().encode(buf, payload);
		T received = registered.codec().decode(buf);
		// Nothing crosses a network: enqueueWork runs the task at once on the calling thread,
		// while NeoForge defers it to the receiving side's main thread.
		registered.handler().handle(received, task -> CompletableFuture.runAsync(task, Runnable::run));
	}
}

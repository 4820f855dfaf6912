// Stand-in for Minecraft.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
	public static final SoundEvent BEACON_ACTIVATE = register("block.beacon.activate");
	public static final SoundEvent BEACON_DEACTIVATE = register("block.beacon.deactivate");
	public static final SoundEvent BEACON_POWER_SELECT = register("block.beacon.power_select");
	public static final SoundEvent RESPAWN_ANCHOR_CHARGE = register("block.respawn_anchor.charge");
	public static final SoundEvent GRAVEL_BREAK = register("block.gravel.break");
	public static final SoundEvent STONE_BREAK = register("block.stone.break");
	public static final SoundEvent DEEPSLATE_BREAK = register("block.deepslate.break");
	public static final SoundEvent AMETHYST_BLOCK_BREAK = register("block.amethyst_block.break");
	public static final SoundEvent PORTAL_TRIGGER = register("block.portal.trigger");
	public static final SoundEvent GENERIC_HURT = register("entity.generic.hurt");
	public static final SoundEvent GENERIC_DEATH = register("entity.generic.death");
	/**
	 * Holder.direct gives no key here, though the event is registered; Minecraft's holder is a
	 * registry reference with its key.
	 */
	public static final Holder<SoundEvent> NOTE_BLOCK_HAT = Holder.direct(register("block.note_block.hat"));

	private static SoundEvent register(String path) {
		ResourceLocation id = ResourceLocation.withDefaultNamespace(path);
		return BuiltInRegistries.SOUND_EVENT.register(id, SoundEvent.createVariableRangeEvent(id));
	}
}

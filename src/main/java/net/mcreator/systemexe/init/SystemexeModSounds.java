/*
 * Registers six sound events under the systemexe namespace. Each uses a variable-range event whose
 * location repeats its registry name, so the holder id and the event's own location agree.
 */
package net.mcreator.systemexe.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SystemexeModSounds {
    /**
     * Sound ids exist in the game only if this register is attached to the mod event bus, which
     * these fields alone do not do.
     */
    public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "systemexe");
    // windows start sound loading
    public static final DeferredHolder<SoundEvent, SoundEvent> WINDOWS_START = REGISTRY.register("windows_start",
            () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("systemexe", "windows_start")));
    // click walk sound loading
    public static final DeferredHolder<SoundEvent, SoundEvent> CLICKWALK = REGISTRY.register("clickwalk",
            () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("systemexe", "clickwalk")));
    // click (or press) sound loading
    public static final DeferredHolder<SoundEvent, SoundEvent> CLICK = REGISTRY.register("click",
            () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("systemexe", "click")));
    /**
     * createVariableRangeEvent makes the hearing range follow the volume a sound is played at,
     * rather than a fixed distance.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> ERROR2 = REGISTRY.register("error2",
            () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("systemexe", "error2")));
    /**
     * Declaration order here changes only registration order; callers reach each sound through its
     * holder, not by position.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> ERROR1 = REGISTRY.register("error1",
            () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("systemexe", "error1")));
    // error system sound loading
    public static final DeferredHolder<SoundEvent, SoundEvent> ERROR_SYSTEM = REGISTRY.register("error_system",
            () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("systemexe", "error_system")));
}

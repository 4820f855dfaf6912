/*
 * Rare item that stacks to one and whose jukebox component points at a song key. That song has to
 * be present in the loaded data under this key for a jukebox to play it.
 */
package net.mcreator.systemexe.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Plays the jukebox song systemexe:music_disc, defined in the mod's data.
 */
public class MusicDiscItem extends Item {
    public MusicDiscItem() {
        super(new Item.Properties().stacksTo(1).rarity(Rarity.RARE)
                .jukeboxPlayable(ResourceKey.create(Registries.JUKEBOX_SONG, ResourceLocation.fromNamespaceAndPath("systemexe", "music_disc"))));
    }
}

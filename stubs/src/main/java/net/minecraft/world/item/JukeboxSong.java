// Stand-in for Minecraft.
package net.minecraft.world.item;

/** A song read from data/NAMESPACE/jukebox_song. */
public class JukeboxSong {
}

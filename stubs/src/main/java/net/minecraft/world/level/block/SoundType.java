// Stand-in for Minecraft.
package net.minecraft.world.level.block;

/**
 * Minecraft's sound types carry volume, pitch and sound events; these hold only a name.
 */
public record SoundType(String name) {
	public static final SoundType STONE = new SoundType("stone");
	public static final SoundType WOOD = new SoundType("wood");
	public static final SoundType METAL = new SoundType("metal");
	public static final SoundType GLASS = new SoundType("glass");
	public static final SoundType SNOW = new SoundType("snow");
	public static final SoundType BONE_BLOCK = new SoundType("bone_block");
	public static final SoundType BASALT = new SoundType("basalt");
}

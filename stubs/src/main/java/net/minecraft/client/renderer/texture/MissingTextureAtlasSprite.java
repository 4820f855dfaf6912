// Stand-in for Minecraft.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public final class MissingTextureAtlasSprite {
	public static ResourceLocation getLocation() {
		return ResourceLocation.withDefaultNamespace("missingno");
	}
}

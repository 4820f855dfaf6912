// Stand-in for Minecraft.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/** Keeps what was drawn: text, fills, textures and items, with position and colour. */
public class GuiGraphics {
	public final List<Drawn> drawn = new ArrayList<>();
	private final int width;
	private final int height;

	public record Drawn(String what, int x, int y, int color) {
	}

	public GuiGraphics(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int guiWidth() { return width; }

	public int guiHeight() { return height; }

	public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		drawn.add(new Drawn(text, x, y, color));
		return x + font.width(text);
	}

	public void fill(int minX, int minY, int maxX, int maxY, int color) {
		drawn.add(new Drawn("fill " + (maxX - minX) + "x" + (maxY - minY), minX, minY, color));
	}

	/**
	 * Only the texture and position are kept; u, v and the sizes are ignored, unlike Minecraft,
	 * which draws that region.
	 */
	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		drawn.add(new Drawn(texture.toString(), x, y, -1));
	}

	public void renderItem(ItemStack stack, int x, int y) {
		drawn.add(new Drawn(stack.toString(), x, y, -1));
	}
}

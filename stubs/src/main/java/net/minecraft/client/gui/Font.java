// Stand-in for Minecraft.
package net.minecraft.client.gui;

/** A monospaced font: every glyph 6 pixels wide. */
public class Font {
	public int width(String text) {
		return text.length() * 6;
	}
}

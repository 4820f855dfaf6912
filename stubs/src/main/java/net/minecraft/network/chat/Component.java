// Stand-in for Minecraft.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public interface Component {
	String getString();

	static MutableComponent literal(String text) {
		return () -> text;
	}

	/** Read through the language file when shown, as the game does. */
	static MutableComponent translatable(String key) {
		return () -> Language.getInstance().getOrDefault(key);
	}
}

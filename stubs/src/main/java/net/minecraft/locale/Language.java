// Stand-in for Minecraft.
package net.minecraft.locale;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/** The en_us table, filled from each loaded mod's assets/MODID/lang/en_us.json. */
public final class Language {
	private static final Language INSTANCE = new Language();
	private final Map<String, String> table = new HashMap<>();

	public static Language getInstance() {
		return INSTANCE;
	}

	public void load(String modId) {
		String path = "assets/" + modId + "/lang/en_us.json";
		// Reads the classpath only, so resource packs never override these lines, unlike in the
		// game.
		try (InputStream in = Language.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				return;
			Map<String, String> lines = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
					new TypeToken<Map<String, String>>() {}.getType());
			table.putAll(lines);
		} catch (java.io.IOException e) {
			throw new IllegalStateException("Cannot read " + path, e);
		}
	}

	public String getOrDefault(String key) {
		return table.getOrDefault(key, key);
	}
}

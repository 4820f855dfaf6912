// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new HashMap<>();

	public boolean contains(String key) { return values.containsKey(key); }

	public Tag put(String key, Tag value) {
		values.put(key, value);
		return value;
	}

	public void putBoolean(String key, boolean value) { values.put(key, value); }

	public void putDouble(String key, double value) { values.put(key, value); }

	public void putInt(String key, int value) { values.put(key, value); }

	public void putString(String key, String value) { values.put(key, value); }

	/**
	 * Only a same-type put counts here; Minecraft converts numbers, so putDouble then getInt
	 * truncates, not 0.
	 */
	public boolean getBoolean(String key) { return values.get(key) instanceof Boolean b && b; }

	public double getDouble(String key) { return values.get(key) instanceof Double d ? d : 0; }

	public int getInt(String key) { return values.get(key) instanceof Integer i ? i : 0; }

	public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }

	public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

	public ListTag getList(String key) { return values.get(key) instanceof ListTag l ? l : new ListTag(); }
}

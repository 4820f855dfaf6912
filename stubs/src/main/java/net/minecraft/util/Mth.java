// Stand-in for Minecraft.
package net.minecraft.util;

public final class Mth {
	public static double atan2(double y, double x) {
		// Exact here, unlike Minecraft's approximation.
		return Math.atan2(y, x);
	}

	public static int nextInt(RandomSource random, int min, int max) {
		return min >= max ? min : random.nextInt(max - min + 1) + min;
	}

	public static int floor(double value) {
		return (int) Math.floor(value);
	}
}

// Stand-in for Minecraft.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class Vec3 implements Position {
	public static final Vec3 ZERO = new Vec3(0, 0, 0);
	public final double x;
	public final double y;
	public final double z;

	public Vec3(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vec3 add(double dx, double dy, double dz) { return new Vec3(x + dx, y + dy, z + dz); }

	public Vec3 add(Vec3 v) { return add(v.x, v.y, v.z); }

	public Vec3 subtract(Vec3 v) { return add(-v.x, -v.y, -v.z); }

	public Vec3 scale(double f) { return new Vec3(x * f, y * f, z * f); }

	public double dot(Vec3 v) { return x * v.x + y * v.y + z * v.z; }

	public double length() { return Math.sqrt(dot(this)); }

	public Vec3 normalize() {
		double l = length();
		return l < 1.0E-4 ? ZERO : scale(1 / l);
	}

	public double distanceTo(Vec3 v) { return subtract(v).length(); }

	@Override public double x() { return x; }

	@Override public double y() { return y; }

	@Override public double z() { return z; }

	@Override
	public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}

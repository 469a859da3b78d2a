// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package net.minecraft.util.math.vector;

public final class Quaternion {
	private final float x;
	private final float y;
	private final float z;
	private final float w;

	public Quaternion(float x, float y, float z, float w) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.w = w;
	}

	/** A rotation by angle about the axis (a unit vector); the angle is in degrees or radians. */
	public Quaternion(Vector3f axis, float angle, boolean degrees) {
		double half = (degrees ? Math.toRadians(angle) : angle) / 2.0;
		float s = (float) Math.sin(half);
		this.x = axis.getX() * s;
		this.y = axis.getY() * s;
		this.z = axis.getZ() * s;
		this.w = (float) Math.cos(half);
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getZ() {
		return z;
	}

	public float getW() {
		return w;
	}
}

// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.util.math.vector.Quaternion;

/** A stack of 4x4 transforms (row-major); the top one places the vertices. */
public class MatrixStack {
	/**
	 * Only the position matrix is kept; Minecraft's stack also carries a normal matrix per entry.
	 */
	private final Deque<float[]> stack = new ArrayDeque<>();

	public MatrixStack() {
		stack.addLast(new float[]{1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1});
	}

	public void func_227860_a_() {
		stack.addLast(stack.getLast().clone());
	}

	public void func_227865_b_() {
		stack.removeLast();
	}

	public void func_227863_a_(Quaternion q) {
		float x = q.getX(), y = q.getY(), z = q.getZ(), w = q.getW();
		multiply(new float[]{
				1 - 2 * (y * y + z * z), 2 * (x * y - z * w), 2 * (x * z + y * w), 0,
				2 * (x * y + z * w), 1 - 2 * (x * x + z * z), 2 * (y * z - x * w), 0,
				2 * (x * z - y * w), 2 * (y * z + x * w), 1 - 2 * (x * x + y * y), 0,
				0, 0, 0, 1});
	}

	public void translate(double x, double y, double z) {
		multiply(new float[]{1, 0, 0, (float) x, 0, 1, 0, (float) y, 0, 0, 1, (float) z, 0, 0, 0, 1});
	}

	public void scale(float x, float y, float z) {
		multiply(new float[]{x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1});
	}

	/** The point (x, y, z) placed by the top transform. */
	public float[] transform(float x, float y, float z) {
		float[] m = stack.getLast();
		return new float[]{
				m[0] * x + m[1] * y + m[2] * z + m[3],
				m[4] * x + m[5] * y + m[6] * z + m[7],
				m[8] * x + m[9] * y + m[10] * z + m[11]};
	}

	/** How many transforms are on the stack: 1 when every push was popped. */
	public int depth() {
		return stack.size();
	}

	private void multiply(float[] b) {
		float[] a = stack.getLast();
		float[] r = new float[16];
		for (int i = 0; i < 4; i++)
			for (int j = 0; j < 4; j++)
				r[i * 4 + j] = a[i * 4] * b[j] + a[i * 4 + 1] * b[4 + j] + a[i * 4 + 2] * b[8 + j] + a[i * 4 + 3] * b[12 + j];
		System.arraycopy(r, 0, a, 0, 16);
	}
}

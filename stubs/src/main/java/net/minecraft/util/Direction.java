// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package net.minecraft.util;

import net.minecraft.util.math.MathHelper;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

	private static final Direction[] BY_HORIZONTAL_INDEX = {SOUTH, WEST, NORTH, EAST};

	/** The horizontal direction a yaw (degrees) faces: 0 south, 90 west, 180 north, 270 east. */
	public static Direction func_176733_a(double yaw) {
		return BY_HORIZONTAL_INDEX[MathHelper.func_76128_c(yaw / 90.0D + 0.5D) & 3];
	}
}

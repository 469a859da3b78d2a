// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package com.mojang.blaze3d.vertex;

/** Where a model's vertices go; the stand-in's buffers count them. */
public interface IVertexBuilder {
	/** One vertex, its position already transformed by the matrix stack (in blocks). */
	void vertex(float x, float y, float z, float u, float v, int packedOverlay, int packedLight);
}

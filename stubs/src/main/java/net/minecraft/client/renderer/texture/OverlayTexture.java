// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	/** No hurt or white flash: u 0, v 10, packed as u | v << 16. */
	public static final int field_229196_a_ = 0 | 10 << 16;
}

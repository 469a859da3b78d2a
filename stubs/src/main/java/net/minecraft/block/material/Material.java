// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package net.minecraft.block.material;

/**
 * Keeps only solidity, unlike Minecraft's Material, which also records liquidity, opacity and
 * color.
 */
public final class Material {
	public static final Material field_151579_a = new Material(false);
	public static final Material field_151576_e = new Material(true);
	public static final Material field_151595_p = new Material(true);
	public static final Material field_151588_w = new Material(true);
	public static final Material field_151598_x = new Material(true);
	private final boolean solid;

	public Material(boolean solid) {
		this.solid = solid;
	}

	public boolean func_76220_a() {
		return solid;
	}
}

// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block func_177230_c() {
		return block;
	}

	public Material func_185904_a() {
		return block.field_149764_J;
	}

	@Override
	public String toString() {
		return String.valueOf(block.getRegistryName());
	}
}

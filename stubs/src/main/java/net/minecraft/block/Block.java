// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.registries.ForgeRegistries;

public class Block extends AbstractBlock {
	private final BlockState defaultState;

	public Block(AbstractBlock.Properties properties) {
		super(properties);
		this.defaultState = new BlockState(this);
	}

	public BlockState func_176223_P() {
		return defaultState;
	}

	/** A state's number: its block's place in the block registry. */
	public static int func_196246_j(BlockState state) {
		List<Block> blocks = new ArrayList<>(ForgeRegistries.BLOCKS.getValues());
		return state == null ? 0 : blocks.indexOf(state.func_177230_c());
	}

	@Override
	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}
}

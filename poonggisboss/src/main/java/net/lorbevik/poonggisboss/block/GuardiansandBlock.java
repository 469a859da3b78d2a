/*
 * Registers one block element with sortid 58. initElements queues a supplier that builds a fresh
 * CustomBlock only when the block registry event calls it. Forge then fills the static block field
 * through its ObjectHolder name poonggis_boss:guardiansand, which matches the registry name set in
 * CustomBlock.
 */
package net.lorbevik.poonggisboss.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ObjectHolder;
import net.lorbevik.poonggisboss.PoonggisBossModElements;

@PoonggisBossModElements.ModElement.Tag
public class GuardiansandBlock extends PoonggisBossModElements.ModElement {
	@ObjectHolder("poonggis_boss:guardiansand")
	public static final Block block = null;

	public GuardiansandBlock(PoonggisBossModElements instance) {
		super(instance, 58);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151595_p));
			setRegistryName("guardiansand");
		}
	}
}

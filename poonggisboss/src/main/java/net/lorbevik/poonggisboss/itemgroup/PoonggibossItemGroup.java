/*
 * Registers an item group labelled "tabpoonggiboss" and exposes it through the static tab field
 * once initElements runs. Its icon is a stack of CursedballItem.block and it shows a search bar.
 */
package net.lorbevik.poonggisboss.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.lorbevik.poonggisboss.PoonggisBossModElements;
import net.lorbevik.poonggisboss.item.CursedballItem;

@PoonggisBossModElements.ModElement.Tag
public class PoonggibossItemGroup extends PoonggisBossModElements.ModElement {
	/**
	 * Holds null until initElements has run, so code reading it must run after this element is
	 * initialised.
	 */
	public static ItemGroup tab;

	public PoonggibossItemGroup(PoonggisBossModElements instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabpoonggiboss") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(CursedballItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("item_search.png");
	}
}

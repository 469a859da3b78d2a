// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
	private final EffectType type;

	protected Effect(EffectType type, int liquidColor) {
		this.type = type;
	}

	public EffectType getEffectType() {
		return type;
	}
}

// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package net.minecraft.particles;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
	public static final BasicParticleType field_197601_L = register("smoke");
	public static final BasicParticleType field_197617_j = register("dripping_lava");
	public static final BasicParticleType field_197631_x = register("flame");
	public static final BasicParticleType field_239811_B_ = register("soul_fire_flame");
	public static final BasicParticleType field_218422_X = register("splash");
	public static final BasicParticleType field_218425_n = register("falling_water");

	private static BasicParticleType register(String id) {
		BasicParticleType type = new BasicParticleType(false);
		type.setRegistryName(new ResourceLocation(id));
		ForgeRegistries.PARTICLE_TYPES.register(type);
		return type;
	}
}

// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package standin;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.registries.ForgeRegistries;

/** Registers the vanilla entries the mod names (sounds, effects, particles, blocks) and the player's attributes before the mod loads. */
class Vanilla {
	private static final String[] SOUNDS = {"block.stone.place", "entity.arrow.hit", "entity.arrow.shoot", "entity.blaze.ambient",
			"entity.blaze.shoot", "entity.ender_dragon.hurt", "entity.enderman.teleport", "entity.generic.death", "entity.generic.hurt",
			"entity.iron_golem.death", "entity.item.break", "entity.lightning_bolt.impact", "entity.lightning_bolt.thunder",
			"entity.player.death", "entity.player.hurt", "entity.vindicator.death", "entity.vindicator.hurt", "entity.wither.ambient",
			"entity.wither.break_block", "entity.wither.death"};

	static void bootstrap() {
		// Only these ids become sound events, each registered under its own id; any other vanilla
		// sound is absent here, unlike Minecraft, whose SoundEvents class registers every vanilla
		// sound.
		for (String id : SOUNDS)
			ForgeRegistries.SOUND_EVENTS.register(new SoundEvent(new ResourceLocation(id)).setRegistryName(new ResourceLocation(id)));
		touch(Effects.class, ParticleTypes.class, Blocks.class);
		new EntityAttributeCreationEvent().put(EntityType.field_200729_aH,
				AttributeModifierMap.func_233803_a_().func_233815_a_(Attributes.field_233818_a_, 20).func_233815_a_(Attributes.field_233823_f_, 1)
						.func_233815_a_(Attributes.field_233821_d_, 0.1).func_233814_a_(Attributes.field_233825_h_).func_233814_a_(Attributes.field_233826_i_)
						.func_233814_a_(Attributes.field_233820_c_).func_233813_a_());
	}

	private static void touch(Class<?>... classes) {
		for (Class<?> c : classes) {
			try {
				Class.forName(c.getName(), true, c.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}

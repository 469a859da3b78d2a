// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

/** On its first tick, unless effect-only, hurts living entities within 3 blocks; gone a few ticks later. */
public class LightningBoltEntity extends Entity {
	private boolean effectOnly;
	private int life = 3;

	public LightningBoltEntity(EntityType<? extends LightningBoltEntity> type, World world) {
		super(type, world);
	}

	public void func_233623_a_(boolean effectOnly) {
		this.effectOnly = effectOnly;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70173_aa == 1 && !field_70170_p.func_201670_d()) {
			field_70170_p.func_184148_a(null, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundCategory.WEATHER, 10000, 1);
			// Only living entities take 5 damage here, while the game's bolt hits every entity in
			// range and sets it on fire.
			if (!effectOnly)
				for (LivingEntity e : field_70170_p.func_175647_a(LivingEntity.class, func_174813_aQ().func_186662_g(3), null))
					e.func_70097_a(DamageSource.field_180137_b, 5);
		}
		if (--life <= 0)
			func_70106_y();
	}
}

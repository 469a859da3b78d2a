package net.lorbevik.poonggisboss.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.lorbevik.poonggisboss.PoonggisBossMod;

/**
 * Runs each tick the rook helmet is worn: the wearer gets Resistance, amplifier 0, for 20 ticks,
 * renewed every tick.
 */
public class RookhelmetHelmetTickEventProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency entity for procedure RookhelmetHelmetTickEvent!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The 20-tick duration is renewed every tick, so Resistance lasts about one second after
		// the helmet comes off. Non-living wearers are ignored.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 20, 0));
	}
}

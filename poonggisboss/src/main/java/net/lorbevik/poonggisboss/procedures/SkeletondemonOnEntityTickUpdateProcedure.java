/*
 * Keeps two counters in the entity's persistent data, both advancing only while the entity is a
 * MobEntity whose func_70638_az result is a LivingEntity. When Rush reaches 10, the entity gets a
 * lunge toward that entity through func_213293_j and the counter resets. When shoot reaches 180,
 * it resets and a burst of 80 BoneprojectileItem shots goes out in random directions.
 */
package net.lorbevik.poonggisboss.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.lorbevik.poonggisboss.PoonggisBossMod;
import net.lorbevik.poonggisboss.item.BoneprojectileItem;

public class SkeletondemonOnEntityTickUpdateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency entity for procedure SkeletondemonOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// These are computed only on the call where Rush equals 10. On every other call they stay
		// 0.0 and are never read.
		double Hypotenuse = 0.0;
		double Y_Hypotenuse = 0.0;
		if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
			entity.getPersistentData().func_74780_a("Rush", (entity.getPersistentData().func_74769_h("Rush") + 1));
			// This is an equality test, and the counter resets to 0 right after the lunge, so it
			// passes through 10 once every 10 qualifying calls.
			if ((entity.getPersistentData().func_74769_h("Rush") == 10)) {
				// Hypotenuse is the distance in x and z, and Y_Hypotenuse adds the y offset to
				// give the 3D distance. For offsets dx = 3, dy = 12, dz = 4 they come to 5 and 13.
				Hypotenuse = (double) (Math.pow(
						Math.pow((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() - entity.func_226277_ct_(), 2)
								+ Math.pow((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() - entity.func_226281_cx_(),
										2),
						0.5));
				Y_Hypotenuse = (double) (Math.pow(Math.pow(Hypotenuse, 2)
						+ Math.pow((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() - entity.func_226278_cu_(), 2),
						0.5));
				// Horizontal components are divided by the horizontal distance and the vertical
				// component by the 3D distance, then each is scaled by 0.5. With the numbers above
				// this gives (0.3, 0.46, 0.4). A distance of 0 is divided as 1, so a target with
				// the same x and z gets a straight vertical lunge instead of NaN.
				entity.func_213293_j((((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() - entity.func_226277_ct_())
						/ (Hypotenuse == 0 ? 1 : Hypotenuse)) * 0.5,
						(((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() - entity.func_226278_cu_()) / (Y_Hypotenuse == 0 ? 1 : Y_Hypotenuse)) * 0.5,
						(((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() - entity.func_226281_cx_()) / (Hypotenuse == 0 ? 1 : Hypotenuse)) * 0.5);
				entity.getPersistentData().func_74780_a("Rush", 0);
			}
		}
		if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
			entity.getPersistentData().func_74780_a("shoot", (entity.getPersistentData().func_74769_h("shoot") + 1));
			// The >= test fires on any value at or above 180, and the reset runs before the burst.
			if (entity.getPersistentData().func_74769_h("shoot") >= 180) {
				entity.getPersistentData().func_74780_a("shoot", 0);
				// Forty iterations with two shots each give 80 projectiles. Each iteration sets
				// field_70177_z to a random value in [0, 360), copies it to the other angle
				// fields, and sets field_70125_A in [-180, 180). The last iteration's angles stay
				// on the entity.
				for (int i = 0; i < 40; i++) {
					entity.field_70177_z = (float) (Math.random() * 360);
					entity.func_181013_g(entity.field_70177_z);
					entity.field_70126_B = entity.field_70177_z;
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).field_70760_ar = entity.field_70177_z;
						((LivingEntity) entity).field_70759_as = entity.field_70177_z;
						((LivingEntity) entity).field_70758_at = entity.field_70177_z;
					}
					entity.field_70125_A = (float) (Math.random() * 360 - 180);
					if (entity instanceof LivingEntity) {
						// Both shots are skipped when func_201670_d on field_70170_p returns true.
						// The float argument is redrawn in [0, 2) for each shot.
						if (!entity.field_70170_p.func_201670_d()) {
							BoneprojectileItem.shoot(entity.field_70170_p, (LivingEntity) entity, new Random(), (float) (Math.random() * 2), 2.0, 2);
						}
					}
					if (entity instanceof LivingEntity) {
						if (!entity.field_70170_p.func_201670_d()) {
							BoneprojectileItem.shoot(entity.field_70170_p, (LivingEntity) entity, new Random(), (float) (Math.random() * 2), 2.0, 2);
						}
					}
				}
			}
		}
	}
}

/*
 * Takes one entity from dependencies and, unless it is a SkeletondemonEntity.CustomEntity, makes
 * it fire four Skullbomb2Item shots as the shooter. Before each shot, field_70177_z and every copy
 * of that angle are set in turn to 90, 180, 270 and 360, with field_70125_A at 0. The four shots
 * therefore cover the four quarter turns, and 360 is the same heading as 0.
 */
package net.lorbevik.poonggisboss.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.lorbevik.poonggisboss.PoonggisBossMod;
import net.lorbevik.poonggisboss.entity.SkeletondemonEntity;
import net.lorbevik.poonggisboss.item.Skullbomb2Item;

public class SkullbombBulletHitsLivingEntityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity key logs a warning, and a key that is present but null returns
		// silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency entity for procedure SkullbombBulletHitsLivingEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Any entity other than SkeletondemonEntity.CustomEntity has its angles rewritten, but
		// only a LivingEntity fires, since shoot is given the entity cast to LivingEntity.
		if (!(entity instanceof SkeletondemonEntity.CustomEntity)) {
			entity.field_70177_z = 90;
			entity.func_181013_g(entity.field_70177_z);
			entity.field_70126_B = entity.field_70177_z;
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).field_70760_ar = entity.field_70177_z;
				((LivingEntity) entity).field_70759_as = entity.field_70177_z;
				((LivingEntity) entity).field_70758_at = entity.field_70177_z;
			}
			entity.field_70125_A = 0;
			// Each shot is skipped when func_201670_d on field_70170_p returns true. The values
			// 0.1f, 5 and 0 are the same for all four shots.
			if (entity instanceof LivingEntity) {
				if (!entity.field_70170_p.func_201670_d()) {
					Skullbomb2Item.shoot(entity.field_70170_p, (LivingEntity) entity, new Random(), 0.1f, 5, 0);
				}
			}
			entity.field_70177_z = 180;
			entity.func_181013_g(entity.field_70177_z);
			entity.field_70126_B = entity.field_70177_z;
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).field_70760_ar = entity.field_70177_z;
				((LivingEntity) entity).field_70759_as = entity.field_70177_z;
				((LivingEntity) entity).field_70758_at = entity.field_70177_z;
			}
			entity.field_70125_A = 0;
			if (entity instanceof LivingEntity) {
				if (!entity.field_70170_p.func_201670_d()) {
					Skullbomb2Item.shoot(entity.field_70170_p, (LivingEntity) entity, new Random(), 0.1f, 5, 0);
				}
			}
			entity.field_70177_z = 270;
			entity.func_181013_g(entity.field_70177_z);
			entity.field_70126_B = entity.field_70177_z;
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).field_70760_ar = entity.field_70177_z;
				((LivingEntity) entity).field_70759_as = entity.field_70177_z;
				((LivingEntity) entity).field_70758_at = entity.field_70177_z;
			}
			entity.field_70125_A = 0;
			if (entity instanceof LivingEntity) {
				if (!entity.field_70170_p.func_201670_d()) {
					Skullbomb2Item.shoot(entity.field_70170_p, (LivingEntity) entity, new Random(), 0.1f, 5, 0);
				}
			}
			// After this last turn the entity keeps field_70177_z at 360 and field_70125_A at 0.
			// Its angles from before the hit are not restored.
			entity.field_70177_z = 360;
			entity.func_181013_g(entity.field_70177_z);
			entity.field_70126_B = entity.field_70177_z;
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).field_70760_ar = entity.field_70177_z;
				((LivingEntity) entity).field_70759_as = entity.field_70177_z;
				((LivingEntity) entity).field_70758_at = entity.field_70177_z;
			}
			entity.field_70125_A = 0;
			if (entity instanceof LivingEntity) {
				if (!entity.field_70170_p.func_201670_d()) {
					Skullbomb2Item.shoot(entity.field_70170_p, (LivingEntity) entity, new Random(), 0.1f, 5, 0);
				}
			}
		}
	}
}

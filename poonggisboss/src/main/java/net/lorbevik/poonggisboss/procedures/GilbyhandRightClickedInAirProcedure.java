/*
 * Right-click procedure fed a dependency map: entity, itemstack, x, y, z and world must each be
 * non-null, and a warning is logged only when a key is absent rather than null. After those
 * checks, only the entity and world are read.
 */
package net.lorbevik.poonggisboss.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.IWorld;
import net.lorbevik.poonggisboss.PoonggisBossMod;
import net.lorbevik.poonggisboss.item.CursedballItem;

/**
 * A right click with the gilby hand fires a cursed ball from its holder, on the server only.
 */
public class GilbyhandRightClickedInAirProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The checks run in a fixed order and stop at the first one that fails, so a call logs at
		// most one warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency entity for procedure GilbyhandRightClickedInAir!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency itemstack for procedure GilbyhandRightClickedInAir!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency x for procedure GilbyhandRightClickedInAir!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency y for procedure GilbyhandRightClickedInAir!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency z for procedure GilbyhandRightClickedInAir!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency world for procedure GilbyhandRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// The side test uses the map's world, but the ball is fired into the entity's own
		// field_70170_p world; entities that are not living fire nothing, and each click makes a
		// new Random.
		if (entity instanceof LivingEntity && !world.func_201670_d())
			CursedballItem.shoot(entity.field_70170_p, (LivingEntity) entity, new Random(), 1, 6, 0);
	}
}

/*
 * Procedure fed a dependency map that needs only its world entry; the time changes only when that
 * world is a ServerWorld.
 */
package net.lorbevik.poonggisboss.procedures;

import java.util.Map;

import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.lorbevik.poonggisboss.PoonggisBossMod;

/**
 * The cursed gilbybone arrives at night: its spawn sets the time of day to 18000.
 */
public class CursedGilbyboneOnInitialEntitySpawnProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning, while a key that is present with a null value returns
		// silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency world for procedure CursedGilbyboneOnInitialEntitySpawn!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_241114_a_(18000);
	}
}

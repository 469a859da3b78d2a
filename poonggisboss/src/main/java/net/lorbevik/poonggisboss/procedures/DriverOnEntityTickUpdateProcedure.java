/*
 * Tick procedure fed a dependency map: entity, x, y, z and world must each be non-null or it
 * returns, with a warning only for keys that are absent. The persistent "mech" flag is set before
 * the ServerWorld check, so on a world that is not a ServerWorld the one call is used up without a
 * spawn.
 */
package net.lorbevik.poonggisboss.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.lorbevik.poonggisboss.PoonggisBossMod;
import net.lorbevik.poonggisboss.entity.MechadriverEntity;

/**
 * The first tick the driver is at or below half of its health, it calls its mech: a Mechadriver
 * at its position with its own target. The "mech" flag keeps that to once.
 */
public class DriverOnEntityTickUpdateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency entity for procedure DriverOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency x for procedure DriverOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency y for procedure DriverOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency z for procedure DriverOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency world for procedure DriverOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as Integer or Double and are widened to double; any other boxed
		// type, such as Float, throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The flag test comes first, so after one call the health check is skipped; for example, a
		// maximum of 100 triggers at 50.0 or lower.
		if (entity instanceof LivingEntity && !entity.getPersistentData().func_74767_n("mech")
				&& ((LivingEntity) entity).func_110143_aJ() <= ((LivingEntity) entity).func_110138_aP() / 2) {
			entity.getPersistentData().func_74757_a("mech", true);
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new MechadriverEntity.CustomEntity(MechadriverEntity.entity, (World) world);
				// Placed at the map's x, y, z, with a random first angle from 0 up to 360 and a
				// second angle of 0.
				entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0f);
				// Only a MobEntity gets func_213386_a, with reason MOB_SUMMONED and the difficulty
				// at the new entity's block position.
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
							SpawnReason.MOB_SUMMONED, null, null);
				((MobEntity) entityToSpawn).func_70624_b(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null);
				world.func_217376_c(entityToSpawn);
			}
		}
	}
}

/*
 * Runs a two-phase boss behaviour once per tick, choosing the phase by whether the ticking
 * entity's health is above 225. It reads the entity, a position and the world from a dependency
 * map, then keeps three counters as doubles in the entity's persistent data. block_place and
 * icicle rise by one per tick only while the mob has a living attack target, and tornado falls by
 * one per tick in the lower-health phase. Each counter triggers an attack at set values: a 3x3
 * floor under the target, icicles dropped above it, or a fire tornado at its feet. Nothing in the
 * method changes health, so each call follows only one phase.
 */
package net.lorbevik.poonggisboss.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.lorbevik.poonggisboss.PoonggisBossMod;
import net.lorbevik.poonggisboss.entity.FiretornadoEntity;
import net.lorbevik.poonggisboss.entity.IcicleEntity;
import net.lorbevik.poonggisboss.particle.IceparticleParticle;

/**
 * Holds no state of its own; every value that must last between ticks is kept in the entity's
 * persistent data, so it survives from one call to the next.
 */
public class FrostmagmaOnEntityTickUpdateProcedure {
	/**
	 * Takes a map that must hold entity, x, y, z and world. The x, y and z values are used for
	 * particles and sound, while block placement and spawns use the attack target's own position.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key present with a null value makes the method return silently; only a key that is
		// absent from the map logs a warning first. The same pattern repeats for each of the five
		// dependencies.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency entity for procedure FrostmagmaOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency x for procedure FrostmagmaOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency y for procedure FrostmagmaOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency z for procedure FrostmagmaOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency world for procedure FrostmagmaOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A boxed Integer is unboxed and widened to double. Any other value is cast straight to
		// double, so the map may carry either whole or fractional coordinates.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The ternary yields null for an entity that is not a mob, and null is never an instance
		// of LivingEntity, so the counter only advances while a mob has a living attack target.
		if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
			// Reading a key that has never been written gives 0, so the first tick with a target
			// stores 1.
			entity.getPersistentData().func_74780_a("block_place", (entity.getPersistentData().func_74769_h("block_place") + 1));
		}
		// A non-living entity reads as health -1 here, so it always falls into the lower-health
		// branches instead.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) > 225) {
			// The counter climbs by exactly one from 0, so an exact equality test is reached at
			// the 100th tick with a target. Both phases test for 100 and both reset, so the
			// counter cannot run past it in either phase.
			if (entity.getPersistentData().func_74769_h("block_place") == 100) {
				// These nine placements form a 3x3 square one block below the target's feet,
				// centred on its position. Flag 3 updates neighbours and sends the change to
				// clients. BlockPos floors the coordinates, so for a target at x = -0.5 the
				// centre column is -1.
				world.func_180501_a(new BlockPos((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_(),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() - 1),
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_()),
						Blocks.field_150403_cj.func_176223_P(), 3);
				world.func_180501_a(new BlockPos(
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() + 1),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() - 1),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() + 1)),
						Blocks.field_150403_cj.func_176223_P(), 3);
				world.func_180501_a(new BlockPos(
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() + 1),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() - 1),
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_()),
						Blocks.field_150403_cj.func_176223_P(), 3);
				world.func_180501_a(new BlockPos(
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() - 1),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() - 1),
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_()),
						Blocks.field_150403_cj.func_176223_P(), 3);
				world.func_180501_a(new BlockPos(
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() - 1),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() - 1),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() + 1)),
						Blocks.field_150403_cj.func_176223_P(), 3);
				world.func_180501_a(new BlockPos(
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_(),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() - 1),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() + 1)),
						Blocks.field_150403_cj.func_176223_P(), 3);
				world.func_180501_a(new BlockPos(
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() + 1),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() - 1),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() - 1)),
						Blocks.field_150403_cj.func_176223_P(), 3);
				world.func_180501_a(new BlockPos(
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() - 1),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() - 1),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() - 1)),
						Blocks.field_150403_cj.func_176223_P(), 3);
				world.func_180501_a(new BlockPos(
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_(),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() - 1),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() - 1)),
						Blocks.field_150403_cj.func_176223_P(), 3);
				// Resetting to 0 restarts the 100-tick cycle for the next floor.
				entity.getPersistentData().func_74780_a("block_place", 0);
			}
		}
		// Spawns 30 particles per tick around the given x, y, z, spread 0.5 blocks horizontally
		// and 1 vertically with speed 0. The world must be a ServerWorld for this call to run.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) > 225) {
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(IceparticleParticle.particle, x, y, z, 30, 0.5, 1, 0.5, 0);
			}
		}
		// The same particle burst as above, with a different particle type marking the
		// lower-health phase.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 225) {
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y, z, 30, 0.5, 1, 0.5, 0);
			}
		}
		// Lays the same 3x3 square under the target as the upper phase, but with a different block
		// type.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 225) {
			if (entity.getPersistentData().func_74769_h("block_place") == 100) {
				world.func_180501_a(new BlockPos((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_(),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() - 1),
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_()),
						Blocks.field_196814_hQ.func_176223_P(), 3);
				world.func_180501_a(new BlockPos(
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() + 1),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() - 1),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() + 1)),
						Blocks.field_196814_hQ.func_176223_P(), 3);
				world.func_180501_a(new BlockPos(
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() + 1),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() - 1),
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_()),
						Blocks.field_196814_hQ.func_176223_P(), 3);
				world.func_180501_a(new BlockPos(
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() - 1),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() - 1),
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_()),
						Blocks.field_196814_hQ.func_176223_P(), 3);
				world.func_180501_a(new BlockPos(
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() - 1),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() - 1),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() + 1)),
						Blocks.field_196814_hQ.func_176223_P(), 3);
				world.func_180501_a(new BlockPos(
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_(),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() - 1),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() + 1)),
						Blocks.field_196814_hQ.func_176223_P(), 3);
				world.func_180501_a(new BlockPos(
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() + 1),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() - 1),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() - 1)),
						Blocks.field_196814_hQ.func_176223_P(), 3);
				world.func_180501_a(new BlockPos(
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() - 1),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() - 1),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() - 1)),
						Blocks.field_196814_hQ.func_176223_P(), 3);
				world.func_180501_a(new BlockPos(
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_(),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() - 1),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() - 1)),
						Blocks.field_196814_hQ.func_176223_P(), 3);
				entity.getPersistentData().func_74780_a("block_place", 0);
			}
		}
		// The icicle counter advances under the same living-target condition as block_place, but
		// it is never reset in the lower-health phase, so there it keeps rising.
		if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
			entity.getPersistentData().func_74780_a("icicle", (entity.getPersistentData().func_74769_h("icicle") + 1));
		}
		// Unlike the other two counters, this one falls every lower-phase tick whether or not
		// there is a target, so it can drift far below zero while no target exists.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 225) {
			entity.getPersistentData().func_74780_a("tornado", (entity.getPersistentData().func_74769_h("tornado") - 1));
		}
		// Within one 120-tick cycle with a target, icicles spawn when the counter equals 100, then
		// 110, then when it reaches 120, giving three drops ten ticks apart.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) > 225) {
			if (entity.getPersistentData().func_74769_h("icicle") == 100) {
				if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
					if (world instanceof ServerWorld) {
						// Each icicle is placed 2 blocks above the target's position with a random
						// yaw from 0 up to 360 degrees and a pitch of 0.
						Entity entityToSpawn = new IcicleEntity.CustomEntity(IcicleEntity.entity, (World) world);
						entityToSpawn.func_70012_b(
								(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_(),
								((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() + 2),
								(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_(),
								world.func_201674_k().nextFloat() * 360F, 0);
						// Initial-spawn setup only runs when the new entity is a MobEntity, using
						// the local difficulty at its position and the MOB_SUMMONED reason.
						if (entityToSpawn instanceof MobEntity) {
							((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world,
									world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null,
									null);
						}
						// The entity is created and positioned first and only then added to the
						// world, so it enters the world already placed.
						world.func_217376_c(entityToSpawn);
					}
				}
			}
		}
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) > 225) {
			// Second drop of the cycle, ten ticks after the first.
			if (entity.getPersistentData().func_74769_h("icicle") == 110) {
				if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
					if (world instanceof ServerWorld) {
						Entity entityToSpawn = new IcicleEntity.CustomEntity(IcicleEntity.entity, (World) world);
						entityToSpawn.func_70012_b(
								(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_(),
								((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() + 2),
								(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_(),
								world.func_201674_k().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof MobEntity) {
							((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world,
									world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null,
									null);
						}
						world.func_217376_c(entityToSpawn);
					}
				}
			}
		}
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) > 225) {
			// Using at least 120 rather than equality matters because the counter keeps growing
			// during the lower phase. If health later rises above 225 with the counter at, say,
			// 500, this branch still fires once and resets it.
			if (entity.getPersistentData().func_74769_h("icicle") >= 120) {
				if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
					if (world instanceof ServerWorld) {
						Entity entityToSpawn = new IcicleEntity.CustomEntity(IcicleEntity.entity, (World) world);
						entityToSpawn.func_70012_b(
								(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_(),
								((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() + 2),
								(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_(),
								world.func_201674_k().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof MobEntity) {
							((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world,
									world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null,
									null);
						}
						world.func_217376_c(entityToSpawn);
					}
					// The reset sits outside the ServerWorld check but inside the target check, so
					// the cycle restarts whenever a target exists, even if no icicle was spawned.
					entity.getPersistentData().func_74780_a("icicle", 0);
				}
			}
		}
		// The tornado fires on the first lower-phase tick with a target: the unset counter reads 0
		// and is lowered to -1 just before this check.
		if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
			if (entity.getPersistentData().func_74769_h("tornado") < 0) {
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 225) {
					if (world instanceof ServerWorld) {
						// The tornado is placed at the target's exact position, with no height
						// offset, unlike the icicles.
						Entity entityToSpawn = new FiretornadoEntity.CustomEntity(FiretornadoEntity.entity, (World) world);
						entityToSpawn.func_70012_b(
								(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_(),
								(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_(),
								(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_(),
								world.func_201674_k().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof MobEntity) {
							((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world,
									world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null,
									null);
						}
						world.func_217376_c(entityToSpawn);
					}
					// On the server the sound goes to nearby players at a block position built by
					// truncating toward zero, so x = -0.5 gives column 0. Otherwise it is played
					// locally at the exact coordinates without distance delay. Volume is 5 and
					// pitch 1.
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("entity.blaze.shoot")),
								SoundCategory.NEUTRAL, 5, 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("entity.blaze.shoot")),
								SoundCategory.NEUTRAL, 5, 1, false);
					}
					// Setting 460 spaces the tornadoes out. The counter falls one per tick and
					// must go below zero again, so the next tornado comes 461 lower-phase ticks
					// later, provided a target exists then.
					entity.getPersistentData().func_74780_a("tornado", 460);
				}
			}
		}
	}
}

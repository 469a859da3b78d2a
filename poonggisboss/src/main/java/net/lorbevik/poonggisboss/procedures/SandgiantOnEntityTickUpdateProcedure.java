/*
 * Keeps two counters in the entity's persistent data, and both advance only while the entity is a
 * MobEntity whose func_70638_az result is a LivingEntity. When cactusspawn reaches 190,
 * GuardiansandBlock fills a 3 by 3 area, two layers tall, around that entity's block, and the
 * counter restarts at 0. When stormspawn reaches 200, two SandstormEntity spawn at the procedure's
 * x, y, z and are handed the same entity through func_70624_b, and that counter also restarts.
 * While there is no such entity, both counters simply stop, so their progress carries over to the
 * next one.
 */
package net.lorbevik.poonggisboss.procedures;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.lorbevik.poonggisboss.PoonggisBossMod;
import net.lorbevik.poonggisboss.PoonggisBossModElements;
import net.lorbevik.poonggisboss.block.GuardiansandBlock;
import net.lorbevik.poonggisboss.entity.SandstormEntity;

@PoonggisBossModElements.ModElement.Tag
public class SandgiantOnEntityTickUpdateProcedure extends PoonggisBossModElements.ModElement {
	public SandgiantOnEntityTickUpdateProcedure(PoonggisBossModElements instance) {
		// The 57 is passed to the superclass unchanged.
		super(instance, 57);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// All five keys are required. A missing key logs a warning and returns, while a key that
		// is present but mapped to null returns without logging anything.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency entity for procedure SandgiantOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency x for procedure SandgiantOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency y for procedure SandgiantOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency z for procedure SandgiantOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency world for procedure SandgiantOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Accepts a boxed Integer or Double, so Integer 5 becomes 5.0. Any other boxed type, such
		// as Float or Long, fails the cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The world is only cast here. Whether it is a ServerWorld matters only for spawning
		// further down.
		IWorld world = (IWorld) dependencies.get("world");
		// For an entity that is not a MobEntity the ternary yields null and instanceof is false,
		// so nothing in this method changes. The < 190 bound stops the increment once the
		// threshold is reached, so the stored value tops out at 190.
		if (((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity)
				&& (entity.getPersistentData().func_74769_h("cactusspawn") < 190)) {
			entity.getPersistentData().func_74780_a("cactusspawn", (entity.getPersistentData().func_74769_h("cactusspawn") + 1));
		}
		// This test runs right after the increment in the same call, so the call that moves the
		// counter from 189 to 190 also places the blocks. Starting from 0, that happens on every
		// 190th qualifying call. The 18 placements below cover every x and z offset of -1, 0 and
		// +1 at the entity's y and at y + 1, including the two cells at its own x and z.
		if (((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity)
				&& (entity.getPersistentData().func_74769_h("cactusspawn") >= 190)) {
			{
				// BlockPos floors the target coordinates, so a target at x = -0.5 maps to block
				// -1.
				BlockPos _bp = new BlockPos(
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_(),
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_(),
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_());
				BlockState _bs = GuardiansandBlock.block.func_176223_P();
				// The current block at _bp is not checked first, so the write happens whatever was
				// there.
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				// Offsets are added to the func_226277_ct_, func_226278_cu_ and func_226281_cx_
				// values before BlockPos floors them, which lands on the same block as flooring
				// first. For example, x = 2.3 with -1 gives 1.3, floored to 1, which equals
				// floor(2.3) - 1, and x = -0.5 with -1 gives -1.5, floored to -2.
				BlockPos _bp = new BlockPos(
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_(),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() + 1),
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_());
				BlockState _bs = GuardiansandBlock.block.func_176223_P();
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				// This placement and the next three fill the x - 1 and x + 1 neighbours in line
				// with the entity on z, at both levels.
				BlockPos _bp = new BlockPos(
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() - 1),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() + 1),
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_());
				BlockState _bs = GuardiansandBlock.block.func_176223_P();
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos(
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() - 1),
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_(),
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_());
				BlockState _bs = GuardiansandBlock.block.func_176223_P();
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos(
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() + 1),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() + 1),
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_());
				BlockState _bs = GuardiansandBlock.block.func_176223_P();
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos(
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() + 1),
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_(),
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_());
				BlockState _bs = GuardiansandBlock.block.func_176223_P();
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				// These four placements fill the z + 1 and z - 1 neighbours in line with the
				// entity on x, at both levels.
				BlockPos _bp = new BlockPos(
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_(),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() + 1),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() + 1));
				BlockState _bs = GuardiansandBlock.block.func_176223_P();
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos(
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_(),
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_(),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() + 1));
				BlockState _bs = GuardiansandBlock.block.func_176223_P();
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos(
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_(),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() + 1),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() - 1));
				BlockState _bs = GuardiansandBlock.block.func_176223_P();
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos(
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_(),
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_(),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() - 1));
				BlockState _bs = GuardiansandBlock.block.func_176223_P();
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				// These four placements fill the diagonal corners at the entity's own y level.
				BlockPos _bp = new BlockPos(
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() + 1),
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_(),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() + 1));
				BlockState _bs = GuardiansandBlock.block.func_176223_P();
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos(
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() + 1),
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_(),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() - 1));
				BlockState _bs = GuardiansandBlock.block.func_176223_P();
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos(
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() - 1),
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_(),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() + 1));
				BlockState _bs = GuardiansandBlock.block.func_176223_P();
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos(
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() - 1),
						(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_(),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() - 1));
				BlockState _bs = GuardiansandBlock.block.func_176223_P();
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				// These last four placements fill the diagonal corners one level up, completing
				// the 18-block box.
				BlockPos _bp = new BlockPos(
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() + 1),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() + 1),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() + 1));
				BlockState _bs = GuardiansandBlock.block.func_176223_P();
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos(
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() + 1),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() + 1),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() - 1));
				BlockState _bs = GuardiansandBlock.block.func_176223_P();
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos(
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() - 1),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() + 1),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() + 1));
				BlockState _bs = GuardiansandBlock.block.func_176223_P();
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos(
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() - 1),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() + 1),
						((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() - 1));
				BlockState _bs = GuardiansandBlock.block.func_176223_P();
				world.func_180501_a(_bp, _bs, 3);
			}
			// The reset comes only after all 18 placements, so the next cycle counts a full 190
			// calls. Because the thresholds are 190 and 200, both effects fire on the same call
			// only once every 3800 qualifying calls, the least common multiple of the two.
			entity.getPersistentData().func_74780_a("cactusspawn", 0);
		}
		// Same pattern as cactusspawn with a threshold of 200, so, starting from 0, the spawn
		// comes on every 200th qualifying call.
		if (((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity)
				&& (entity.getPersistentData().func_74769_h("stormspawn") < 200)) {
			entity.getPersistentData().func_74780_a("stormspawn", (entity.getPersistentData().func_74769_h("stormspawn") + 1));
		}
		if (((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity)
				&& (entity.getPersistentData().func_74769_h("stormspawn") >= 200)) {
			// Spawning happens only on a ServerWorld. On any other world nothing spawns, but the
			// reset below still runs, so that cycle is lost rather than delayed.
			if (world instanceof ServerWorld) {
				// The spawn point is the x, y, z from dependencies, not the func_70638_az entity's
				// position. Yaw is nextFloat() * 360, in [0, 360), and pitch is 0.
				Entity entityToSpawn = new SandstormEntity.CustomEntity(SandstormEntity.entity, (World) world);
				entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0f);
				// func_213386_a gets SpawnReason.MOB_SUMMONED and null for its last two arguments.
				// Afterwards func_70624_b receives the same func_70638_az entity this mob holds.
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
							SpawnReason.MOB_SUMMONED, null, null);
				((MobEntity) entityToSpawn).func_70624_b(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null);
				// func_217376_c runs last, after position, func_213386_a and func_70624_b have all
				// been applied to the new entity.
				world.func_217376_c(entityToSpawn);
			}
			// A second identical spawn draws its own random yaw, so each 200-call cycle yields two
			// SandstormEntity at the same point.
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new SandstormEntity.CustomEntity(SandstormEntity.entity, (World) world);
				entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0f);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
							SpawnReason.MOB_SUMMONED, null, null);
				((MobEntity) entityToSpawn).func_70624_b(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null);
				world.func_217376_c(entityToSpawn);
			}
			entity.getPersistentData().func_74780_a("stormspawn", 0);
		}
	}
}

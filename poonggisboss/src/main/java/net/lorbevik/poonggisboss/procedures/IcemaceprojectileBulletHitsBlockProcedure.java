/*
 * Plays world event 2001, using the state id of the default state of Blocks.field_150432_aD, at 13
 * block positions around the hit point. It then deals 3 damage to each entity in a box around that
 * point, except SnowworriorEntity.CustomEntity instances. It needs x, y, z and world, but no
 * entity.
 */
package net.lorbevik.poonggisboss.procedures;

import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.lorbevik.poonggisboss.PoonggisBossMod;
import net.lorbevik.poonggisboss.entity.SnowworriorEntity;

public class IcemaceprojectileBulletHitsBlockProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// If a key is absent, a warning is logged and the method returns; if a key maps to null,
		// it returns silently.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency x for procedure IcemaceprojectileBulletHitsBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency y for procedure IcemaceprojectileBulletHitsBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency z for procedure IcemaceprojectileBulletHitsBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency world for procedure IcemaceprojectileBulletHitsBlock!");
			return;
		}
		// Integer values are widened to double; anything other than Integer or Double throws
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The 13 positions form a plus shape reaching 2 blocks along x and z, plus the four
		// diagonal neighbours, all at the same y. Each coordinate is truncated toward zero after
		// its offset is added: with x = 3.7, offsets 0, +1, +2, -1 and -2 give columns 3, 4, 5, 2
		// and 1.
		world.func_217379_c(2001, new BlockPos((int) (x), (int) (y), (int) (z)),
				Block.func_196246_j(Blocks.field_150432_aD.func_176223_P()));
		world.func_217379_c(2001, new BlockPos((int) ((x) + 1), (int) (y), (int) (z)),
				Block.func_196246_j(Blocks.field_150432_aD.func_176223_P()));
		world.func_217379_c(2001, new BlockPos((int) ((x) + 2), (int) (y), (int) (z)),
				Block.func_196246_j(Blocks.field_150432_aD.func_176223_P()));
		world.func_217379_c(2001, new BlockPos((int) ((x) - 1), (int) (y), (int) (z)),
				Block.func_196246_j(Blocks.field_150432_aD.func_176223_P()));
		world.func_217379_c(2001, new BlockPos((int) ((x) - 2), (int) (y), (int) (z)),
				Block.func_196246_j(Blocks.field_150432_aD.func_176223_P()));
		world.func_217379_c(2001, new BlockPos((int) (x), (int) (y), (int) ((z) - 1)),
				Block.func_196246_j(Blocks.field_150432_aD.func_176223_P()));
		world.func_217379_c(2001, new BlockPos((int) (x), (int) (y), (int) ((z) - 2)),
				Block.func_196246_j(Blocks.field_150432_aD.func_176223_P()));
		world.func_217379_c(2001, new BlockPos((int) (x), (int) (y), (int) ((z) + 1)),
				Block.func_196246_j(Blocks.field_150432_aD.func_176223_P()));
		world.func_217379_c(2001, new BlockPos((int) (x), (int) (y), (int) ((z) + 2)),
				Block.func_196246_j(Blocks.field_150432_aD.func_176223_P()));
		world.func_217379_c(2001, new BlockPos((int) ((x) + 1), (int) (y), (int) ((z) + 1)),
				Block.func_196246_j(Blocks.field_150432_aD.func_176223_P()));
		world.func_217379_c(2001, new BlockPos((int) ((x) + 1), (int) (y), (int) ((z) - 1)),
				Block.func_196246_j(Blocks.field_150432_aD.func_176223_P()));
		world.func_217379_c(2001, new BlockPos((int) ((x) - 1), (int) (y), (int) ((z) - 1)),
				Block.func_196246_j(Blocks.field_150432_aD.func_176223_P()));
		world.func_217379_c(2001, new BlockPos((int) ((x) - 1), (int) (y), (int) ((z) + 1)),
				Block.func_196246_j(Blocks.field_150432_aD.func_176223_P()));
		// The box reaches 2 blocks each way on every axis. Entities are handled in ascending order
		// of func_70092_e from x, y, z, which only changes the order of the damage calls.
		for (Entity nearby : world
				.func_175647_a(Entity.class,
						new AxisAlignedBB(x - 2D, y - 2D, z - 2D, x + 2D, y + 2D, z + 2D), null)
				.stream().sorted((a, b) -> Double.compare(a.func_70092_e(x, y, z), b.func_70092_e(x, y, z)))
				.collect(Collectors.toList())) {
			// Each entity that is not a SnowworriorEntity.CustomEntity takes 3 damage from
			// DamageSource.field_76377_j; Snowworrior entities are left untouched.
			if (!((nearby) instanceof SnowworriorEntity.CustomEntity)) {
				nearby.func_70097_a(DamageSource.field_76377_j, 3);
			}
		}
	}
}

/*
 * Tick procedure fed a dependency map in which entity, x, y, z and world must each be non-null.
 * The burst is centred on the map's x, y, z rather than read from the entity, and its sound plays
 * only on a server-side World.
 */
package net.lorbevik.poonggisboss.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.lorbevik.poonggisboss.PoonggisBossMod;

/**
 * Counts the water bomb's fuse in its persistent data; at 60 it bursts, hurting everything else
 * within 3 blocks, and is gone.
 */
public class WaterbombOnEntityTickUpdateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency entity for procedure WaterbombOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency x for procedure WaterbombOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency y for procedure WaterbombOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency z for procedure WaterbombOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency world for procedure WaterbombOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The fuse is a double in persistent data; reading it before it exists gives 0, so call 1
		// stores 1.0 and call 60 reaches 60 and bursts.
		entity.getPersistentData().func_74780_a("fuse", (entity.getPersistentData().func_74769_h("fuse") + 1));
		if (entity.getPersistentData().func_74769_h("fuse") >= 60) {
			// The box runs from 3 below to 3 above on each axis, a 6-block cube; centred at 0, 64,
			// 0 it spans -3 to 3, 61 to 67 and -3 to 3.
			for (Entity nearby : world.func_175647_a(Entity.class, new AxisAlignedBB(x - 3, y - 3, z - 3, x + 3, y + 3, z + 3), null)) {
				// Skips only the bomb itself; players and every other entity in the box take 6
				// damage.
				if (nearby != entity)
					nearby.func_70097_a(DamageSource.field_76377_j, 6);
			}
			// Damage is not gated by side, only the sound is; its block position truncates toward
			// zero, so an x of -0.5 gives 0, not -1.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("poonggis_boss:water_spalash")), SoundCategory.NEUTRAL,
						1, 1);
			}
			// Removed at the end of the bursting call, after the damage and the sound.
			entity.func_70106_y();
		}
	}
}

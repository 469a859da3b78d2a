/*
 * Runs once per call for one entity and keeps two counters in that entity's persistent data. When
 * Telpo equals 300, the entity may jump up to 10 blocks along x or z, a sound plays and the
 * counter resets; otherwise the counter climbs by one. While the entity is a MobEntity whose
 * func_70638_az is a LivingEntity, gilby_gui climbs to 240. At 240, every other entity within 7
 * blocks is hurt and given two effects, and the counter resets. Four particles are spawned on
 * every call that gets past the dependency checks.
 */
package net.lorbevik.poonggisboss.procedures;

import java.util.Collections;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.SPlayerPositionLookPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.lorbevik.poonggisboss.PoonggisBossMod;
import net.lorbevik.poonggisboss.particle.GilbyskullparticleParticle;
import net.lorbevik.poonggisboss.potion.GilbycursePotionEffect;

public class GilbyboneOnEntityTickUpdateProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// If a key is absent, a warning is logged; if it is present with a null value, the method
		// returns without logging. Either way nothing else runs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency entity for procedure GilbyboneOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency x for procedure GilbyboneOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency y for procedure GilbyboneOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency z for procedure GilbyboneOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency world for procedure GilbyboneOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Integer values are widened to double; any type other than Integer or Double throws
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		if (entity.getPersistentData().func_74769_h("Telpo") == 300D) {
			if ((Math.random()) < 1D) {
				// Each of the four checks draws a fresh random value and passes about half the
				// time, independently of the others. Every jump is built from the same dependency
				// x, y, z, not from where an earlier jump left the entity, so a later passing
				// check replaces an earlier one. For example, if this check and the z+ check both
				// pass, the last call is given (x, y, z + r).
				if ((5D) >= (Math.random() * 10D)) {
					entity.func_70634_a((x + (Math.random() * 10D)), y, z);
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71135_a.func_175089_a((x + (Math.random() * 10D)), y, z, entity.field_70177_z,
								entity.field_70125_A, Collections.<SPlayerPositionLookPacket.Flags>emptySet());
					}
				}
				if ((5D) >= (Math.random() * 10D)) {
					entity.func_70634_a((x - (Math.random() * 10D)), y, z);
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71135_a.func_175089_a((x - (Math.random() * 10D)), y, z, entity.field_70177_z,
								entity.field_70125_A, Collections.<SPlayerPositionLookPacket.Flags>emptySet());
					}
				}
			}
			if ((Math.random()) < 1D) {
				if ((5D) >= (Math.random() * 10D)) {
					entity.func_70634_a(x, y, (z + (Math.random() * 10D)));
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71135_a.func_175089_a(x, y, (z + (Math.random() * 10D)), entity.field_70177_z,
								entity.field_70125_A, Collections.<SPlayerPositionLookPacket.Flags>emptySet());
					}
				}
				if ((5D) >= (Math.random() * 10D)) {
					entity.func_70634_a(x, y, (z - (Math.random() * 10D)));
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71135_a.func_175089_a(x, y, (z - (Math.random() * 10D)), entity.field_70177_z,
								entity.field_70125_A, Collections.<SPlayerPositionLookPacket.Flags>emptySet());
					}
				}
			}
			// The sound call is chosen by func_201670_d. When it is false, func_184133_a plays at
			// the block position from truncated x, y, z; when it is true, func_184134_a plays at
			// the exact coordinates.
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("entity.enderman.teleport")),
						SoundCategory.NEUTRAL, 1, 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("entity.enderman.teleport")),
						SoundCategory.NEUTRAL, 1, 1, false);
			}
			{
				// After this reset, the increment below raises the counter to 1 in this same call,
				// so the next jump comes 300 calls later.
				entity.getPersistentData().func_74780_a("Telpo", 0);
			}
		}
		if (entity.getPersistentData().func_74769_h("Telpo") < 300D) {
			entity.getPersistentData().func_74780_a("Telpo", (entity.getPersistentData().func_74769_h("Telpo") + 1));
		}
		// Counts only while the entity is a MobEntity whose func_70638_az returns a LivingEntity,
		// and stops at 240. The check for 240 comes after this, so reaching 240 here fires in the
		// same call.
		if (((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity)
				&& (entity.getPersistentData().func_74769_h("gilby_gui") < 240D)) {
			entity.getPersistentData().func_74780_a("gilby_gui", (entity.getPersistentData().func_74769_h("gilby_gui") + 1));
		}
		if (entity.getPersistentData().func_74769_h("gilby_gui") == 240D) {
			// Takes entities in a box reaching 7 blocks each way from x, y, z, in ascending order
			// of func_70092_e from that point.
			for (Entity nearby : world
					.func_175647_a(Entity.class,
							new AxisAlignedBB(x - 7D, y - 7D, z - 7D, x + 7D, y + 7D, z + 7D),
							null)
					.stream().sorted((a, b) -> Double.compare(a.func_70092_e(x, y, z), b.func_70092_e(x, y, z)))
					.collect(Collectors.toList())) {
				// Only other entities take 3 damage and, if living, both effects, each with 100
				// and amplifier 1.
				if ((nearby) != (entity)) {
					nearby.func_70097_a(DamageSource.field_76377_j, 3);
					if (nearby instanceof LivingEntity) {
						((LivingEntity) nearby)
								.func_195064_c(new EffectInstance(GilbycursePotionEffect.potion, 100, 1));
					}
					if (nearby instanceof LivingEntity) {
						((LivingEntity) nearby).func_195064_c(new EffectInstance(Effects.field_76436_u, 100, 1));
					}
				}
				// The particle burst and the sound sit outside the check above, so they repeat
				// once for each entity in the box, including the ticking entity when it is listed.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(GilbyskullparticleParticle.particle, (x), (y), (z), 60,
							(7D), (2D), (7D), (1D));
				}
				if (world instanceof World && !((World) world).func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("entity.wither.ambient")),
							SoundCategory.NEUTRAL, 5, 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("entity.wither.ambient")),
							SoundCategory.NEUTRAL, 5, 1, false);
				}
			}
			{
				// Reset after the loop, so the counter must climb to 240 again, one step per call
				// while there is a living target.
				entity.getPersistentData().func_74780_a("gilby_gui", 0);
			}
		}
		// The first two particles are placed from func_226277_ct_ read now, after any jump, while
		// y and z still come from the dependencies; the last two do the same with func_226281_cx_.
		// All four pass 0, 1, 0 as their last three arguments.
		world.func_195594_a(ParticleTypes.field_197617_j, (entity.func_226277_ct_() + 1), (y), (z), 0, 1, 0);
		world.func_195594_a(ParticleTypes.field_197617_j, (entity.func_226277_ct_() - 1), (y), (z), 0, 1, 0);
		world.func_195594_a(ParticleTypes.field_197617_j, (x), (y), (entity.func_226281_cx_() - 1), 0, 1, 0);
		world.func_195594_a(ParticleTypes.field_197617_j, (x), (y), (entity.func_226281_cx_() + 1), 0, 1, 0);
	}
}

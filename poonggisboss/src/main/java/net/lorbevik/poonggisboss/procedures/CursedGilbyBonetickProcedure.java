/*
 * Runs one step of a boss behaviour on each call, reading the entity, its x, y, z and its world
 * from the dependencies map. Three counters in the entity's persistent data carry state between
 * calls. "Telpo1" counts down from 300 to the next random teleport, "gilbyattack" counts up to 160
 * before a close-range curse burst, and "gilbyshoot" counts up to 200 before a ring of
 * CursedballItem shots. The two upward counters advance only while the entity is a MobEntity whose
 * func_70638_az() result is a LivingEntity, and each is reset to 0 after it fires. Particles are
 * spawned on every call.
 */
package net.lorbevik.poonggisboss.procedures;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.lorbevik.poonggisboss.PoonggisBossMod;
import net.lorbevik.poonggisboss.item.CursedballItem;
import net.lorbevik.poonggisboss.potion.CursedGilbycursePotionEffect;

/**
 * Has only the static entry point and stores nothing in instances, so all state between calls
 * lives in the entity's persistent data.
 */
public class CursedGilbyBonetickProcedure {
	/**
	 * Expects entity, x, y, z and world in dependencies and checks them in that order. At the
	 * first missing or null value it returns before touching anything, so a partial map has no
	 * effect.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// The warning is logged only when the key is absent altogether; a key that is present
			// but mapped to null returns without logging.
			if (!dependencies.containsKey("entity"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency entity for procedure CursedGilbyBonetick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency x for procedure CursedGilbyBonetick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency y for procedure CursedGilbyBonetick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency z for procedure CursedGilbyBonetick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency world for procedure CursedGilbyBonetick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates must be a boxed Integer or Double. An Integer is widened, and anything else
		// is cast to Double and unboxed, so a Float, for example, fails with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// A teleport is due only when "Telpo1" is exactly 0; between teleports it holds a positive
		// count.
		if (entity.getPersistentData().func_74769_h("Telpo1") == 0) {
			// Math.random() returns values in [0, 1), so this test passes on every call and the
			// block always runs.
			if (Math.random() < 1) {
				// Math.random() * 10 lies in [0, 10), so each of the four moves fires when the
				// draw is at most 5, about half the time, independently of the others.
				if (5 >= (Math.random() * 10)) {
					// Each move starts from the passed x, y, z rather than from the previous move,
					// so when several fire, the last one sets the final spot. For example, if the
					// x+ and z- moves both fire, the entity ends at x, y, z minus the z offset.
					entity.func_70634_a((x + (Math.random() * 10)), y, z);
					// A ServerPlayerEntity also has the move sent through field_71135_a, with its
					// current field_70177_z and field_70125_A and an empty flag set.
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71135_a.func_175089_a((x + (Math.random() * 10)), y, z, entity.field_70177_z,
								entity.field_70125_A, Collections.emptySet());
					}
				}
				if (5 >= (Math.random() * 10)) {
					entity.func_70634_a((x - (Math.random() * 10)), y, z);
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71135_a.func_175089_a((x - (Math.random() * 10)), y, z, entity.field_70177_z,
								entity.field_70125_A, Collections.emptySet());
					}
				}
			}
			// The z moves come after the x moves, so any z move that fires replaces an earlier x
			// move.
			if (Math.random() < 1) {
				if (5 >= (Math.random() * 10)) {
					entity.func_70634_a(x, y, (z + (Math.random() * 10)));
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71135_a.func_175089_a(x, y, (z + (Math.random() * 10)), entity.field_70177_z,
								entity.field_70125_A, Collections.emptySet());
					}
				}
				if (5 >= (Math.random() * 10)) {
					entity.func_70634_a(x, y, (z - (Math.random() * 10)));
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71135_a.func_175089_a(x, y, (z - (Math.random() * 10)), entity.field_70177_z,
								entity.field_70125_A, Collections.emptySet());
					}
				}
			}
			// Both branches play the enderman teleport sound at volume 3 and pitch 1. The first
			// branch is taken when world is a World and func_201670_d() is false, and goes through
			// func_184133_a at a block position. Otherwise func_184134_a is used at the exact
			// coordinates.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")),
						SoundCategory.NEUTRAL, 3.0f, 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")),
						SoundCategory.NEUTRAL, 3.0f, 1, false);
			}
			// The value is set to 300 here and decremented below in the same call, which leaves
			// 299. The next teleport therefore comes on the 300th call after this one.
			entity.getPersistentData().func_74780_a("Telpo1", 300);
		}
		// The guard stops the count at 0 so it never goes negative; reaching 0 is what triggers
		// the next teleport.
		if (0 < entity.getPersistentData().func_74769_h("Telpo1")) {
			entity.getPersistentData().func_74780_a("Telpo1", (entity.getPersistentData().func_74769_h("Telpo1") - 1));
		}
		// Four particles with velocity 0, 1, 0 are spawned on every call. The first two offset the
		// entity's func_226277_ct_() by plus and minus 1 and keep the passed y and z. The last two
		// keep the passed x and y and offset func_226281_cx_() by plus and minus 1.
		world.func_195594_a(ParticleTypes.field_239811_B_, (entity.func_226277_ct_() + 1), y, z, 0, 1, 0);
		world.func_195594_a(ParticleTypes.field_239811_B_, (entity.func_226277_ct_() - 1), y, z, 0, 1, 0);
		world.func_195594_a(ParticleTypes.field_239811_B_, x, y, (entity.func_226281_cx_() - 1), 0, 1, 0);
		world.func_195594_a(ParticleTypes.field_239811_B_, x, y, (entity.func_226281_cx_() + 1), 0, 1, 0);
		// When func_70638_az() does not give a LivingEntity, both counters keep their values and
		// resume counting once it does.
		if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
			// The cap of 200 matches the firing check below, which resets the count, so the
			// counter runs from 1 to 200 over 200 qualifying calls.
			if ((entity.getPersistentData().func_74769_h("gilbyshoot")) < 200) {
				entity.getPersistentData().func_74780_a("gilbyshoot", ((entity.getPersistentData().func_74769_h("gilbyshoot")) + 1));
			}
		}
		if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
			// This uses the same scheme with a cap of 160, so the burst comes every 160 qualifying
			// calls and the ring every 200. Both fire on the same call only at multiples of 800.
			if ((entity.getPersistentData().func_74769_h("gilbyattack")) < 160) {
				entity.getPersistentData().func_74780_a("gilbyattack", ((entity.getPersistentData().func_74769_h("gilbyattack")) + 1));
			}
		}
		// Exact equality works because the counter rises only in steps of 1 and is reset when it
		// reaches 160.
		if ((entity.getPersistentData().func_74769_h("gilbyattack")) == 160) {
			{
				// The box is 4 blocks wide on each axis and centred on x, y, z; with x = 10 it
				// spans 8 to 12. Results are sorted by ascending func_70092_e from x, y, z, which
				// sets the order in which entities are handled.
				List<Entity> _entfound = world
						.func_175647_a(Entity.class,
								new AxisAlignedBB(x - (4 / 2d), y - (4 / 2d), z - (4 / 2d), x + (4 / 2d), y + (4 / 2d), z + (4 / 2d)), null)
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing(candidate -> candidate.func_70092_e(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).collect(Collectors.toList());
				for (Entity nearby : _entfound) {
					// The calling entity lies inside its own box, so it is skipped and never gets
					// its own effects.
					if (nearby != entity) {
						// Each LivingEntity gets two effects lasting 80 ticks at amplifier 1:
						// Effects.field_82731_v and CursedGilbycursePotionEffect.potion.
						if (nearby instanceof LivingEntity)
							((LivingEntity) nearby).func_195064_c(new EffectInstance(Effects.field_82731_v, 80, 1));
						if (nearby instanceof LivingEntity)
							((LivingEntity) nearby)
									.func_195064_c(new EffectInstance(CursedGilbycursePotionEffect.potion, 80, 1));
						// Particles and sound play once for each other entity found, living or
						// not, always centred on x, y, z. With three others in range they play
						// three times. Each particle burst has a count of 5, spreads of 2, 1 and
						// 2, and a speed of 1.
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197601_L, x, y, z, 5, 2, 1, 2, 1);
						}
						// This uses the same branch choice as the teleport sound, with the wither
						// block-break sound at volume 5.
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
									ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("entity.wither.break_block")),
									SoundCategory.NEUTRAL, 5, 1);
						} else {
							((World) world).func_184134_a(x, y, z,
									ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("entity.wither.break_block")),
									SoundCategory.NEUTRAL, 5, 1, false);
						}
					}
				}
			}
			// The counter is reset even when nothing was in range, so an empty burst still starts
			// a new 160-call cycle.
			entity.getPersistentData().func_74780_a("gilbyattack", 0);
		}
		// Fire a full ring of cursed balls, one every 30 degrees of yaw
		if (200 == (entity.getPersistentData().func_74769_h("gilbyshoot"))) {
			// Each step writes the same yaw into field_70177_z, func_181013_g and field_70126_B,
			// and for a LivingEntity into three more rotation fields. It then sets field_70125_A
			// to 0, so the entity is in that pose when shoot is called.
			entity.field_70177_z = 0;
			entity.func_181013_g(entity.field_70177_z);
			entity.field_70126_B = entity.field_70177_z;
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).field_70760_ar = entity.field_70177_z;
				((LivingEntity) entity).field_70759_as = entity.field_70177_z;
				((LivingEntity) entity).field_70758_at = entity.field_70177_z;
			}
			entity.field_70125_A = 0;
			if (entity instanceof LivingEntity) {
				// A shot is fired only when field_70170_p.func_201670_d() is false. Each shot gets
				// a new Random, and the values 1, 6 and 0 are passed to CursedballItem.shoot
				// unchanged.
				if (!entity.field_70170_p.func_201670_d()) {
					CursedballItem.shoot(entity.field_70170_p, (LivingEntity) entity, new Random(), 1, 6, 0);
				}
			}
			// Yaw steps up by 30 from 0 to 360, which makes thirteen shots in all; only the yaw
			// value differs between steps.
			entity.field_70177_z = 30;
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
					CursedballItem.shoot(entity.field_70170_p, (LivingEntity) entity, new Random(), 1, 6, 0);
				}
			}
			entity.field_70177_z = 60;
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
					CursedballItem.shoot(entity.field_70170_p, (LivingEntity) entity, new Random(), 1, 6, 0);
				}
			}
			entity.field_70177_z = 90;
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
					CursedballItem.shoot(entity.field_70170_p, (LivingEntity) entity, new Random(), 1, 6, 0);
				}
			}
			entity.field_70177_z = 120;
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
					CursedballItem.shoot(entity.field_70170_p, (LivingEntity) entity, new Random(), 1, 6, 0);
				}
			}
			entity.field_70177_z = 150;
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
					CursedballItem.shoot(entity.field_70170_p, (LivingEntity) entity, new Random(), 1, 6, 0);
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
					CursedballItem.shoot(entity.field_70170_p, (LivingEntity) entity, new Random(), 1, 6, 0);
				}
			}
			entity.field_70177_z = 210;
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
					CursedballItem.shoot(entity.field_70170_p, (LivingEntity) entity, new Random(), 1, 6, 0);
				}
			}
			entity.field_70177_z = 240;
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
					CursedballItem.shoot(entity.field_70170_p, (LivingEntity) entity, new Random(), 1, 6, 0);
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
					CursedballItem.shoot(entity.field_70170_p, (LivingEntity) entity, new Random(), 1, 6, 0);
				}
			}
			entity.field_70177_z = 300;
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
					CursedballItem.shoot(entity.field_70170_p, (LivingEntity) entity, new Random(), 1, 6, 0);
				}
			}
			entity.field_70177_z = 330;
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
					CursedballItem.shoot(entity.field_70170_p, (LivingEntity) entity, new Random(), 1, 6, 0);
				}
			}
			// This is the last step, so after the ring the entity is left with a yaw of 360 and a
			// field_70125_A of 0.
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
					CursedballItem.shoot(entity.field_70170_p, (LivingEntity) entity, new Random(), 1, 6, 0);
				}
			}
			// Resetting to 0 means the next ring needs another 200 qualifying calls.
			entity.getPersistentData().func_74780_a("gilbyshoot", 0);
		}
	}
}

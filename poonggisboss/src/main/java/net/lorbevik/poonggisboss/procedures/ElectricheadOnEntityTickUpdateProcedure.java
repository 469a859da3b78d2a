/*
 * Runs an attack routine for a mob on each call: it sprays electric particles at the given
 * position, then, while the mob has a living target, advances two counters kept in the entity's
 * persistent data. When the "lightningstrike" counter reaches 140, it spawns a ring of twelve
 * lightning bolts around the entity. It also schedules two more rings through server-tick
 * listeners that unregister themselves, each firing five ticks after the one before. When the
 * "knockbackkk" counter reaches 210, it pushes other entities within a 10-block box along an axis
 * chosen by the mob's facing, and damages and shocks the living ones. Each counter resets to 0
 * after firing, so the timing state lives on the entity between calls.
 */
package net.lorbevik.poonggisboss.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.lorbevik.poonggisboss.PoonggisBossMod;
import net.lorbevik.poonggisboss.particle.Elctricshockparticle1Particle;
import net.lorbevik.poonggisboss.particle.ElectricParticle;
import net.lorbevik.poonggisboss.potion.ElectricshockeffectPotionEffect;

/**
 * Holds only the static entry point; all state between calls sits in the entity's persistent data
 * or in the anonymous tick listeners it registers.
 */
public class ElectricheadOnEntityTickUpdateProcedure {

	/**
	 * Expects the keys "entity", "x", "y", "z" and "world"; the coordinates are used as the centre
	 * for particles, bolt rows and the knockback box.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value ends the call, but the warning is logged only when the key is absent, so a
		// key mapped to null returns silently; the same pattern repeats for every dependency
		// below.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency entity for procedure ElectricheadOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency x for procedure ElectricheadOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency y for procedure ElectricheadOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency z for procedure ElectricheadOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				PoonggisBossMod.LOGGER.warn("Failed to load dependency world for procedure ElectricheadOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer is unboxed and widened to double; any other non-Double type fails the cast
		// with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Runs on every call that gets past the checks, even with no target: 30 particles spread
		// 0.5, 1, 0.5 around (x, y, z) with speed 0, only on a server world.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ElectricParticle.particle, x, y, z, 30, 0.5,
					1, 0.5, 0);
		// Both counters below advance only while the entity is a MobEntity whose func_70638_az
		// result is a LivingEntity; otherwise they keep their stored value and do not reset.
		if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
			// Starting from 0, the volley fires on the 140th qualifying call. Running alongside
			// the knockback counter, both fire together on call 420, since lightning fires at 140,
			// 280 and 420 and knockback at 210 and 420.
			entity.getPersistentData().func_74780_a("lightningstrike", entity.getPersistentData().func_74769_h("lightningstrike") + 1);
			if (entity.getPersistentData().func_74769_h("lightningstrike") >= 140) {
				if (world instanceof ServerWorld) {
					// The first four bolts form the row along the entity's live x axis at offsets
					// +2, +4, -2 and -4, all on the passed z.
					LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
					// Bolt positions mix the entity's live coordinate on one axis with the
					// passed x, y, z on the others. BlockPos floors them, so 2.7 becomes 2
					// and -1.5 becomes -2.
					_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entity.func_226277_ct_() + 2), y, z)));
					_ent.func_233623_a_(false);
					((World) world).func_217376_c(_ent);
				}
				if (world instanceof ServerWorld) {
					LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
					_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entity.func_226277_ct_() + 4), y, z)));
					_ent.func_233623_a_(false);
					((World) world).func_217376_c(_ent);
				}
				if (world instanceof ServerWorld) {
					LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
					_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entity.func_226277_ct_() - 2), y, z)));
					_ent.func_233623_a_(false);
					((World) world).func_217376_c(_ent);
				}
				if (world instanceof ServerWorld) {
					LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
					_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entity.func_226277_ct_() - 4), y, z)));
					_ent.func_233623_a_(false);
					((World) world).func_217376_c(_ent);
				}
				// This row of four runs along the entity's live z at offsets -2, -4, +2 and +4,
				// while x is the passed value rather than the entity's own.
				if (world instanceof ServerWorld) {
					LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
					_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, (entity.func_226281_cx_() - 2))));
					_ent.func_233623_a_(false);
					((World) world).func_217376_c(_ent);
				}
				if (world instanceof ServerWorld) {
					LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
					_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, (entity.func_226281_cx_() - 4))));
					_ent.func_233623_a_(false);
					((World) world).func_217376_c(_ent);
				}
				if (world instanceof ServerWorld) {
					LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
					_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, (entity.func_226281_cx_() + 2))));
					_ent.func_233623_a_(false);
					((World) world).func_217376_c(_ent);
				}
				if (world instanceof ServerWorld) {
					LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
					_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, (entity.func_226281_cx_() + 4))));
					_ent.func_233623_a_(false);
					((World) world).func_217376_c(_ent);
				}
				// The last four bolts use the entity's live x and z on both axes, giving the
				// diagonal corners (+2,+2), (+2,-2), (-2,-2) and (-2,+2).
				if (world instanceof ServerWorld) {
					LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
					_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entity.func_226277_ct_() + 2), y, (entity.func_226281_cx_() + 2))));
					_ent.func_233623_a_(false);
					((World) world).func_217376_c(_ent);
				}
				if (world instanceof ServerWorld) {
					LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
					_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entity.func_226277_ct_() + 2), y, (entity.func_226281_cx_() - 2))));
					_ent.func_233623_a_(false);
					((World) world).func_217376_c(_ent);
				}
				if (world instanceof ServerWorld) {
					LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
					_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entity.func_226277_ct_() - 2), y, (entity.func_226281_cx_() - 2))));
					_ent.func_233623_a_(false);
					((World) world).func_217376_c(_ent);
				}
				if (world instanceof ServerWorld) {
					LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
					_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entity.func_226277_ct_() - 2), y, (entity.func_226281_cx_() + 2))));
					_ent.func_233623_a_(false);
					((World) world).func_217376_c(_ent);
				}
				// repeat the same strike pattern twice more, 5 ticks apart
				new Object() {
					// Counts end-phase server ticks since registration; it is never reset, because
					// the listener fires once and then unregisters.
					private int ticks = 0;
					// Holds the int passed to start; with 5, run happens on the fifth end-phase
					// tick.
					private float waitTicks;
					// Shadows the enclosing local world; run reads this field, which start fills
					// from the same world object.
					private IWorld world;

					// Registering this anonymous object on the Forge event bus is what makes its
					// @SubscribeEvent method receive server ticks; nothing else keeps it alive.
					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// Filtering to the END phase counts each server tick once, since the event
						// also fires in the START phase.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							// Uses >= rather than ==, so a listener that somehow stays registered
							// past its wait would keep calling run on each later tick.
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// Captures entity, x, y and z from the enclosing call. On-axis offsets read
					// the entity's position when run fires, but x, y and z stay at their old
					// values. If the entity moved from x 10 to 13 during the wait, the +2 bolt
					// lands at 15, while the z-axis row still sits at x 10.
					private void run() {
						if (world instanceof ServerWorld) {
							LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
							_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entity.func_226277_ct_() + 2), y, z)));
							_ent.func_233623_a_(false);
							((World) world).func_217376_c(_ent);
						}
						if (world instanceof ServerWorld) {
							LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
							_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entity.func_226277_ct_() + 4), y, z)));
							_ent.func_233623_a_(false);
							((World) world).func_217376_c(_ent);
						}
						if (world instanceof ServerWorld) {
							LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
							_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entity.func_226277_ct_() - 2), y, z)));
							_ent.func_233623_a_(false);
							((World) world).func_217376_c(_ent);
						}
						if (world instanceof ServerWorld) {
							LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
							_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entity.func_226277_ct_() - 4), y, z)));
							_ent.func_233623_a_(false);
							((World) world).func_217376_c(_ent);
						}
						if (world instanceof ServerWorld) {
							LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
							_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, (entity.func_226281_cx_() - 2))));
							_ent.func_233623_a_(false);
							((World) world).func_217376_c(_ent);
						}
						if (world instanceof ServerWorld) {
							LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
							_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, (entity.func_226281_cx_() - 4))));
							_ent.func_233623_a_(false);
							((World) world).func_217376_c(_ent);
						}
						if (world instanceof ServerWorld) {
							LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
							_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, (entity.func_226281_cx_() + 2))));
							_ent.func_233623_a_(false);
							((World) world).func_217376_c(_ent);
						}
						if (world instanceof ServerWorld) {
							LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
							_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, (entity.func_226281_cx_() + 4))));
							_ent.func_233623_a_(false);
							((World) world).func_217376_c(_ent);
						}
						if (world instanceof ServerWorld) {
							LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
							_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entity.func_226277_ct_() + 2), y, (entity.func_226281_cx_() + 2))));
							_ent.func_233623_a_(false);
							((World) world).func_217376_c(_ent);
						}
						if (world instanceof ServerWorld) {
							LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
							_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entity.func_226277_ct_() + 2), y, (entity.func_226281_cx_() - 2))));
							_ent.func_233623_a_(false);
							((World) world).func_217376_c(_ent);
						}
						if (world instanceof ServerWorld) {
							LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
							_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entity.func_226277_ct_() - 2), y, (entity.func_226281_cx_() - 2))));
							_ent.func_233623_a_(false);
							((World) world).func_217376_c(_ent);
						}
						if (world instanceof ServerWorld) {
							LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
							_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entity.func_226277_ct_() - 2), y, (entity.func_226281_cx_() + 2))));
							_ent.func_233623_a_(false);
							((World) world).func_217376_c(_ent);
						}
						// Schedules the third and final ring from inside the second ring's run, so
						// the three rings are 0, 5 and 10 ticks after the trigger when counted by
						// server ticks.
						new Object() {
							private int ticks = 0;
							private float waitTicks;
							private IWorld world;

							public void start(IWorld world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							private void run() {
								if (world instanceof ServerWorld) {
									LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
									_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entity.func_226277_ct_() + 2), y, z)));
									_ent.func_233623_a_(false);
									((World) world).func_217376_c(_ent);
								}
								if (world instanceof ServerWorld) {
									LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
									_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entity.func_226277_ct_() + 4), y, z)));
									_ent.func_233623_a_(false);
									((World) world).func_217376_c(_ent);
								}
								if (world instanceof ServerWorld) {
									LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
									_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entity.func_226277_ct_() - 2), y, z)));
									_ent.func_233623_a_(false);
									((World) world).func_217376_c(_ent);
								}
								if (world instanceof ServerWorld) {
									LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
									_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entity.func_226277_ct_() - 4), y, z)));
									_ent.func_233623_a_(false);
									((World) world).func_217376_c(_ent);
								}
								if (world instanceof ServerWorld) {
									LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
									_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, (entity.func_226281_cx_() - 2))));
									_ent.func_233623_a_(false);
									((World) world).func_217376_c(_ent);
								}
								if (world instanceof ServerWorld) {
									LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
									_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, (entity.func_226281_cx_() - 4))));
									_ent.func_233623_a_(false);
									((World) world).func_217376_c(_ent);
								}
								if (world instanceof ServerWorld) {
									LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
									_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, (entity.func_226281_cx_() + 2))));
									_ent.func_233623_a_(false);
									((World) world).func_217376_c(_ent);
								}
								if (world instanceof ServerWorld) {
									LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
									_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, (entity.func_226281_cx_() + 4))));
									_ent.func_233623_a_(false);
									((World) world).func_217376_c(_ent);
								}
								if (world instanceof ServerWorld) {
									LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
									_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entity.func_226277_ct_() + 2), y, (entity.func_226281_cx_() + 2))));
									_ent.func_233623_a_(false);
									((World) world).func_217376_c(_ent);
								}
								if (world instanceof ServerWorld) {
									LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
									_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entity.func_226277_ct_() + 2), y, (entity.func_226281_cx_() - 2))));
									_ent.func_233623_a_(false);
									((World) world).func_217376_c(_ent);
								}
								if (world instanceof ServerWorld) {
									LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
									_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entity.func_226277_ct_() - 2), y, (entity.func_226281_cx_() - 2))));
									_ent.func_233623_a_(false);
									((World) world).func_217376_c(_ent);
								}
								if (world instanceof ServerWorld) {
									LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
									_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((entity.func_226277_ct_() - 2), y, (entity.func_226281_cx_() + 2))));
									_ent.func_233623_a_(false);
									((World) world).func_217376_c(_ent);
								}
								// The innermost listener drops itself after its single run; it
								// schedules nothing further, so the chain ends at three rings.
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, 5);
						// Unregisters the second-ring listener only after the third-ring listener
						// has been registered and started.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 5);
				// The reset happens right after scheduling; the delayed rings do not read the
				// counter, so the next 140-call cycle starts while they are still pending.
				entity.getPersistentData().func_74780_a("lightningstrike", 0);
			}
		}
		// Uses the same target test as the lightning branch, but a separate counter, so the two
		// attacks keep independent timing.
		if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity) {
			entity.getPersistentData().func_74780_a("knockbackkk", entity.getPersistentData().func_74769_h("knockbackkk") + 1);
			// Counting from 0, this fires on the 210th qualifying call and then resets at the end
			// of the branch.
			if (entity.getPersistentData().func_74769_h("knockbackkk") >= 210) {
				{
					// The box is centred on the passed coordinates, not on the entity's live
					// position, and reaches 10 blocks in every direction, making a 20-block cube.
					final Vector3d _center = new Vector3d(x, y, z);
					// The null filter argument is passed to func_175647_a. The list is then sorted
					// by func_70092_e to (x, y, z), nearest first, which only sets the order in
					// which entities are pushed and hit.
					List<Entity> _entfound = world
							.func_175647_a(Entity.class, new AxisAlignedBB(_center.field_72450_a - 10.0D, _center.field_72448_b - 10.0D,
									_center.field_72449_c - 10.0D, _center.field_72450_a + 10.0D, _center.field_72448_b + 10.0D,
									_center.field_72449_c + 10.0D), null)
							.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing(candidate -> {
										return candidate.func_70092_e(_x, _y, _z);
									});
								}
							}.compareDistOf(x, y, z)).collect(Collectors.toList());
					// The found list can include the mob itself, which the identity check below
					// skips for motion, damage and effect.
					for (Entity nearby : _entfound) {
						if (entity != nearby) {
							// Each facing sets the other entity's motion to magnitude 3 on one
							// axis: NORTH gives +z, SOUTH gives -z, WEST gives +x and EAST gives
							// -x. Any other facing leaves motion unchanged but still applies
							// damage and effect.
							if (entity.func_174811_aO() == Direction.NORTH) {
								nearby.func_213293_j(0, 0, 3);
							}
							if (entity.func_174811_aO() == Direction.SOUTH) {
								nearby.func_213293_j(0, 0, -3);
							}
							if (entity.func_174811_aO() == Direction.WEST) {
								nearby.func_213293_j(3, 0, 0);
							}
							if (entity.func_174811_aO() == Direction.EAST) {
								nearby.func_213293_j(-3, 0, 0);
							}
							// Deals 5 damage with a source named "electric wave", passed through
							// func_76348_h before use.
							if (nearby instanceof LivingEntity)
								((LivingEntity) nearby).func_70097_a(new DamageSource("electric wave").func_76348_h(), 5);
							// Applies the shock effect for 100 ticks at amplifier 1, with both
							// boolean flags false.
							if (nearby instanceof LivingEntity)
								((LivingEntity) nearby).func_195064_c(
										new EffectInstance(ElectricshockeffectPotionEffect.potion, 100, 1, (false), (false)));
						}
						// This sits outside the identity check, so it runs once per listed entity,
						// including the mob itself. With four entities found, that makes 1200
						// particles, each batch spread 10, 0, 10 around (x, y, z). With an empty
						// list, none are spawned.
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(Elctricshockparticle1Particle.particle, x, y, z, 300, 10,
									0, 10, 0);
					}
				}
				// Resets the counter after the loop, so the cycle restarts even when the box held
				// no other entities.
				entity.getPersistentData().func_74780_a("knockbackkk", 0);
			}
		}
	}
}

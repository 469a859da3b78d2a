/*
 * Defines a monster-class mob that fights both in melee and at range, with a red ServerBossInfo
 * bar. The static EntityType is built at class load, and it is the only thing initElements queues,
 * with no spawn egg. The constructor registers the renderer's model handler and the attribute
 * handler on the mod event bus. CustomEntity implements IRangedAttackMob so its RangedAttackGoal
 * can call func_82196_d, which hands the shot to GunItem.shoot. Each func_70030_z call forwards
 * the mob's position and world to a tick procedure.
 */
package net.lorbevik.poonggisboss.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.lorbevik.poonggisboss.PoonggisBossModElements;
import net.lorbevik.poonggisboss.entity.renderer.DriverRenderer;
import net.lorbevik.poonggisboss.item.GunItem;
import net.lorbevik.poonggisboss.procedures.DriverOnEntityTickUpdateProcedure;

@PoonggisBossModElements.ModElement.Tag
public class DriverEntity extends PoonggisBossModElements.ModElement {
	/**
	 * The client factory uses the packet constructor, which ignores the packet and reuses this
	 * static type.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.4f)).func_206830_a("driver").setRegistryName("driver");
	public DriverEntity(PoonggisBossModElements instance) {
		super(instance, 29);
		FMLJavaModLoadingContext.get().getModEventBus().register(new DriverRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Only the entity type is queued, and no spawn egg item is added for this mob.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {

	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Same chain as the other mobs, with values applied in order. The third attribute,
			// field_233826_i_, is set to 0 here.
			AttributeModifierMap.MutableAttribute ammap = MobEntity.func_233666_p_();
			ammap = ammap.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammap = ammap.func_233815_a_(Attributes.field_233818_a_, 150);
			ammap = ammap.func_233815_a_(Attributes.field_233826_i_, 0);
			ammap = ammap.func_233815_a_(Attributes.field_233823_f_, 3);
			ammap = ammap.func_233815_a_(Attributes.field_233819_b_, 40);
			event.put(entity, ammap.func_233813_a_());
		}
	}
	/**
	 * Implements IRangedAttackMob because RangedAttackGoal's constructor takes one, and
	 * func_82196_d is that interface's method.
	 */
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 120;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// MeleeAttackGoal and the RangedAttackGoal added last both sit at priority 1 in
			// field_70714_bg, so neither outranks the other by number.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// The targeting goals at 2 and 4 live in field_70715_bh, so their numbers do not
			// compete with the 1 to 6 used in field_70714_bg.
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, LivingEntity.class, false, false));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			// The arguments 1.25, 30 and 10f go straight to RangedAttackGoal. The anonymous
			// subclass makes func_75253_b return whatever func_75250_a returns, so continuing the
			// goal is checked the same way as starting it.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 30, 10f) {
				@Override
				public boolean func_75253_b() {
					return this.func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up by bare path in the Forge sound registry on each call, and
			// they resolve in the minecraft namespace.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.vindicator.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.vindicator.death"));
		}

		@Override
		public void func_70030_z() {
			// Position is read after the superclass step, so the procedure sees this tick's
			// coordinates as the superclass left them.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// This local shadows the static EntityType field, so within this block entity means
			// this mob.
			Entity entity = this;
			World world = this.field_70170_p;

			{
				// The procedure reads its inputs from this map by key only, and the coordinates
				// are boxed Doubles.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				DriverOnEntityTickUpdateProcedure.executeProcedure(dependencies);
			}
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// Every ranged attack goes to GunItem.shoot with this mob and the target. flval is not
			// used, so the float the goal passes has no effect here.
			GunItem.shoot(this, target);
		}
		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * func_145748_c_() is captured once during construction, and the bar's name is not changed
		 * anywhere in this class.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.RED, BossInfo.Overlay.PROGRESS);
		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			super.func_184178_b(player);
			// The player reaches the bar via func_186760_a after the superclass step, and
			// func_184203_c below mirrors it with func_186761_b.
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(ServerPlayerEntity player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			// Set each call to func_110143_aJ over func_110138_aP. For example, 75 over 150 gives
			// 0.5.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}
}

/*
 * Defines the gilbybone monster type as an element with sortid 1, so among elements with higher
 * ids it sorts first and its entity supplier is added to the shared list before theirs. The static
 * type is built at class load. The constructor subscribes the renderer handler and an attribute
 * handler on the mod bus. CustomEntity adds four goals after the inherited ones. Its func_70030_z
 * override hands the entity, position and world to GilbyboneOnEntityTickUpdateProcedure after
 * running the inherited logic.
 */
package net.lorbevik.poonggisboss.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.lorbevik.poonggisboss.PoonggisBossModElements;
import net.lorbevik.poonggisboss.entity.renderer.GilbyboneRenderer;
import net.lorbevik.poonggisboss.procedures.GilbyboneOnEntityTickUpdateProcedure;

@PoonggisBossModElements.ModElement.Tag
public class GilbyboneEntity extends PoonggisBossModElements.ModElement {
	/**
	 * The factory reference selects the SpawnEntity constructor, which clients reach through the
	 * NetworkHooks spawning packet below.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(1f, 2.1f)).func_206830_a("gilbybone").setRegistryName("gilbybone");
	public GilbyboneEntity(PoonggisBossModElements instance) {
		super(instance, 1);
		FMLJavaModLoadingContext.get().getModEventBus().register(new GilbyboneRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Returns the static type rather than a new object, so the registered type and the one
		// keyed in the attribute event are the same instance.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute ammap = MobEntity.func_233666_p_();
			// Chains five keyed values (0.3, 200, 4, 8, 40) onto MobEntity's defaults, reassigning
			// the returned map after each call. The built map is stored for the static type.
			ammap = ammap.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammap = ammap.func_233815_a_(Attributes.field_233818_a_, 200);
			ammap = ammap.func_233815_a_(Attributes.field_233826_i_, 4);
			ammap = ammap.func_233815_a_(Attributes.field_233823_f_, 8);
			ammap = ammap.func_233815_a_(Attributes.field_233819_b_, 40);
			event.put(entity, ammap.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The spawn message is dropped; the static type drives construction on the client.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 60;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Registered after super so inherited goals are kept. Priorities run 1 to 4,
			// alternating between field_70715_bh and field_70714_bg; this one targets any
			// LivingEntity with both flags false.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, LivingEntity.class, false, false));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			// func_220794_a receives this instance's runtime class, so a subclass would pass its
			// own class here.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			// Death uses entity.wither.death while hurt stays generic; both names resolve under
			// the minecraft namespace.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.death"));
		}

		@Override
		public void func_70030_z() {
			// Inherited logic first, then the procedure, so it observes the state after the
			// superclass has run.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// Shadows the static field named entity; the map therefore carries this instance, and
			// the static type is not reachable by that name inside this method.
			Entity entity = this;
			World world = this.field_70170_p;

			{
				// A fresh map per call, with the coordinates boxed to Double. The procedure runs
				// before this method returns.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				GilbyboneOnEntityTickUpdateProcedure.executeProcedure(dependencies);
			}
		}
	}
}

/*
 * Defines a monster entity type called waterbomb and connects it to the mod. The constructor puts
 * a client renderer handler and an attribute handler on the mod event bus. initElements queues the
 * entity type and a spawn egg for registration, and the attribute handler supplies base values
 * when the attribute creation event fires. The nested CustomEntity is the live mob. It turns away
 * many kinds of damage before deferring to the parent, plays fixed hurt and death sounds, and on
 * every base tick hands itself, its position and its world to WaterbombOnEntityTickUpdateProcedure
 * in a string-keyed map.
 */
package net.lorbevik.poonggisboss.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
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
import net.lorbevik.poonggisboss.entity.renderer.WaterbombRenderer;
import net.lorbevik.poonggisboss.procedures.WaterbombOnEntityTickUpdateProcedure;

@PoonggisBossModElements.ModElement.Tag
public class WaterbombEntity extends PoonggisBossModElements.ModElement {
	/**
	 * Built once at class load and shared by the spawn egg, the attribute handler and both
	 * CustomEntity constructors, so it is already set before any of them run. The client factory
	 * lets the client build the mob from a spawn packet, and the box is 0.8 wide by 1.9 tall.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
			.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.8f, 1.9f).func_206830_a("waterbomb").setRegistryName("waterbomb"));
	public WaterbombEntity(PoonggisBossModElements instance) {
		super(instance, 50);
		// Both handlers are put on the mod bus in the constructor, so they are listening before
		// the model registry and attribute creation events fire.
		FMLJavaModLoadingContext.get().getModEventBus().register(new WaterbombRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// The supplier defers reading entity until registration happens.
		elements.entities.add(() -> entity);
		// Both egg colours are -1, and the item properties are given a null group, so the egg is
		// placed in no creative tab.
		elements.items
				.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(null)).setRegistryName("waterbomb_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the default mob attribute set and overrides four base values: movement
			// speed 0.3, max health 25, armor 0 and attack damage 0.
			AttributeModifierMap.MutableAttribute builder = MobEntity.func_233666_p_();
			builder = builder.func_233815_a_(Attributes.field_233821_d_, 0.3);
			builder = builder.func_233815_a_(Attributes.field_233818_a_, 25);
			builder = builder.func_233815_a_(Attributes.field_233826_i_, 0);
			builder = builder.func_233815_a_(Attributes.field_233823_f_, 0);
			// Binds the finished map to entity, the same type the spawn egg and constructors use.
			event.put(entity, builder.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client path: the packet contents are not read, and the shared entity type is used
		 * instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// The mob drops no experience, and its AI stays switched on.
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet so the client rebuilds the mob through the custom
			// client factory set on the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("poonggis_boss:water_spalash"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		// Ignores damage from the listed sources
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The first three checks look at the entity that directly dealt the hit, so arrows,
			// thrown potions and a player's direct hits are all refused.
			if ((source.func_76364_f()) instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			if ((source.func_76364_f()) instanceof PotionEntity)
				return false;
			// Built-in sources are compared by reference, so only those exact shared source
			// objects match.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			// Any source flagged as an explosion is refused as well.
			if (source.func_94541_c())
				return false;
			// Trident and wither-skull hits are matched by their type name string, and returning
			// false here means no health is lost.
			if (source.func_76355_l().equals("trident"))
				return false;
			if (source == DamageSource.field_82728_o)
				return false;
			if (source == DamageSource.field_188407_q)
				return false;
			if (source == DamageSource.field_82727_n)
				return false;
			if (source.func_76355_l().equals("witherSkull"))
				return false;
			// Only a source that passes every check above reaches the parent's normal damage
			// handling.
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// The parent runs first, so the procedure sees the mob after the standard per-tick
			// work.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			// A new map is built on every tick, holding the mob, its coordinates boxed as Double,
			// and its world.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", field_70170_p);
			WaterbombOnEntityTickUpdateProcedure.executeProcedure(dependencies);
		}
	}
}

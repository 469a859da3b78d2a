/*
 * Defines a monster-class mob with a spawn egg and a blue ServerBossInfo bar, and registers both.
 * A static EntityType is built when the class loads. The constructor registers the renderer's
 * model handler and the attribute handler on the mod event bus. initElements then queues suppliers
 * that return that one type. At runtime CustomEntity runs a spawn procedure after the superclass
 * spawn setup and a tick procedure on each func_70030_z call, and it keeps the bar at its current
 * health ratio.
 */
package net.lorbevik.poonggisboss.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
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
import net.lorbevik.poonggisboss.entity.renderer.CursedGilbyboneRenderer;
import net.lorbevik.poonggisboss.itemgroup.PoonggibossItemGroup;
import net.lorbevik.poonggisboss.procedures.CursedGilbyBonetickProcedure;
import net.lorbevik.poonggisboss.procedures.CursedGilbyboneOnInitialEntitySpawnProcedure;

@PoonggisBossModElements.ModElement.Tag
public class CursedGilbyboneEntity extends PoonggisBossModElements.ModElement {
	/**
	 * Built once when the class loads. The client factory points at the packet constructor.
	 * initElements, the attribute handler and both constructors all refer to this same instance,
	 * so every reference follows if it is replaced.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(1f, 2.1f)).func_206830_a("cursed_gilbybone").setRegistryName("cursed_gilbybone");
	public CursedGilbyboneEntity(PoonggisBossModElements instance) {
		super(instance, 5);
		// Both handlers go on the mod event bus when the element is constructed, so their
		// @SubscribeEvent methods are called for events posted on that bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new CursedGilbyboneRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers are queued rather than values, and each call returns the static entity, so
		// this lambda and the spawn egg's lambda hand out the same EntityType object.
		elements.entities.add(() -> entity);
		// The two integers are passed unchanged to SpawnEggItem as the egg's colours. The egg is
		// tied to the static entity and placed in PoonggibossItemGroup.tab.
		elements.items.add(() -> new SpawnEggItem(entity, -15328981, -11280417, new Item.Properties().func_200916_a(PoonggibossItemGroup.tab
				)).setRegistryName("cursed_gilbybone_spawn_egg"));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's base builder. Each func_233815_a_ call returns the builder,
			// which is reassigned so the chain goes one attribute per line. func_233813_a_ then
			// produces the map that event.put binds to the static entity type.
			AttributeModifierMap.MutableAttribute ammap = MobEntity.func_233666_p_();
			ammap = ammap.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammap = ammap.func_233815_a_(Attributes.field_233818_a_, 300);
			ammap = ammap.func_233815_a_(Attributes.field_233826_i_, 6);
			ammap = ammap.func_233815_a_(Attributes.field_233823_f_, 11);
			ammap = ammap.func_233815_a_(Attributes.field_233819_b_, 40);
			event.put(entity, ammap.func_233813_a_());
		}
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The client-side path chosen by setCustomClientFactory. The packet's contents are ignored
		 * and the static type is used, so both constructors end in the same state.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 80;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets the client rebuild this mob through the packet
			// constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// Goals are added after the superclass's own. The targeting goals go to field_70715_bh
			// and the movement and combat goals to field_70714_bg, and each list keeps its own
			// priority numbers, lower being preferred.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, LivingEntity.class, false, false));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			// The HurtByTargetGoal is configured with this mob's own class through func_220794_a.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		public SoundEvent func_184639_G() {
			// Each sound getter looks its ResourceLocation up in the Forge sound registry on every
			// call. The bare paths here fall in the minecraft namespace.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.death"));
		}

		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason,
				@Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {
			// The superclass setup runs first and its result is returned unchanged. The procedure
			// runs afterwards and receives only the world, not this mob, the difficulty or the
			// spawn reason.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);

			{
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("world", world);
				CursedGilbyboneOnInitialEntitySpawnProcedure.executeProcedure(dependencies);
			}
			return retval;
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// This local shadows the static EntityType field named entity, so inside this method
			// entity means this mob. The position is read after super.func_70030_z(), so the
			// procedure sees coordinates as they stand after the superclass step.
			Entity entity = this;
			World world = this.field_70170_p;

			{
				// The procedure gets its inputs only from this map, by these string keys, and the
				// coordinates go in as boxed Doubles.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				CursedGilbyBonetickProcedure.executeProcedure(dependencies);
			}
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * func_145748_c_() is captured once, when the field initializer runs during construction,
		 * and nothing in this class changes the bar's name afterwards.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.BLUE, BossInfo.Overlay.PROGRESS);
		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			super.func_184178_b(player);
			// Each player passed here reaches the bar through func_186760_a after the superclass
			// step. func_184203_c below mirrors this with func_186761_b, so the two stay paired.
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
			// Refreshed on each call with func_110143_aJ divided by func_110138_aP as a float. For
			// example, 150 over 300 gives 0.5.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// DamageSource.field_76379_h is refused by identity with false before the superclass
			// sees it. Every other source passes through unchanged.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}
	}
}

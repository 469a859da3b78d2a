/*
 * Registers a skull item that fires a projectile, together with that projectile's entity type.
 * When the player uses the item and then releases it on the server, the first shoot overload
 * spawns an ArrowCustomEntity along the player's look vector. The second shoot overload aims the
 * same projectile from one living entity at another, with fixed damage. The projectile calls
 * SkullbombBulletHitsLivingEntityProcedure in two cases: when it hits a living entity, and when it
 * comes to rest in the ground. In the ground case it then removes itself.
 */
package net.lorbevik.poonggisboss.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import net.lorbevik.poonggisboss.PoonggisBossModElements;
import net.lorbevik.poonggisboss.entity.renderer.SkullbombRenderer;
import net.lorbevik.poonggisboss.procedures.SkullbombBulletHitsLivingEntityProcedure;

@PoonggisBossModElements.ModElement.Tag
public class SkullbombItem extends PoonggisBossModElements.ModElement {
	@ObjectHolder("poonggis_boss:skullbomb")
	public static final Item block = null;
	/**
	 * The entity type is built once in the static initializer, before initElements hands it to
	 * elements.entities; the custom client factory routes spawn packets to the packet constructor,
	 * and the size, tracking range of 64 and update interval of 1 are fixed here.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
			.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletskullbomb")
					.setRegistryName("entitybulletskullbomb");

	public SkullbombItem(PoonggisBossModElements instance) {
		super(instance, 72);
		// The renderer's handler is registered in the constructor rather than in initElements.
		FMLJavaModLoadingContext.get().getModEventBus().register(new SkullbombRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			// No item group is given, and the second property call passes 100.
			super(new Item.Properties().func_200916_a(null).func_200918_c(100));
			setRegistryName("skullbomb");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starts using the item with that hand; nothing is fired yet, since firing happens
			// when use is released.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.NONE;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// A use limit of 72000 ticks means the release hook below is what normally ends use.
			return 72000;
		}

		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Skips client worlds and non-server-player users, which also guards the
			// ServerPlayerEntity cast.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Fires with power 0.5, damage 5 and knockback 0; field_77697_d supplies the
				// Random used for the sound pitch.
				ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 0.5f, 5f, 0);
				// Takes 1 from the stack through func_222118_a; the callback passes the player's
				// active hand back to the player.
				itemstack.func_222118_a(1, entity, p -> {
					p.func_213334_d(entity.func_184600_cs());
				});
				// Set after spawning, so this projectile can never be picked up.
				entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
			}
		}
	}

	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// Velocity follows the shooter's look vector at speed power * 2 with zero spread, so power
		// 0.5 gives speed 1.0.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a,
				entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c,
				power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Pitch is 1 / (r * 0.5 + 1) + power / 2 with r in [0, 1): the first term lies in (0.667,
		// 1], so power 0.5 gives a pitch in (0.917, 1.25].
		world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")),
				SoundCategory.PLAYERS, 1, 1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Constructor used by the custom client factory; it ignores the packet and always uses the
		 * static arrow type.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet lets the client build this entity through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return null;
		}

		protected ItemStack func_184550_j() {
			return null;
		}

		/**
		 * Runs the base hit handling, lowers the value read by func_85035_bI by one, then hands
		 * the hit entity to the procedure.
		 */
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
			{
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				SkullbombBulletHitsLivingEntityProcedure.executeProcedure(dependencies);
			}
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			{
				// In the ground case the procedure receives the entity returned by func_234616_v_,
				// not anything that was hit.
				Entity entity = this.func_234616_v_();
				if (this.field_70254_i) {
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("entity", entity);
					SkullbombBulletHitsLivingEntityProcedure.executeProcedure(dependencies);
					// Removed right after the procedure runs, so the ground case fires at most
					// once per projectile.
					this.func_70106_y();
				}
			}
		}
	}

	/**
	 * Aims at target from entity with fixed damage 5, knockback 0, speed 1.0 and spread 12.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// Aim height is the target's eye level minus 1.1.
		double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// The vertical component adds 0.2 times the horizontal distance to lift the shot: dx = 3
		// and dz = 4 give distance 5, which adds 1.0.
		entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_()
				+ MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 1.0F, 12.0F);

		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();

		entity.field_70170_p.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")),
				SoundCategory.PLAYERS, 1, 1f / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}

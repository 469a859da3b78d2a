/*
 * Registers one helmet armor item and supplies its client-side 3D model and texture. The helmet's
 * material is an anonymous IArmorMaterial built in initElements. The item is added to
 * elements.items as a supplier, so it is only constructed when that list is consumed, and the
 * @ObjectHolder fields are filled from the registry by their keys. On the client, getArmorModel
 * wraps a fresh Modelrook_helmet11 head inside a BipedModel on every call. On every armor tick,
 * the item hands the wearing player to RookhelmetHelmetTickEventProcedure.
 */
package net.lorbevik.poonggisboss.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import net.lorbevik.poonggisboss.PoonggisBossModElements;
import net.lorbevik.poonggisboss.procedures.RookhelmetHelmetTickEventProcedure;

@PoonggisBossModElements.ModElement.Tag
public class RookhelmetItem extends PoonggisBossModElements.ModElement {
	/**
	 * Forge injects the registered item into this final field by the
	 * "poonggis_boss:rookhelmet_helmet" key, which matches the registry name given to the helmet
	 * below; until then it stays null.
	 */
	@ObjectHolder("poonggis_boss:rookhelmet_helmet")
	public static final Item helmet = null;
	@ObjectHolder("poonggis_boss:rookhelmet_chestplate")
	public static final Item body = null;
	@ObjectHolder("poonggis_boss:rookhelmet_leggings")
	public static final Item legs = null;
	@ObjectHolder("poonggis_boss:rookhelmet_boots")
	public static final Item boots = null;
	public RookhelmetItem(PoonggisBossModElements instance) {
		super(instance, 102);
	}

	@Override
	public void initElements() {
		// The material is a local anonymous object, captured by the item supplier further down, so
		// it is never shared outside this element.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Picks the array entry at the slot's index and scales it by 33: index 0 gives 13
				// * 33 = 429 and index 3 gives 11 * 33 = 363; an index outside 0..3 would throw
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 33;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Only index 3 yields a non-zero value, 3; indices 0 to 2 give 0.
				return new int[]{0, 0, 0, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 15;
			}

			public SoundEvent func_200899_b() {
				// The sound is looked up in Forge's sound registry by its id on each call instead
				// of being held in a field.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.place"));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "rookhelmet";
			}

			public float func_200901_e() {
				return 2f;
			}

			public float func_230304_f_() {
				return 0.1f;
			}
		};
		// The supplier builds the item lazily; the anonymous ArmorItem subclass carries the model,
		// texture and tick hooks, and setRegistryName is applied to the new instance before it is
		// returned.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemstack, EquipmentSlotType armorSlot, BipedModel _default) {
				// A new BipedModel and a new helmet model are created on every call, so each
				// request rebuilds the full box list below.
				BipedModel armorModel = new BipedModel(1.0f);
				// Swaps in the custom head; the private head field is reachable here because
				// Modelrook_helmet11 is nested in the same top-level class.
				armorModel.field_78116_c = new Modelrook_helmet11().head;
				// This line and the next two copy state, two values from the wearer and one from
				// the default model, so the replacement model is not left at its defaults for
				// these fields.
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Returns the same texture path for every stack, entity, slot and type argument.
				return "poonggis_boss:textures/rook_helmet9.png";
			}

			 // The super call keeps ArmorItem's own tick behaviour before the procedure runs for
			 // the wearing player.
			 public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				super.onArmorTick(itemstack, world, entity);
				{
					// A new map is built per tick, and the procedure receives the wearer only
					// under the "entity" key.
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("entity", entity);
					RookhelmetHelmetTickEventProcedure.executeProcedure(dependencies);
				}
			}
		}.setRegistryName("rookhelmet_helmet"));
	}

	/**
	 * Helmet geometry: one head part made of many boxes, with no animation of its own.
	 */
	public static class Modelrook_helmet11 extends EntityModel<Entity> {
		private final ModelRenderer head;

		public Modelrook_helmet11() {
			field_78090_t = 128;
			field_78089_u = 128;
			// Every box below is attached to this single part, so positioning head positions the
			// whole helmet.
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			// Each line sets a texture offset and then adds a box given by origin x, y, z and size
			// width, height, depth, with no inflation and no mirroring; this one is a 1 by 9 by 10
			// plate at x = 4.
			head.func_78784_a(23, 2).func_228303_a_(4.0F, -9.0F, -5.0F, 1.0F, 9.0F, 10.0F, 0.0F, false);
			head.func_78784_a(3, 2).func_228303_a_(-5.0F, -9.0F, -5.0F, 1.0F, 9.0F, 10.0F, 0.0F, false);
			head.func_78784_a(19, 80).func_228303_a_(1.0F, -2.0F, -5.0F, 3.0F, 2.0F, 1.0F, 0.0F, false);
			head.func_78784_a(32, 81).func_228303_a_(2.0F, -3.0F, -5.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			head.func_78784_a(49, 91).func_228303_a_(-4.0F, -3.0F, -5.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			// These 2-unit cubes at y = -12 sit above the flat 11 by 1 by 11 box that starts at
			// (-5.5, -10, -5.5).
			head.func_78784_a(24, 40).func_228303_a_(-5.5F, -12.0F, 0.5F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(26, 42).func_228303_a_(-5.5F, -12.0F, -2.5F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(22, 43).func_228303_a_(-5.5F, -12.0F, 3.5F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(30, 44).func_228303_a_(-2.5F, -12.0F, 3.5F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(31, 43).func_228303_a_(0.5F, -12.0F, 3.5F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(32, 45).func_228303_a_(3.5F, -12.0F, 3.5F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(20, 47).func_228303_a_(3.5F, -12.0F, -2.5F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(28, 46).func_228303_a_(3.5F, -12.0F, 0.5F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(16, 44).func_228303_a_(3.5F, -12.0F, -5.5F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(29, 42).func_228303_a_(-2.5F, -12.0F, -5.5F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(29, 42).func_228303_a_(0.5F, -12.0F, -5.5F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(26, 44).func_228303_a_(-5.5F, -12.0F, -5.5F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(3, 42).func_228303_a_(-5.5F, -10.0F, -5.5F, 11.0F, 1.0F, 11.0F, 0.0F, false);
			head.func_78784_a(52, 103).func_228303_a_(-2.0F, -7.0F, -5.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);
			head.func_78784_a(45, 80).func_228303_a_(-4.0F, -8.0F, -5.0F, 8.0F, 1.0F, 1.0F, 0.0F, false);
			head.func_78784_a(6, 45).func_228303_a_(-4.0F, -9.0F, -5.0F, 8.0F, 1.0F, 9.0F, 0.0F, false);
			head.func_78784_a(50, 91).func_228303_a_(3.0F, -4.0F, -5.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			head.func_78784_a(6, 83).func_228303_a_(-4.0F, -2.0F, -5.0F, 3.0F, 2.0F, 1.0F, 0.0F, false);
			head.func_78784_a(7, 38).func_228303_a_(-4.0F, -9.0F, 4.0F, 8.0F, 9.0F, 1.0F, 0.0F, false);
			head.func_78784_a(53, 58).func_228303_a_(-4.0F, -9.1F, -4.9F, 8.0F, 9.0F, 1.0F, 0.0F, false);
			head.func_78784_a(32, 81).func_228303_a_(-4.0F, -4.0F, -5.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only head is drawn; the colour and alpha arguments are not passed on.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Left empty, so head takes its pose only from the BipedModel it is placed into.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}

}

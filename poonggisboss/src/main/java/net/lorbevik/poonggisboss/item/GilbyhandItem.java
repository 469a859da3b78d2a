/*
 * Registers one item whose use action first runs the inherited func_77659_a. It then packs the
 * player, the resulting stack, the player's coordinates and the world into a map for
 * GilbyhandRightClickedInAirProcedure, and returns the inherited result unchanged. The nested
 * ItemToolCustom fixes the item's properties: a constant 1 from func_150893_a, stack wear of 1 or
 * 2 per use, and two extra attribute modifiers in the main hand only.
 */
package net.lorbevik.poonggisboss.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.lorbevik.poonggisboss.PoonggisBossModElements;
import net.lorbevik.poonggisboss.procedures.GilbyhandRightClickedInAirProcedure;

@PoonggisBossModElements.ModElement.Tag
public class GilbyhandItem extends PoonggisBossModElements.ModElement {
	/**
	 * Forge fills this from the registry entry poonggis_boss:gilbyhand, which matches the registry
	 * name set in initElements; until then it holds null.
	 */
	@ObjectHolder("poonggis_boss:gilbyhand")
	public static final Item block = null;

	public GilbyhandItem(PoonggisBossModElements instance) {
		super(instance, 104);
	}

	@Override
	public void initElements() {
		// A supplier is added rather than an item, so the item object is only created when that
		// supplier is called.
		elements.items.add(() -> new ItemToolCustom() {
			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// The inherited call runs first: its stack is the one handed to the procedure, and
				// its result is what this method returns.
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				ItemStack itemstack = retval.func_188398_b();
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// The procedure gets everything through this map, keyed by name; x, y and z go
					// in boxed as Double.
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("entity", entity);
					dependencies.put("itemstack", itemstack);
					dependencies.put("x", x);
					dependencies.put("y", y);
					dependencies.put("z", z);
					dependencies.put("world", world);
					GilbyhandRightClickedInAirProcedure.executeProcedure(dependencies);
				}
				return retval;
			}
		}.setRegistryName("gilbyhand"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(1500));
		}

		/**
		 * Returns 1 for every stack and block state, so neither argument affects the result.
		 */
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 1F;
		}

		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos,
				LivingEntity entityLiving) {
			// Wears the stack by 1 per call, and the callback runs func_213361_c for the main-hand
			// slot; it always reports true.
			stack.func_222118_a(1, entityLiving, e -> e.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// Hits wear the stack by 2, double the per-block wear above.
			stack.func_222118_a(2, attacker, e -> e.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		public int func_77619_b() {
			return 2;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Only the main hand gets the extra modifiers; every other slot gets exactly the
			// inherited map.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				// The inherited entries are copied first so the new ones sit alongside them. Both
				// new entries use ADDITION: +5 on field_233823_f_ and -2.3 on field_233825_h_.
				builder.putAll(super.func_111205_h(equipmentSlot));
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", 5D,
						AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -2.3D,
						AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}
	}
}

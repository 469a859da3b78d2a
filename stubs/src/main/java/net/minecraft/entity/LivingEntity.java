// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package net.minecraft.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

public abstract class LivingEntity extends Entity {
	private final Map<Attribute, ModifiableAttributeInstance> attributes = new LinkedHashMap<>();
	private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
	private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
	private float health;
	private int arrowCount;
	private LivingEntity revengeTarget;
	private ItemStack activeItemStack = ItemStack.field_190927_a;
	private Hand activeHand = Hand.MAIN_HAND;
	private int activeItemStackUseCount;
	private int swingTicks = -1;
	public float field_70760_ar;
	public float field_70761_aq;
	public float field_70759_as;
	public float field_70758_at;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		AttributeModifierMap map = EntityAttributeCreationEvent.attributesOf(type);
		if (map == null)
			throw new IllegalStateException("Entity type " + type + " has no attributes: it cannot be created");
		map.baseValues().forEach((a, v) -> attributes.put(a, new ModifiableAttributeInstance(v)));
		health = func_110138_aP();
	}

	public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
		return attributes.get(attribute);
	}

	public double func_233637_b_(Attribute attribute) {
		ModifiableAttributeInstance instance = attributes.get(attribute);
		if (instance == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute);
		return instance.func_111126_e();
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0, Math.min(health, func_110138_aP()));
	}

	public float func_110138_aP() {
		return (float) func_233637_b_(Attributes.field_233818_a_);
	}

	@Override
	public boolean func_70089_S() {
		return !removed && health > 0;
	}

	public LivingEntity func_70643_av() {
		return revengeTarget;
	}

	public boolean func_195064_c(EffectInstance effect) {
		// Replaces any effect of the same kind and always returns true; Minecraft refuses effects
		// the entity can't take, merges with a running one and applies the effect's attribute
		// modifiers.
		effects.put(effect.func_188419_a(), effect);
		if (!field_70170_p.func_201670_d())
			Host.log(describe() + " gets effect " + effect);
		return true;
	}

	public boolean func_70644_a(Effect effect) {
		return effects.containsKey(effect);
	}

	public Collection<EffectInstance> func_70651_bq() {
		return effects.values();
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70170_p.func_201670_d() || !func_70089_S())
			return false;
		if (source.func_76346_g() instanceof LivingEntity)
			revengeTarget = (LivingEntity) source.func_76346_g();
		// The full amount comes off health; Minecraft first applies armor, resistance and the
		// brief invulnerability after a hit.
		func_70606_j(health - amount);
		Host.log(String.format("%s hurt by %s for %.1f, health %.1f/%.1f", describe(), source.func_76355_l(), amount, health, func_110138_aP()));
		playSound(func_184601_bQ(source));
		if (health <= 0) {
			playSound(func_184615_bR());
			Host.log(describe() + " died");
			func_70106_y();
		}
		return true;
	}

	protected void playSound(SoundEvent sound) {
		// Always plays in the hostile category at pitch 1; Minecraft uses the entity's own
		// category and a slightly random pitch.
		if (sound != null && !func_174814_R())
			field_70170_p.func_184148_a(null, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), sound, SoundCategory.HOSTILE, 1, 1);
	}

	public SoundEvent func_184601_bQ(DamageSource source) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	public SoundEvent func_184615_bR() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	public boolean func_70631_g_() {
		return false;
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		arrowCount = count;
	}

	@Override
	public void func_181013_g(float offset) {
		field_70761_aq = offset;
	}

	public ItemStack func_184582_a(EquipmentSlotType slot) {
		return equipment.getOrDefault(slot, ItemStack.field_190927_a);
	}

	/** Puts a stack in a slot; the attribute modifiers of the old stack for that slot go and the new one's apply. */
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		// Modifiers change at once here; Minecraft swaps them on the entity's next tick.
		ItemStack old = func_184582_a(slot);
		if (!old.func_190926_b())
			old.func_77973_b().func_111205_h(slot).forEach((a, m) -> {
				ModifiableAttributeInstance i = attributes.get(a);
				if (i != null)
					i.func_188479_b(m.func_111167_a());
			});
		equipment.put(slot, stack);
		if (!stack.func_190926_b())
			stack.func_77973_b().func_111205_h(slot).forEach((a, m) -> {
				ModifiableAttributeInstance i = attributes.computeIfAbsent(a, k -> new ModifiableAttributeInstance(k.func_111110_b()));
				i.func_188479_b(m.func_111167_a());
				i.func_233767_b_(m);
			});
	}

	public ItemStack func_184586_b(Hand hand) {
		return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}

	public void func_184598_c(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b() && !func_184587_cr()) {
			activeItemStack = stack;
			activeHand = hand;
			activeItemStackUseCount = stack.func_77988_m();
		}
	}

	public boolean func_184587_cr() {
		return !activeItemStack.func_190926_b();
	}

	public Hand func_184600_cs() {
		return activeHand;
	}

	public int func_184605_cv() {
		return activeItemStackUseCount;
	}

	/** Stops using the active item: the item hears how many ticks of use were left. */
	public void func_184597_cx() {
		if (func_184587_cr()) {
			ItemStack stack = activeItemStack;
			// The active stack is cleared before the item's callback, so func_184587_cr is false
			// inside it; Minecraft calls the item first and clears afterwards.
			activeItemStack = ItemStack.field_190927_a;
			stack.func_77974_b(field_70170_p, this, activeItemStackUseCount);
		}
	}

	public void func_213334_d(Hand hand) {
		Host.log(describe() + " broke the item in " + hand);
	}

	public void func_213361_c(EquipmentSlotType slot) {
		Host.log(describe() + " broke the item in " + slot);
	}

	public void func_184609_a(Hand hand) {
		swingTicks = 0;
	}

	public float func_70678_g(float partialTicks) {
		return swingTicks < 0 ? 0 : Math.min(1, (swingTicks + partialTicks) / 6F);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (!removed)
			func_70636_d();
	}

	@Override
	public void func_70030_z() {
		super.func_70030_z();
		field_70760_ar = field_70761_aq;
		field_70758_at = field_70759_as;
		if (swingTicks >= 0 && ++swingTicks > 6)
			swingTicks = -1;
		if (func_184587_cr())
			activeItemStackUseCount--;
		effects.values().removeIf(e -> !e.func_76455_a());
	}

	public void func_70636_d() {
		moveByMotion();
	}
}

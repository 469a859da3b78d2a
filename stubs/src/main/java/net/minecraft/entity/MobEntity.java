// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import standin.Host;

public abstract class MobEntity extends LivingEntity {
	public final GoalSelector field_70714_bg = new GoalSelector();
	public final GoalSelector field_70715_bh = new GoalSelector();
	protected int field_70728_aV;
	private LivingEntity attackTarget;
	private boolean noAI;

	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		if (world != null && !world.func_201670_d())
			func_184651_r();
	}

	public static AttributeModifierMap.MutableAttribute func_233666_p_() {
		return AttributeModifierMap.func_233803_a_().func_233814_a_(Attributes.field_233818_a_).func_233814_a_(Attributes.field_233820_c_)
				.func_233814_a_(Attributes.field_233821_d_).func_233814_a_(Attributes.field_233826_i_).func_233815_a_(Attributes.field_233819_b_, 16);
	}

	protected void func_184651_r() {
	}

	public LivingEntity func_70638_az() {
		return attackTarget;
	}

	public void func_70624_b(LivingEntity target) {
		if (target != attackTarget && !field_70170_p.func_201670_d())
			Host.log(describe() + " targets " + (target == null ? "nothing" : target.describe()));
		attackTarget = target;
	}

	public void func_94061_f(boolean disable) {
		noAI = disable;
	}

	/**
	 * Returns the data unchanged, while the game's version also adds a small random follow-range
	 * bonus and may make the mob left-handed.
	 */
	public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData spawnData,
			CompoundNBT tag) {
		return spawnData;
	}

	public SoundEvent func_184639_G() {
		return null;
	}

	/** Hits the target with this mob's attack damage. */
	public boolean func_70652_k(Entity target) {
		func_184609_a(net.minecraft.util.Hand.MAIN_HAND);
		// Only the attack-damage value is dealt, while the game's version also adds enchantment
		// bonuses, knockback and fire aspect.
		ModifiableAttributeInstance damage = func_110148_a(Attributes.field_233823_f_);
		float amount = (float) (damage == null ? Attributes.field_233823_f_.func_111110_b() : damage.func_111126_e());
		return target.func_70097_a(DamageSource.func_76358_a(this), amount);
	}

	@Override
	public void func_70636_d() {
		if (!noAI && !field_70170_p.func_201670_d()) {
			field_70715_bh.tick();
			field_70714_bg.tick();
			func_70619_bc();
		}
		super.func_70636_d();
	}

	protected void func_70619_bc() {
	}
}

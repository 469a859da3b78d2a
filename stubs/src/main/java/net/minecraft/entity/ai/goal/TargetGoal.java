// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;

public abstract class TargetGoal extends Goal {
	protected final MobEntity field_75299_d;

	public TargetGoal(MobEntity mob) {
		this.field_75299_d = mob;
	}

	protected double func_111175_f() {
		ModifiableAttributeInstance range = field_75299_d.func_110148_a(Attributes.field_233819_b_);
		return range == null ? 16 : range.func_111126_e();
	}

	/**
	 * Leaves out the game's checks for allies, line of sight and invulnerable players.
	 */
	protected boolean isSuitable(LivingEntity target) {
		if (target == null || target == field_75299_d || !target.func_70089_S() || target.field_70170_p != field_75299_d.field_70170_p)
			return false;
		double range = func_111175_f();
		return field_75299_d.func_70092_e(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_()) <= range * range;
	}
}

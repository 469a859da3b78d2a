// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

/** Shoots at the target every interval while it is within range. */
public class RangedAttackGoal extends Goal {
	private final MobEntity mob;
	private final IRangedAttackMob rangedMob;
	private final int interval;
	private final float maxDistance;
	private int countdown;

	public RangedAttackGoal(IRangedAttackMob mob, double speed, int interval, float maxDistance) {
		this.rangedMob = mob;
		this.mob = (MobEntity) mob;
		this.interval = interval;
		this.maxDistance = maxDistance;
		this.countdown = interval;
	}

	/**
	 * Range is also required here, while the game's goal starts for any live target, walks closer
	 * and fires only with line of sight.
	 */
	@Override
	public boolean func_75250_a() {
		LivingEntity target = mob.func_70638_az();
		return target != null && target.func_70089_S()
				&& mob.func_70092_e(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_()) <= maxDistance * maxDistance;
	}

	@Override
	public void func_75251_c() {
		countdown = interval;
	}

	@Override
	public void func_75246_d() {
		if (--countdown > 0)
			return;
		countdown = interval;
		LivingEntity target = mob.func_70638_az();
		double distance = Math.sqrt(mob.func_70092_e(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_()));
		rangedMob.func_82196_d(target, (float) Math.max(0.1, Math.min(1, distance / maxDistance)));
	}
}

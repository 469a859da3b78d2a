// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;

/** Walks toward the target and hits it when within reach, at most once every 20 ticks. */
public class MeleeAttackGoal extends Goal {
	protected final CreatureEntity field_75441_b;
	private final double speed;
	private int cooldown;

	public MeleeAttackGoal(CreatureEntity creature, double speed, boolean useLongMemory) {
		this.field_75441_b = creature;
		this.speed = speed;
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity target = field_75441_b.func_70638_az();
		return target != null && target.func_70089_S();
	}

	@Override
	public void func_75246_d() {
		LivingEntity target = field_75441_b.func_70638_az();
		double dx = target.func_226277_ct_() - field_75441_b.func_226277_ct_();
		double dz = target.func_226281_cx_() - field_75441_b.func_226281_cx_();
		double distance = Math.sqrt(dx * dx + dz * dz);
		field_75441_b.field_70177_z = (float) (Math.atan2(dz, dx) * 180 / Math.PI) - 90;
		field_75441_b.field_70759_as = field_75441_b.field_70177_z;
		// Distance squared is tested against this value squared, while the game uses doubled width
		// squared plus target width: 2.04 rather than 3.24 for two mobs 0.6 wide.
		double reach = field_75441_b.func_200600_R().func_220333_h() * 2 + target.func_200600_R().func_220333_h();
		if (distance > reach / 2) {
			ModifiableAttributeInstance movement = field_75441_b.func_110148_a(Attributes.field_233821_d_);
			// Moves in a straight line, without the game's path navigation.
			double step = Math.min(distance - reach / 2, speed * (movement == null ? 0.25 : movement.func_111126_e()));
			field_75441_b.func_70107_b(field_75441_b.func_226277_ct_() + dx / distance * step, field_75441_b.func_226278_cu_(),
					field_75441_b.func_226281_cx_() + dz / distance * step);
		}
		if (cooldown > 0)
			cooldown--;
		double dy = target.func_226278_cu_() - field_75441_b.func_226278_cu_();
		if (cooldown <= 0 && dx * dx + dz * dz + dy * dy <= reach * reach) {
			cooldown = 20;
			field_75441_b.func_70652_k(target);
		}
	}
}

// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package net.minecraft.entity.ai.goal;

import java.util.Comparator;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

/** Keeps the mob's target on the nearest living entity of the class within follow range, once the old one is gone. */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	private final Class<T> targetClass;

	public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight) {
		this(mob, targetClass, checkSight, false);
	}

	/**
	 * Unlike Minecraft, checkSight and nearbyOnly are ignored, so targets behind walls still
	 * count.
	 */
	public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) {
		super(mob);
		this.targetClass = targetClass;
	}

	@Override
	public boolean func_75250_a() {
		return !isSuitable(field_75299_d.func_70638_az());
	}

	@Override
	public void func_75246_d() {
		LivingEntity nearest = field_75299_d.field_70170_p.loadedEntities().stream().filter(targetClass::isInstance).map(e -> (LivingEntity) e)
				.filter(this::isSuitable).min(Comparator.comparingDouble(
						e -> field_75299_d.func_70092_e(e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_())))
				.orElse(null);
		if (nearest != null || field_75299_d.func_70638_az() != null)
			field_75299_d.func_70624_b(nearest);
	}
}

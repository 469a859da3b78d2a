// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.AxisAlignedBB;

/** Targets whoever last hurt the mob; with calls for help, nearby mobs of the given classes take that target too. */
public class HurtByTargetGoal extends TargetGoal {
	private LivingEntity handled;
	private Class<?>[] helpers = new Class<?>[0];

	/**
	 * The excluded classes are ignored here, while Minecraft takes no revenge on attackers of
	 * those classes.
	 */
	public HurtByTargetGoal(CreatureEntity creature, Class<?>... excluded) {
		super(creature);
	}

	public HurtByTargetGoal func_220794_a(Class<?>... helpers) {
		this.helpers = helpers;
		return this;
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity attacker = field_75299_d.func_70643_av();
		return attacker != null && attacker != handled && isSuitable(attacker);
	}

	@Override
	public boolean func_75253_b() {
		return false;
	}

	@Override
	public void func_75249_e() {
		handled = field_75299_d.func_70643_av();
		field_75299_d.func_70624_b(handled);
		if (helpers.length == 0)
			return;
		double range = func_111175_f();
		AxisAlignedBB box = field_75299_d.func_174813_aQ().func_186662_g(range);
		for (Entity e : field_75299_d.field_70170_p.func_175647_a(MobEntity.class, box, null)) {
			for (Class<?> helper : helpers)
				if (helper.isInstance(e) && e != field_75299_d && e != handled)
					((MobEntity) e).func_70624_b(handled);
		}
	}
}

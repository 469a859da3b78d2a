// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import standin.Host;

/**
 * Flies with gravity and drag; hits the first living entity other than its shooter that its path
 * crosses, or sticks in the first solid block.
 */
public abstract class AbstractArrowEntity extends ProjectileEntity {
	public AbstractArrowEntity.PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	public boolean field_70254_i;
	private double damage = 2;
	private int knockbackStrength;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_(), world);
		func_212361_a(shooter);
		// Any shooter makes the arrow pickable here, while the game allows pickup only for player
		// shooters.
		field_70251_a = PickupStatus.ALLOWED;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockbackStrength) {
		this.knockbackStrength = knockbackStrength;
	}

	/** A critical arrow's extra damage is left out of the stand-in. */
	public void func_70243_d(boolean critical) {
	}

	protected abstract ItemStack func_184550_j();

	protected void func_184548_a(LivingEntity living) {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// A stuck arrow stays forever here, while the game's despawns after 1200 ticks in the
		// ground and drops when its block is gone.
		if (field_70254_i || field_70170_p.func_201670_d())
			return;
		Vector3d from = func_213303_ch();
		Vector3d motion = func_213322_ci();
		Vector3d to = from.func_178787_e(motion);
		double blockAt = firstSolid(from, to);
		LivingEntity hit = null;
		double nearest = blockAt < 0 ? 1 : blockAt;
		for (LivingEntity e : field_70170_p.func_175647_a(LivingEntity.class, func_174813_aQ().expandTowards(motion).func_186662_g(1), null)) {
			if (e == func_234616_v_() || !e.func_70089_S())
				continue;
			double t = e.func_174813_aQ().func_186662_g(0.3).entryFraction(from, to);
			if (t >= 0 && (hit == null ? t <= nearest : t < nearest)) {
				hit = e;
				nearest = t;
			}
		}
		if (hit != null) {
			onHit(hit, motion);
			return;
		}
		if (blockAt >= 0) {
			func_233576_c_(from.func_178787_e(motion.func_186678_a(blockAt)));
			func_213317_d(Vector3d.field_186680_a);
			field_70254_i = true;
			Host.log(describe() + " stuck in the ground at " + func_213303_ch());
			return;
		}
		func_233576_c_(to);
		func_213317_d(new Vector3d(motion.field_72450_a * 0.99, motion.field_72448_b * 0.99 - 0.05, motion.field_72449_c * 0.99));
	}

	private void onHit(LivingEntity target, Vector3d motion) {
		int amount = MathHelper.func_76143_f(Math.max(0, motion.func_72433_c() * damage));
		Entity shooter = func_234616_v_();
		DamageSource source = DamageSource.func_76353_a(this, shooter == null ? this : shooter);
		Host.log(describe() + " hit " + target.describe());
		if (target.func_70097_a(source, amount)) {
			target.func_85034_r(target.func_85035_bI() + 1);
			if (knockbackStrength > 0) {
				Vector3d push = new Vector3d(motion.field_72450_a, 0, motion.field_72449_c).func_72432_b().func_186678_a(knockbackStrength * 0.6);
				target.func_213317_d(target.func_213322_ci().func_178787_e(new Vector3d(push.field_72450_a, 0.1, push.field_72449_c)));
			}
			func_184548_a(target);
		}
		// The arrow is removed even when the hit fails, while the game's bounces back at a tenth
		// of its speed instead.
		func_70106_y();
	}

	/** The fraction of the way from a to b at which the path first enters a solid block, or -1. */
	private double firstSolid(Vector3d a, Vector3d b) {
		double length = b.func_178788_d(a).func_72433_c();
		int steps = Math.max(1, (int) Math.ceil(length * 8));
		for (int i = 1; i <= steps; i++) {
			double t = (double) i / steps;
			Vector3d p = a.func_178787_e(b.func_178788_d(a).func_186678_a(t));
			if (field_70170_p.isSolid(new BlockPos(p.field_72450_a, p.field_72448_b, p.field_72449_c)))
				return (double) (i - 1) / steps;
		}
		return -1;
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}

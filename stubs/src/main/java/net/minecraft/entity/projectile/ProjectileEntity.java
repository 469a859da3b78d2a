// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package net.minecraft.entity.projectile;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ProjectileEntity extends Entity {
	private static final Random SPREAD = new Random();
	private Entity owner;

	ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world) {
		super(type, world);
	}

	public void func_212361_a(Entity owner) {
		this.owner = owner;
	}

	public Entity func_234616_v_() {
		return owner;
	}

	/** Sets the motion: the direction normalised, a random spread scaled by inaccuracy, times velocity. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		// The spread comes from one static Random shared by every projectile, unlike Minecraft,
		// which draws from the entity's own random.
		Vector3d v = new Vector3d(x, y, z).func_72432_b()
				.func_178787_e(new Vector3d(SPREAD.nextGaussian() * 0.0075 * inaccuracy, SPREAD.nextGaussian() * 0.0075 * inaccuracy,
						SPREAD.nextGaussian() * 0.0075 * inaccuracy))
				.func_186678_a(velocity);
		func_213317_d(v);
		float horizontal = MathHelper.func_76133_a(v.field_72450_a * v.field_72450_a + v.field_72449_c * v.field_72449_c);
		field_70177_z = (float) (Math.atan2(v.field_72450_a, v.field_72449_c) * 180 / Math.PI);
		field_70125_A = (float) (Math.atan2(v.field_72448_b, horizontal) * 180 / Math.PI);
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
	}
}

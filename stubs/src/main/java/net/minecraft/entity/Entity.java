// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package net.minecraft.entity;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;
import standin.Host;

public abstract class Entity {
	private static int nextId = 1;
	private final EntityType<?> type;
	private int entityId;
	public World field_70170_p;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70126_B;
	public float field_70127_C;
	public boolean removed;
	public int field_70173_aa;
	private double posX;
	private double posY;
	private double posZ;
	private Vector3d motion = Vector3d.field_186680_a;
	private AxisAlignedBB boundingBox;
	private CompoundNBT persistentData;
	private boolean silent;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		// Only a server-side or world-less entity gets an id here, so a client entity keeps 0
		// until func_145769_d; Minecraft gives every new entity the next id.
		if (world == null || !world.func_201670_d())
			entityId = nextId++;
		func_70107_b(0, 0, 0);
	}

	public int func_145782_y() {
		return entityId;
	}

	public void func_145769_d(int id) {
		entityId = id;
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public String describe() {
		return "#" + entityId + " " + type.getRegistryName();
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public Vector3d func_213303_ch() {
		return new Vector3d(posX, posY, posZ);
	}

	public BlockPos func_233580_cy_() {
		return new BlockPos(posX, posY, posZ);
	}

	public void func_70107_b(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
		float w = type.func_220333_h() / 2;
		boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + type.func_220334_j(), z + w);
	}

	public void func_233576_c_(Vector3d pos) {
		func_70107_b(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		field_70177_z = yaw;
		field_70125_A = pitch;
		field_70126_B = yaw;
		field_70127_C = pitch;
		func_70107_b(x, y, z);
	}

	public void func_70634_a(double x, double y, double z) {
		func_70107_b(x, y, z);
		Host.log(describe() + " teleported to " + func_213303_ch());
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vector3d motion) {
		this.motion = motion;
	}

	public void func_213293_j(double x, double y, double z) {
		func_213317_d(new Vector3d(x, y, z));
		Host.log(describe() + " motion set to " + motion);
	}

	public AxisAlignedBB func_174813_aQ() {
		return boundingBox;
	}

	public float func_70047_e() {
		return type.func_220334_j() * 0.85F;
	}

	public Vector3d func_70040_Z() {
		float pitch = field_70125_A * ((float) Math.PI / 180F);
		float yaw = -field_70177_z * ((float) Math.PI / 180F);
		float cosYaw = MathHelper.func_76134_b(yaw);
		float sinYaw = MathHelper.func_76126_a(yaw);
		float cosPitch = MathHelper.func_76134_b(pitch);
		float sinPitch = MathHelper.func_76126_a(pitch);
		return new Vector3d(sinYaw * cosPitch, -sinPitch, cosYaw * cosPitch);
	}

	public Direction func_174811_aO() {
		return Direction.func_176733_a(field_70177_z);
	}

	public void func_181013_g(float offset) {
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = posX - x;
		double dy = posY - y;
		double dz = posZ - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public CompoundNBT getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundNBT();
		return persistentData;
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	public boolean func_174814_R() {
		return silent;
	}

	/**
	 * Always false here; Minecraft reports true while the entity is in the crouching pose.
	 */
	public boolean func_225608_bj_() {
		return false;
	}

	public boolean func_70089_S() {
		return !removed;
	}

	public void func_70106_y() {
		if (!removed) {
			removed = true;
			if (!field_70170_p.func_201670_d())
				Host.log(describe() + " removed");
		}
	}

	public void func_70071_h_() {
		func_70030_z();
	}

	public void func_70030_z() {
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
		field_70173_aa++;
	}

	/** Moves by the current motion, staying above the ground, and damps the motion. */
	protected void moveByMotion() {
		double x = posX + motion.field_72450_a;
		double y = posY + motion.field_72448_b;
		double z = posZ + motion.field_72449_c;
		boolean onGround = false;
		// Stands in for Minecraft's collision move: only the block at the destination is checked,
		// and a hit lifts the entity onto its top.
		if (field_70170_p.isSolid(new BlockPos(x, y, z))) {
			y = Math.floor(y) + 1;
			onGround = true;
		}
		func_70107_b(x, y, z);
		double friction = onGround ? 0.546 : 0.91;
		motion = new Vector3d(motion.field_72450_a * friction, onGround ? 0 : (motion.field_72448_b - 0.08) * 0.98, motion.field_72449_c * friction);
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public void func_184178_b(ServerPlayerEntity player) {
	}

	public void func_184203_c(ServerPlayerEntity player) {
	}

	public boolean func_184222_aU() {
		return true;
	}

	public ITextComponent func_145748_c_() {
		// Returns the raw translation key as plain text; Minecraft's display name is a translated,
		// team-formatted name.
		return new StringTextComponent(type.func_210760_d());
	}
}

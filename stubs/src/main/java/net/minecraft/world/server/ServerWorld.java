// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import standin.Host;

public class ServerWorld extends World implements IServerWorld {
	private final List<ServerPlayerEntity> players = new ArrayList<>();
	private final Map<Entity, Set<ServerPlayerEntity>> tracking = new HashMap<>();

	public ServerWorld() {
		super(false);
		Host.tick = 0;
	}

	@Override
	public ServerWorld func_201672_e() {
		return this;
	}

	/** One server tick: START event, each entity's tick (over a copy of the list), tracking, END event. */
	public void func_72835_b() {
		Host.tick++;
		dayTime++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (Entity e : new ArrayList<>(entities))
			if (!e.removed)
				e.func_70071_h_();
		updateTracking();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	/** A player within an entity's tracking range starts tracking it; one that leaves it, or either's removal, stops that. */
	private void updateTracking() {
		for (Entity e : new ArrayList<>(entities)) {
			if (e instanceof PlayerEntity)
				continue;
			Set<ServerPlayerEntity> seen = tracking.computeIfAbsent(e, k -> new HashSet<>());
			for (ServerPlayerEntity p : new ArrayList<>(players)) {
				double range = e.func_200600_R().getTrackingRange();
				boolean within = !e.removed && !p.removed && e.func_70092_e(p.func_226277_ct_(), p.func_226278_cu_(), p.func_226281_cx_()) <= range * range;
				if (within && seen.add(p))
					e.func_184178_b(p);
				else if (!within && seen.remove(p))
					e.func_184203_c(p);
			}
		}
		entities.removeIf(e -> e.removed);
		tracking.keySet().removeIf(e -> e.removed);
		players.removeIf(p -> p.removed);
	}

	/**
	 * Keeps any entity, even one added before, and returns true; the game's server world refuses
	 * one whose UUID is already present and returns false.
	 */
	@Override
	public boolean func_217376_c(Entity entity) {
		super.func_217376_c(entity);
		if (entity instanceof ServerPlayerEntity)
			players.add((ServerPlayerEntity) entity);
		Host.log(entity.describe() + " spawned at " + entity.func_213303_ch());
		return true;
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		super.func_180501_a(pos, state, flags);
		Host.log("block " + state + " set at " + pos);
		return true;
	}

	@Override
	public void func_217379_c(int type, BlockPos pos, int data) {
		Host.log("level event " + type + " at " + pos + " data " + data);
	}

	@Override
	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		if (sound != null)
			Host.log(String.format("sound %s at (%.2f, %.2f, %.2f)", sound.getRegistryName(), x, y, z));
	}

	/**
	 * Returns the count asked for, where the game's world returns how many players the particle
	 * packet reached.
	 */
	public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset,
			double speed) {
		Host.log(String.format("particles %s x%d at (%.2f, %.2f, %.2f)", type.func_197554_b().getRegistryName(), count, x, y, z));
		return count;
	}

	public void func_241114_a_(long time) {
		dayTime = time;
		Host.log("time of day set to " + time);
	}
}

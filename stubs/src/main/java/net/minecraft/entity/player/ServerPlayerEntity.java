// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package net.minecraft.entity.player;

import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public ServerPlayNetHandler field_71135_a;

	public ServerPlayerEntity(ServerWorld world, String name) {
		super(world, name);
		this.field_71135_a = new ServerPlayNetHandler(this);
	}
}

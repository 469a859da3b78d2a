// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package net.minecraft.network.play;

import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.SPlayerPositionLookPacket;

public class ServerPlayNetHandler {
	public final ServerPlayerEntity field_147369_b;

	public ServerPlayNetHandler(ServerPlayerEntity player) {
		this.field_147369_b = player;
	}

	/** Moves the player and tells its client where it now is. */
	public void func_175089_a(double x, double y, double z, float yaw, float pitch, Set<SPlayerPositionLookPacket.Flags> relative) {
		// Flags are ignored; Minecraft treats flagged axes as offsets.
		field_147369_b.func_70012_b(x, y, z, yaw, pitch);
		standin.Host.log(field_147369_b.describe() + " position sent to client " + field_147369_b.func_213303_ch());
	}
}

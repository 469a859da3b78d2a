// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package net.minecraft.world.server;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.BossInfo;
import standin.Host;

public class ServerBossInfo extends BossInfo {
	private final Set<ServerPlayerEntity> players = new LinkedHashSet<>();

	public ServerBossInfo(ITextComponent name, BossInfo.Color color, BossInfo.Overlay overlay) {
		super(name, color, overlay);
	}

	@Override
	public void func_186735_a(float percent) {
		if (percent != field_186752_c)
			Host.log(String.format("boss bar '%s' at %.2f", field_186751_b.getString(), percent));
		super.func_186735_a(percent);
	}

	public void func_186760_a(ServerPlayerEntity player) {
		if (players.add(player))
			Host.log("boss bar '" + field_186751_b.getString() + "' shown to " + player.describe());
	}

	public void func_186761_b(ServerPlayerEntity player) {
		if (players.remove(player))
			Host.log("boss bar '" + field_186751_b.getString() + "' hidden from " + player.describe());
	}

	/**
	 * Hands out the live set, which callers can change; the game's class returns a read-only view.
	 */
	public Collection<ServerPlayerEntity> func_186757_c() {
		return players;
	}
}

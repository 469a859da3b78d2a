package net.lorbevik.poonggisboss;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import standin.Commands;
import standin.Host;
import standin.ModLoader;

/** Loads the mod once, through the stand-in, exactly as the launcher does; each test then gets a fresh world. */
public class TestHost {
	public static void load() throws Exception {
		// Read from the echo system property; only the text true turns it on.
		Host.echo = Boolean.getBoolean("echo");
		ModLoader.load();
	}

	public static Commands freshWorld() throws Exception {
		load();
		Commands commands = new Commands();
		// Cleared after the world is made so only events from the test itself are counted.
		Host.clearEvents();
		return commands;
	}

	public static Entity summon(Commands commands, String id, double x, double y, double z) {
		return commands.summon(new ResourceLocation("poonggis_boss", id), x, y, z);
	}

	/** A player who survives the fight, so the boss keeps its target. */
	public static ServerPlayerEntity sturdyPlayer(Commands commands, double x, double y, double z) {
		ServerPlayerEntity player = commands.player(x, y, z);
		// Raised before health is set, as health is clamped to this maximum.
		player.func_110148_a(Attributes.field_233818_a_).func_111128_a(100000);
		player.func_70606_j(100000);
		return player;
	}

	/**
	 * Substring match in log order, so a short pattern also matches every longer event that
	 * contains it.
	 */
	public static List<String> events(String containing) {
		return Host.events().stream().filter(e -> e.contains(containing)).collect(Collectors.toList());
	}
}

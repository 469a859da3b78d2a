/*
 * JUnit tests that summon bosses in a fresh world through TestHost, advance ticks, and then check
 * recorded event strings, effects and health.
 */
package net.lorbevik.poonggisboss;

import static net.lorbevik.poonggisboss.TestHost.events;
import static net.lorbevik.poonggisboss.TestHost.sturdyPlayer;
import static net.lorbevik.poonggisboss.TestHost.summon;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.lorbevik.poonggisboss.entity.DriverEntity;
import net.lorbevik.poonggisboss.potion.CursedGilbycursePotionEffect;
import net.lorbevik.poonggisboss.potion.ElectricshockeffectPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.Effects;
import standin.Commands;
import standin.Host;

class BossesTest {
	@Test
	void cursedGilbyboneTeleportsCursesAndFiresItsRing() throws Exception {
		Commands c = TestHost.freshWorld();
		summon(c, "cursed_gilbybone", 0, 64, 0);
		// The initial-spawn procedure sets time 18000 straight away, so this holds before any tick
		// has run.
		assertEquals(18000, c.world().func_72820_D());
		ServerPlayerEntity player = sturdyPlayer(c, 3, 64, 0);
		c.tick(161);
		// Each of its four moves is a coin toss, so the teleport sound, played every time, shows the teleport ran.
		assertFalse(events("sound minecraft:entity.enderman.teleport").isEmpty());
		assertTrue(player.func_70644_a(Effects.field_82731_v));
		assertTrue(player.func_70644_a(CursedGilbycursePotionEffect.potion));
		assertEquals(0, events("entitybulletcursedball spawned").size());
		c.tick(40);
		assertEquals(13, events("entitybulletcursedball spawned").size());
	}

	@Test
	void electricheadStrikesThreeTimesThenShocks() throws Exception {
		Commands c = TestHost.freshWorld();
		Entity head = summon(c, "electrichead", 0, 64, 0);
		ServerPlayerEntity player = sturdyPlayer(c, 4, 64, 0);
		c.tick(139);
		assertTrue(events("lightning_bolt spawned").isEmpty());
		c.tick(20);
		List<String> bolts = events("lightning_bolt spawned");
		// Keeps each event's text up to its first ']' and counts the distinct prefixes, so the 36
		// bolts must fall into exactly 3 groups.
		List<String> burstTicks = bolts.stream().map(e -> e.substring(0, e.indexOf(']'))).distinct().collect(Collectors.toList());
		assertEquals(3, burstTicks.size());
		assertEquals(36, bolts.size());
		// Clears the events so the shock checks see only what the next 52 ticks record.
		Host.clearEvents();
		c.tick(52);
		assertFalse(events(player.describe() + " motion set").isEmpty());
		assertFalse(events("hurt by electric wave for 5.0").isEmpty());
		assertTrue(player.func_70644_a(ElectricshockeffectPotionEffect.potion));
		float health = ((LivingEntity) head).func_110143_aJ();
		// Both hurt calls must return false and health must equal the value read first, so neither
		// source takes any health.
		assertFalse(c.hurt(head, "arrow", 10));
		assertFalse(c.hurt(head, "lightningBolt", 10));
		assertEquals(health, ((LivingEntity) head).func_110143_aJ());
	}

	@Test
	void driverShootsAndCallsOneMechadriverAtHalfHealth() throws Exception {
		Commands c = TestHost.freshWorld();
		DriverEntity.CustomEntity driver = (DriverEntity.CustomEntity) summon(c, "driver", 0, 64, 0);
		sturdyPlayer(c, 6, 64, 0);
		c.tick(40);
		assertFalse(events("entitybulletgun spawned").isEmpty());
		assertTrue(events("mechadriver spawned").isEmpty());
		// 80 generic damage must bring the driver to half health or below; the tick procedure then
		// spawns the mech on the next tick.
		c.hurt(driver, "generic", 80);
		c.tick(1);
		assertEquals(1, events("mechadriver spawned").size());
		// A further hit and 5 more ticks still leave only one mechadriver, because the persistent
		// mech flag is already set.
		c.hurt(driver, "generic", 10);
		c.tick(5);
		assertEquals(1, events("mechadriver spawned").size());
	}

	@Test
	void waterbombBurstsAfterItsFuseAndIgnoresPlayers() throws Exception {
		Commands c = TestHost.freshWorld();
		Entity bomb = summon(c, "waterbomb", 0, 64, 0);
		ServerPlayerEntity player = c.player(2, 64, 0);
		assertFalse(c.hurt(bomb, "player", 5));
		// 59 ticks leave the fuse below 60, so the player 2 blocks away keeps 20 health; the 60th
		// tick bursts for 6, leaving 14, removes the bomb and plays one sound.
		c.tick(59);
		assertEquals(20, player.func_110143_aJ());
		c.tick(1);
		assertEquals(14, player.func_110143_aJ());
		assertTrue(bomb.removed);
		assertEquals(1, events("sound poonggis_boss:water_spalash").size());
	}
}

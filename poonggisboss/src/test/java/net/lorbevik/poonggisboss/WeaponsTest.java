/*
 * Checks the mod's weapons and armor as a player uses them. Each test gives an item with the give
 * command and aims with look. It then uses, attacks or wears the item through Commands and checks
 * the held stack's damage, the Host events it caused, a target's health and, for the helmet, the
 * rendered player. Every test starts from TestHost.freshWorld, so event counts start at zero; the
 * ranged-item test takes a fresh world per item for the same reason.
 */
package net.lorbevik.poonggisboss;

import static net.lorbevik.poonggisboss.TestHost.events;
import static net.lorbevik.poonggisboss.TestHost.sturdyPlayer;
import static net.lorbevik.poonggisboss.TestHost.summon;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.lorbevik.poonggisboss.item.GilbyhandItem;
import net.lorbevik.poonggisboss.item.RookhelmetItem;
import net.lorbevik.poonggisboss.item.SkullbombItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import standin.Commands;
import standin.Rendering;

class WeaponsTest {
	@Test
	void skullbombHitOnAMobFiresAFourWayBurstAndCostsOneDurability() throws Exception {
		Commands c = TestHost.freshWorld();
		// Six blocks from the player along z.
		LivingEntity bishop = (LivingEntity) summon(c, "bishop", 0, 64, 6);
		c.player(0, 64, 0);
		c.run(new String[]{"give", "poonggis_boss:skullbomb"});
		c.use(5);
		// One use costs one point: func_77952_i reads 1 after a single use.
		assertEquals(1, c.player().func_184586_b(Hand.MAIN_HAND).func_77952_i());
		c.tick(10);
		assertFalse(events("entitybulletskullbomb hit " + bishop.describe()).isEmpty());
		// A hit on an ordinary mob spawns exactly four skullbomb_2 shots.
		assertEquals(4, events("entitybulletskullbomb_2 spawned").size());
	}

	@Test
	void skullbombHitOnTheSkeletonDemonFiresNothing() throws Exception {
		Commands c = TestHost.freshWorld();
		MobEntity demon = (MobEntity) summon(c, "skeletondemon", 0, 64, 6);
		demon.func_94061_f(true);
		c.player(0, 64, 0);
		c.run(new String[]{"give", "poonggis_boss:skullbomb"});
		c.use(5);
		c.tick(10);
		assertFalse(events("entitybulletskullbomb hit " + demon.describe()).isEmpty());
		// The hit is recorded, yet no skullbomb_2 spawns when the mob hit is the skeleton demon.
		assertTrue(events("entitybulletskullbomb_2 spawned").isEmpty());
	}

	@Test
	void skullbombStuckInTheGroundFiresFromTheShooterAndIsRemoved() throws Exception {
		Commands c = TestHost.freshWorld();
		ServerPlayerEntity player = c.player(0, 64, 0);
		c.run(new String[]{"give", "poonggis_boss:skullbomb"});
		// Aims straight down so the shot sticks in the ground at the player's feet.
		c.run(new String[]{"look", "0", "90"});
		c.use(1);
		c.tick(3);
		assertEquals(1, events("entitybulletskullbomb stuck in the ground").size());
		assertEquals(1, events("entitybulletskullbomb removed").size());
		// The burst starts from the shooter: y is 64 plus func_70047_e() minus 0.1, printed with
		// two decimals. For example, 1.62 gives "(0.00, 65.52", and all four shots must match.
		assertEquals(4, events("entitybulletskullbomb_2 spawned at (0.00, " + String.format("%.2f", 64 + player.func_70047_e() - 0.1)).size());
	}

	@Test
	void skeletonDemonLungesFiresBonesAndShootsSkullbombs() throws Exception {
		Commands c = TestHost.freshWorld();
		MobEntity demon = (MobEntity) summon(c, "skeletondemon", 0, 64, 0);
		sturdyPlayer(c, 8, 64, 0);
		// At tick 11 the demon has set its motion once, at tick 21 twice, and no bone has flown
		// yet.
		c.tick(11);
		assertEquals(1, events(demon.describe() + " motion set").size());
		c.tick(10);
		assertEquals(2, events(demon.describe() + " motion set").size());
		assertTrue(events("entitybulletboneprojectile spawned").isEmpty());
		c.tick(160);
		// By tick 181 there are exactly 80 bone projectiles and at least one skullbomb.
		assertEquals(80, events("entitybulletboneprojectile spawned").size());
		assertFalse(events("entitybulletskullbomb spawned").isEmpty());
	}

	@Test
	void gilbyhandFiresACursedBallAndHitsForSixAtTwoDurability() throws Exception {
		Commands c = TestHost.freshWorld();
		LivingEntity bishop = (LivingEntity) summon(c, "bishop", 0, 64, 20);
		c.player(0, 64, 0);
		c.run(new String[]{"give", "poonggis_boss:gilbyhand"});
		// use(0) fires exactly one cursed ball.
		c.use(0);
		assertEquals(1, events("entitybulletcursedball spawned").size());
		float before = bishop.func_110143_aJ();
		c.attack(bishop);
		// Health is read before and after the melee hit and must drop by exactly 6.
		assertEquals(before - 6, bishop.func_110143_aJ());
		ItemStack hand = c.player().func_184586_b(Hand.MAIN_HAND);
		assertEquals(GilbyhandItem.block, hand.func_77973_b());
		// Still the gilbyhand item, with func_77952_i at 2 after the shot and the hit together.
		assertEquals(2, hand.func_77952_i());
	}

	@Test
	void rookHelmetGivesResistanceAndThreeArmorAndIsDrawnOnThePlayer() throws Exception {
		Commands c = TestHost.freshWorld();
		ServerPlayerEntity player = c.player(0, 64, 0);
		c.wear(RookhelmetItem.helmet);
		// The worn helmet brings the player's field_233826_i_ total to 3, and its stack reports
		// func_77958_k of 363.
		assertEquals(3, player.func_233637_b_(Attributes.field_233826_i_));
		assertEquals(363, player.func_184582_a(EquipmentSlotType.HEAD).func_77958_k());
		c.tick(1);
		assertTrue(player.func_70644_a(Effects.field_76429_m));
		c.tick(25);
		// The effect appears after one tick and is still present 25 ticks later.
		assertTrue(player.func_70644_a(Effects.field_76429_m));
		String drawn = String.join("\n", Rendering.render(player));
		// The drawn player must use the helmet texture at 128x128.
		assertTrue(drawn.contains("texture poonggis_boss:textures/rook_helmet9.png 128x128"), drawn);
	}

	@Test
	void eachRangedItemFiresItsProjectileOnRelease() throws Exception {
		// Each id names an item, and its projectile's spawn event is entitybullet plus that id.
		for (String item : new String[]{"cursedball", "gun", "boneprojectile", "skullbomb_2", "icemaceprojectile", "soul_jackolantern"}) {
			Commands c = TestHost.freshWorld();
			c.player(0, 64, 0);
			c.run(new String[]{"give", "poonggis_boss:" + item});
			// Pitch -30 aims upward, away from the ground.
			c.run(new String[]{"look", "0", "-30"});
			// A tick before use must spawn nothing, so the spawn counted below comes from the use.
			c.tick(1);
			assertTrue(events("entitybullet" + item + " spawned").isEmpty(), item);
			c.use(3);
			// use(3) must spawn exactly one projectile for this item.
			assertEquals(1, events("entitybullet" + item + " spawned").size(), item);
		}
	}

	@Test
	void aStackThatWearsOutBreaksInTheHand() throws Exception {
		Commands c = TestHost.freshWorld();
		c.player(0, 64, 0);
		c.run(new String[]{"give", "poonggis_boss:skullbomb"});
		c.run(new String[]{"look", "0", "-60"});
		// Uses the item func_77612_l() times at pitch -60; the stack must break on exactly one of
		// those uses, and the hand then holds a stack for which func_190926_b is true.
		for (int i = 0; i < SkullbombItem.block.func_77612_l(); i++)
			c.use(0);
		assertEquals(1, events("broke the item in MAIN_HAND").size());
		assertTrue(c.player().func_184586_b(Hand.MAIN_HAND).func_190926_b());
	}
}

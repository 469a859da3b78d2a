/*
 * Drives the mod's mobs through timed fights and checks what they did. Each fight test starts from
 * TestHost.freshWorld, which clears the recorded Host events. It then summons a mob and a player
 * with Commands, advances a fixed number of ticks, and counts event strings through
 * TestHost.events, so the numbers cover that test alone and pin the exact tick a behavior first
 * shows. A rendering test creates and draws every entity type registered under poonggis_boss. Two
 * model tests pose a model with func_225597_a_ and read its private parts through the part helper.
 */
package net.lorbevik.poonggisboss;

import static net.lorbevik.poonggisboss.TestHost.events;
import static net.lorbevik.poonggisboss.TestHost.sturdyPlayer;
import static net.lorbevik.poonggisboss.TestHost.summon;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.lorbevik.poonggisboss.entity.SandstormEntity;
import net.lorbevik.poonggisboss.entity.renderer.HeadlessHorsemanRenderer;
import net.lorbevik.poonggisboss.entity.renderer.SnowworriorRenderer;
import net.lorbevik.poonggisboss.potion.GilbycursePotionEffect;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Commands;
import standin.Host;
import standin.Rendering;

class MobsTest {
	@Test
	void gilbyboneCursesAndHurtsWhatIsNearAt240() throws Exception {
		Commands c = TestHost.freshWorld();
		summon(c, "gilbybone", 0, 64, 0);
		ServerPlayerEntity player = sturdyPlayer(c, 3, 64, 0);
		// Nothing has landed after 240 ticks; the next tick brings both effects and one 3.0 hurt,
		// so the pulse falls on tick 241 and not earlier.
		c.tick(240);
		assertFalse(player.func_70644_a(GilbycursePotionEffect.potion));
		c.tick(1);
		assertTrue(player.func_70644_a(GilbycursePotionEffect.potion));
		assertTrue(player.func_70644_a(Effects.field_76436_u));
		// Exactly one generic hurt of 3.0; describe() gives the player's text as it appears in
		// event strings.
		assertEquals(1, events(player.describe() + " hurt by generic for 3.0").size());
	}

	@Test
	void frostmagmaIcePhaseThenFirePhase() throws Exception {
		Commands c = TestHost.freshWorld();
		LivingEntity magma = (LivingEntity) summon(c, "frostmagma", 0, 64, 0);
		sturdyPlayer(c, 4, 64, 0);
		// By tick 101 the ice phase has set 9 packed-ice blocks and spawned one icicle; 20 ticks
		// later there are 3 icicles in all, so two more have come.
		c.tick(101);
		assertEquals(9, events("block minecraft:packed_ice set").size());
		assertEquals(1, events("poonggis_boss:icicle spawned").size());
		c.tick(20);
		assertEquals(3, events("poonggis_boss:icicle spawned").size());
		// Deals damage equal to current health minus 225. For example, 300 health takes 75,
		// leaving 225 if applied in full. The next tick answers with the fire phase: one fire
		// tornado and one blaze shoot sound.
		c.hurt(magma, "generic", magma.func_110143_aJ() - 225);
		c.tick(1);
		assertEquals(1, events("poonggis_boss:firetornado spawned").size());
		assertEquals(1, events("sound minecraft:entity.blaze.shoot").size());
		// 100 ticks into the fire phase there are 9 magma blocks, matching the 9 packed-ice blocks
		// of the ice phase.
		c.tick(100);
		assertEquals(9, events("block minecraft:magma_block set").size());
	}

	@Test
	void sandGiantCagesItsTargetThenSendsTwoSandstorms() throws Exception {
		Commands c = TestHost.freshWorld();
		summon(c, "sandgiant", 0, 64, 0);
		ServerPlayerEntity player = sturdyPlayer(c, 5, 64, 0);
		c.tick(191);
		// Cutting each event at " at " keeps only its position, so a block set twice at the same
		// place counts once; by tick 191 the cage covers 18 distinct positions.
		assertEquals(18, events("block poonggis_boss:guardiansand set").stream().map(e -> e.substring(e.indexOf(" at "))).distinct().count());
		// No sandstorm appears while the cage is built; by tick 201 there are exactly two.
		assertTrue(events("poonggis_boss:sandstorm spawned").isEmpty());
		c.tick(10);
		assertEquals(2, events("poonggis_boss:sandstorm spawned").size());
		// Every loaded sandstorm's func_70638_az must be this very player.
		for (Entity e : c.world().loadedEntities())
			if (e instanceof SandstormEntity.CustomEntity)
				assertSame(player, ((MobEntity) e).func_70638_az());
	}

	@Test
	void snowWarriorThrowsIceMaces() throws Exception {
		Commands c = TestHost.freshWorld();
		summon(c, "snowworrior", 0, 64, 0);
		// Seven blocks away; at least one ice mace must be thrown within 40 ticks, and the count
		// is left open.
		sturdyPlayer(c, 7, 64, 0);
		c.tick(40);
		assertFalse(events("entitybulleticemaceprojectile spawned").isEmpty());
	}

	@Test
	void iceMaceLandingBreaksThirteenBlocksAndSparesSnowWarriors() throws Exception {
		Commands c = TestHost.freshWorld();
		// Placed 2.6 blocks from the player, while the bishop stands 1 block away.
		MobEntity warrior = (MobEntity) summon(c, "snowworrior", 2.6, 64, 0);
		warrior.func_94061_f(true);
		LivingEntity bishop = (LivingEntity) summon(c, "bishop", 0, 64, 1);
		ServerPlayerEntity player = c.player(0, 64, 0);
		c.run(new String[]{"give", "poonggis_boss:icemaceprojectile"});
		// Pitch 90 points straight down, so the thrown mace lands at the player's feet.
		c.run(new String[]{"look", "0", "90"});
		c.use(1);
		c.tick(3);
		// Thirteen entries of level event 2001, and the mace is removed exactly once.
		assertEquals(13, events("level event 2001").size());
		assertEquals(1, events("entitybulleticemaceprojectile removed").size());
		assertEquals(1, events(bishop.describe() + " hurt by generic for 3.0").size());
		assertEquals(1, events(player.describe() + " hurt by generic for 3.0").size());
		// The bishop and the thrower each take 3.0 once, while the snow warrior records no hurt at
		// all.
		assertTrue(events(warrior.describe() + " hurt").isEmpty());
	}

	@Test
	void everyEntityTypeRendersWithItsTexture() throws Exception {
		Commands c = TestHost.freshWorld();
		int rendered = 0;
		// Walks every registered entity id and keeps only those in the poonggis_boss namespace.
		for (ResourceLocation id : ForgeRegistries.ENTITIES.getKeys()) {
			if (!id.getNamespace().equals("poonggis_boss"))
				continue;
			EntityType<?> type = ForgeRegistries.ENTITIES.getValue(id);
			// func_200721_a must give an entity for each type; a null fails with the id as the
			// message.
			Entity e = type.func_200721_a(c.world());
			assertNotNull(e, id.toString());
			List<String> report = Rendering.render(e);
			String all = String.join("\n", report);
			assertTrue(all.startsWith("renderer "), id + ": " + all);
			// Any of these markers fails the type, and the message carries the id and the whole
			// report so the failing type is named.
			assertFalse(all.contains("missing") || all.contains("item: none") || all.contains("nothing drawn") || all.contains("unbalanced"), id + ": " + all);
			assertTrue(all.contains("texture poonggis_boss:textures/") || all.contains("item poonggis_boss:"), id + ": " + all);
			rendered++;
		}
		// Exactly 25 mod entity types were checked; adding or removing one means changing this
		// count.
		assertEquals(25, rendered);
		// Creating and rendering all of them must record no Host event at all.
		assertTrue(Host.events().isEmpty());
	}

	/**
	 * getDeclaredField looks only in the model's own class, not its superclasses, and
	 * setAccessible lets a private field be read; a wrong name throws NoSuchFieldException and
	 * fails the test.
	 */
	private static ModelRenderer part(Object model, String name) throws Exception {
		Field field = model.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (ModelRenderer) field.get(model);
	}

	@Test
	void headlessHorsemanSwingsEachLegWithItsGlow() throws Exception {
		HeadlessHorsemanRenderer.ModelHeadlessHorsemanModel model = new HeadlessHorsemanRenderer.ModelHeadlessHorsemanModel();
		// Posed with a null entity, 1.0F as the second argument and zero elsewhere; each listed
		// Glow part must then match its leg's field_78795_f, and only these three legs are
		// checked.
		model.func_225597_a_(null, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F);
		for (String leg : new String[]{"frontLeftLeg", "backLeftLeg", "backRightLeg"})
			assertEquals(part(model, leg + "Glow").field_78795_f, part(model, leg).field_78795_f, leg);
	}

	@Test
	void snowWarriorSwingsItsMirroredArmsOppositeWays() throws Exception {
		SnowworriorRenderer.Modelsnow_worrior model = new SnowworriorRenderer.Modelsnow_worrior();
		// field_217112_c is set before posing because all the other arguments are zero.
		model.field_217112_c = 0.5F;
		model.func_225597_a_(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
		assertTrue(part(model, "r_arm").field_78796_g != 0.0F);
		// r_arm must turn by a nonzero field_78796_g, and r_arm3 by exactly its negation.
		assertEquals(-part(model, "r_arm").field_78796_g, part(model, "r_arm3").field_78796_g);
	}
}

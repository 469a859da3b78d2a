/*
 * Checks rules that shape the mod's code paths rather than one mob or item. It covers how a
 * procedure treats its dependency map and that an entity type needs attributes before an entity
 * can be made. It also checks how the Forge event bus behaves when listeners change during a post,
 * and that a generic registry listener hears only its own registry. captureOut is the shared tool
 * for reading what a call prints.
 */
package net.lorbevik.poonggisboss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.lorbevik.poonggisboss.entity.WaterbombEntity;
import net.lorbevik.poonggisboss.procedures.WaterbombOnEntityTickUpdateProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Commands;

class RulesTest {
	/**
	 * Swaps System.out for a buffer around one call and restores the old stream in finally, so a
	 * throwing call cannot leave output redirected; the text is decoded with the platform charset.
	 */
	private static String captureOut(Runnable run) {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			run.run();
		} finally {
			System.setOut(old);
		}
		return out.toString();
	}

	@Test
	void aMissingKeyWarnsAndANullKeyIsSilentAndNeitherActs() throws Exception {
		Commands c = TestHost.freshWorld();
		Entity bomb = TestHost.summon(c, "waterbomb", 0, 64, 0);
		Map<String, Object> deps = new HashMap<>();
		deps.put("entity", bomb);
		// Entity and coordinates are present, but there is no world key at all.
		deps.put("x", 0);
		deps.put("y", 64);
		deps.put("z", 0);
		// With world absent, the procedure must print a warning naming both the dependency and the
		// procedure.
		String missing = captureOut(() -> WaterbombOnEntityTickUpdateProcedure.executeProcedure(deps));
		assertTrue(missing.contains("Failed to load dependency world for procedure WaterbombOnEntityTickUpdate!"), missing);
		// Now the key exists with a null value, which must print nothing.
		deps.put("world", null);
		String nulled = captureOut(() -> WaterbombOnEntityTickUpdateProcedure.executeProcedure(deps));
		assertEquals("", nulled);
		// Neither call went on to act: the bomb's persistent fuse still reads 0.
		assertEquals(0, bomb.getPersistentData().func_74769_h("fuse"));
	}

	@Test
	void aTypeWithoutAttributesCannotBeCreated() throws Exception {
		Commands c = TestHost.freshWorld();
		// Built straight from the builder under the name bare, with no attributes attached for
		// this type.
		EntityType<WaterbombEntity.CustomEntity> bare = EntityType.Builder
				.<WaterbombEntity.CustomEntity>func_220322_a(WaterbombEntity.CustomEntity::new, EntityClassification.MONSTER).func_206830_a("bare");
		// Creating an entity from it must throw IllegalStateException.
		assertThrows(IllegalStateException.class, () -> bare.func_200721_a(c.world()));
	}

	@Test
	void listenersMayComeAndGoWhileAnEventIsPosted() throws Exception {
		List<String> heard = new ArrayList<>();
		// Declared before first so that first's handler can register it in the middle of a post.
		Object late = new Object() {
			@SubscribeEvent
			public void tick(TickEvent.ServerTickEvent event) {
				heard.add("late " + event.phase);
			}
		};
		Object first = new Object() {
			@SubscribeEvent
			public void tick(TickEvent.ServerTickEvent event) {
				heard.add("first " + event.phase);
				// Changes the listener set from inside the handler while the START event is still
				// being dispatched.
				MinecraftForge.EVENT_BUS.unregister(this);
				MinecraftForge.EVENT_BUS.register(late);
			}
		};
		MinecraftForge.EVENT_BUS.register(first);
		try {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		} finally {
			MinecraftForge.EVENT_BUS.unregister(late);
		}
		// A change takes effect from the next post: first hears START but not END, and late,
		// though registered during START, hears only END. The finally block above unregisters late
		// so it does not leak to other tests on the shared bus.
		assertEquals(List.of("first START", "late END"), heard);
	}

	@Test
	void aGenericListenerHearsOnlyItsOwnRegistry() throws Exception {
		TestHost.load();
		List<Object> heard = new ArrayList<>();
		Object listener = new Object() {
			@SubscribeEvent
			public void items(RegistryEvent.Register<Item> event) {
				heard.add(event.getRegistry());
			}
		};
		MinecraftForge.EVENT_BUS.register(listener);
		try {
			// The block registry's event is posted first and must be ignored; the item one must be
			// heard, with its registry passed through.
			MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
			MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		} finally {
			MinecraftForge.EVENT_BUS.unregister(listener);
		}
		assertEquals(List.of(ForgeRegistries.ITEMS), heard);
	}
}

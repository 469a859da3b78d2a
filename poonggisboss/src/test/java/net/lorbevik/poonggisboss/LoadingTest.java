/*
 * Checks what loading the mod leaves behind: the objects in Forge's registries under the
 * poonggis_boss namespace, the mod's list of elements, and the path from a common-setup event to
 * each element's init. The mod is loaded through TestHost.load before any test runs. All three
 * tests read the same ModLoader.modInstance(), so the element list is shared state. The setup test
 * adds a probe to it and takes it out again in a finally block, so the counting test still sees
 * only built elements whichever order JUnit picks.
 */
package net.lorbevik.poonggisboss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.lorbevik.poonggisboss.block.GuardiansandBlock;
import net.lorbevik.poonggisboss.particle.Elctricshockparticle1Particle;
import net.lorbevik.poonggisboss.particle.ElectricParticle;
import net.lorbevik.poonggisboss.particle.GilbyskullparticleParticle;
import net.lorbevik.poonggisboss.particle.IceparticleParticle;
import net.lorbevik.poonggisboss.potion.CursedGilbycursePotionEffect;
import net.lorbevik.poonggisboss.potion.ElectricshockeffectPotionEffect;
import net.lorbevik.poonggisboss.potion.GilbycursePotionEffect;
import net.minecraft.potion.EffectType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import standin.ModLoader;

class LoadingTest {
	@BeforeAll
	static void load() throws Exception {
		// Runs once for the class; the tests below expect the registries and the mod instance to
		// be filled already.
		TestHost.load();
	}

	@Test
	void registersEffectsParticlesBlockAndSoundsUnderTheMod() {
		assertEquals("poonggis_boss", ModLoader.modId());
		// assertSame, not assertEquals: the registry must hand back the very object kept in each
		// class's static field, so a second, equal copy would fail here.
		assertSame(ForgeRegistries.POTIONS.getValue(new ResourceLocation("poonggis_boss:gilbycurse")), GilbycursePotionEffect.potion);
		assertSame(ForgeRegistries.POTIONS.getValue(new ResourceLocation("poonggis_boss:cursed_gilbycurse")), CursedGilbycursePotionEffect.potion);
		assertSame(ForgeRegistries.POTIONS.getValue(new ResourceLocation("poonggis_boss:electricshockeffect")), ElectricshockeffectPotionEffect.potion);
		// Only the gilbycurse effect's category is checked; the other two are checked for
		// registration alone.
		assertEquals(EffectType.HARMFUL, GilbycursePotionEffect.potion.getEffectType());
		assertSame(ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("poonggis_boss:electric")), ElectricParticle.particle);
		assertSame(ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("poonggis_boss:elctricshockparticle_1")), Elctricshockparticle1Particle.particle);
		assertSame(ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("poonggis_boss:iceparticle")), IceparticleParticle.particle);
		assertSame(ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("poonggis_boss:gilbyskullparticle")), GilbyskullparticleParticle.particle);
		assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("poonggis_boss:guardiansand")), GuardiansandBlock.block);
		// Sounds are compared to no static field here, so these only require that something is
		// registered under each name.
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("poonggis_boss:water_spalash")));
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("poonggis_boss:electrohurt")));
	}

	@Test
	void buildsExactlyTheTaggedElementsInSortOrder() {
		PoonggisBossModElements elements = ((PoonggisBossMod) ModLoader.modInstance()).elements;
		// Reads the sortids in the list's own order; the comparison with a sorted copy below
		// passes only if that order is already non-decreasing, so [1, 3, 3, 7] passes and [3, 1]
		// fails.
		List<Integer> order = elements.getElements().stream().map(e -> e.sortid).collect(Collectors.toList());
		List<Integer> sorted = new ArrayList<>(order);
		// A null comparator sorts by the natural Integer order.
		sorted.sort(null);
		assertEquals(sorted, order);
		// Collects the name of every class that the mod file's annotation scan found carrying
		// ModElement.Tag, which is the set the mod is expected to build.
		Set<String> tagged = ModList.get().getModFileById("poonggis_boss").getFile().getScanResult().getAnnotations().stream()
				.filter(a -> a.getAnnotationType().getClassName().equals(PoonggisBossModElements.ModElement.Tag.class.getName()))
				.map(a -> a.getClassType().getClassName()).collect(Collectors.toSet());
		Set<String> built = elements.getElements().stream().map(e -> e.getClass().getName()).collect(Collectors.toSet());
		// Set equality proves that the built classes are the tagged classes, but it cannot see a
		// class built twice. The size check covers that case: two GuardiansandBlock instances give
		// a list of n+1 against a set of n.
		assertEquals(tagged, built);
		assertEquals(built.size(), elements.getElements().size());
		assertTrue(built.contains(GuardiansandBlock.class.getName()));
	}

	@Test
	void commonSetupRunsEachElementsInit() {
		PoonggisBossModElements elements = ((PoonggisBossMod) ModLoader.modInstance()).elements;
		List<FMLCommonSetupEvent> seen = new ArrayList<>();
		// Probe element with sortid 1000 whose init only records the event it receives.
		PoonggisBossModElements.ModElement probe = new PoonggisBossModElements.ModElement(elements, 1000) {
			@Override
			public void init(FMLCommonSetupEvent event) {
				seen.add(event);
			}
		};
		// Added after loading, so the test passes only if setup dispatch walks the live element
		// list at the moment of the post.
		elements.getElements().add(probe);
		try {
			FMLCommonSetupEvent event = new FMLCommonSetupEvent();
			FMLJavaModLoadingContext.get().getModEventBus().post(event);
			// List.of(event) requires exactly one call, and it must carry the very event that was
			// posted.
			assertEquals(List.of(event), seen);
		} finally {
			// Removes the probe even when the assertion fails, so the count checks in
			// buildsExactlyTheTaggedElementsInSortOrder are not thrown off if that test runs
			// later.
			elements.getElements().remove(probe);
		}
	}
}

/*
 * Finds the mod's element classes in Forge's annotation scan and serves as the shared collection
 * point they fill. The constructor first seeds the static sounds map. It then instantiates each
 * tagged class whose direct superclass is ModElement, sorts the instances by sortid, and only
 * after that calls initElements on each. As a result the block, item and entity supplier lists
 * fill in ascending sortid order. PoonggisBossMod later drains those lists during registry events
 * and calls init on every element during common setup.
 */
package net.lorbevik.poonggisboss;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Builds every class tagged @ModElement.Tag found by the mod file scan, in sort-id order, and
 * collects what they register.
 */
public class PoonggisBossModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	/**
	 * Static, so it is shared across instances; building this class again would put the same two
	 * keys, which HashMap replaces rather than duplicates.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	public PoonggisBossModElements() {
		sounds.put(new ResourceLocation("poonggis_boss", "water_spalash"), new SoundEvent(new ResourceLocation("poonggis_boss", "water_spalash")));
		sounds.put(new ResourceLocation("poonggis_boss", "electrohurt"), new SoundEvent(new ResourceLocation("poonggis_boss", "electrohurt")));
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("poonggis_boss").getFile().getScanResult();
			for (ModFileScanData.AnnotationData annotationData : modFileInfo.getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only the direct superclass is checked, so a tagged class extending another
					// element subclass is skipped without notice. The constructor must be public
					// and take exactly this class. Element constructors run here in scan order,
					// before the sort, so any event-bus registration they do is not
					// sortid-ordered.
					if (clazz.getSuperclass() == PoonggisBossModElements.ModElement.class)
						elements.add((PoonggisBossModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (ReflectiveOperationException e) {
			// Any reflective failure, such as a tagged class lacking the expected constructor,
			// stops mod construction instead of leaving that element out.
			throw new IllegalStateException("Could not build the mod elements", e);
		}
		// Ascending by compareTo; for example, sortids 1, 2 and 58 put the Gilbybone, Bishop and
		// Guardiansand elements in that order. Collections.sort is stable, so equal ids keep their
		// scan order.
		Collections.sort(elements);
		elements.forEach(PoonggisBossModElements.ModElement::initElements);
	}

	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// Each map key becomes the registry name of its SoundEvent, and setRegistryName returns
		// the same event, so it can go straight to register.
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final PoonggisBossModElements elements;
		protected final int sortid;

		public ModElement(PoonggisBossModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Called once per element after sorting, so an override can rely on every lower-sortid
		 * element having already added its suppliers.
		 */
		public void initElements() {
		}

		/**
		 * Called by PoonggisBossMod.init for each element when FMLCommonSetupEvent fires on the
		 * mod bus.
		 */
		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Subtraction gives the order directly: an element with sortid 2 compared with one
			// with sortid 58 yields -56, so it sorts first.
			return this.sortid - other.sortid;
		}
	}
}

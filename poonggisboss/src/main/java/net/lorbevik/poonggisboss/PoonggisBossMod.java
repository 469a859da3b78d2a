/*
 * Hooks the mod into Forge's loading events. The constructor first builds the shared
 * PoonggisBossModElements, which creates, sorts and initialises every element, and only then
 * subscribes this object. Blocks, items and entity types are registered from the suppliers
 * collected there, calling each supplier at that moment. Sounds take a separate path through the
 * static map that PoonggisBossModElements fills, and common setup is passed on to each element's
 * init.
 */
package net.lorbevik.poonggisboss;

import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("poonggis_boss")
public class PoonggisBossMod {
	public static final Logger LOGGER = LogManager.getLogger(PoonggisBossMod.class);
	public PoonggisBossModElements elements;

	public PoonggisBossMod() {
		elements = new PoonggisBossModElements();
		// register(this) subscribes the four @SubscribeEvent methods below, one per registry type;
		// init carries no annotation, which is why the next line adds it as a listener explicitly.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::init);
	}

	private void init(FMLCommonSetupEvent event) {
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Each supplier's get runs here, so a supplier that constructs a new block yields exactly
		// the instance that gets registered; an empty list simply registers an empty array.
		event.getRegistry().registerAll(elements.getBlocks().stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.getItems().stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.getEntities().stream().map(Supplier::get).toArray(EntityType[]::new));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		elements.registerSounds(event);
	}
}

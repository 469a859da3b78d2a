/*
 * Registers one harmful status effect and makes it reachable through a holder field.
 */
package net.lorbevik.poonggisboss.potion;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;
import net.lorbevik.poonggisboss.PoonggisBossModElements;

@PoonggisBossModElements.ModElement.Tag
public class GilbycursePotionEffect extends PoonggisBossModElements.ModElement {
	@ObjectHolder("poonggis_boss:gilbycurse")
	public static final Effect potion = null;

	public GilbycursePotionEffect(PoonggisBossModElements instance) {
		super(instance, 6);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRegisterHandler());
	}

	private static class EffectRegisterHandler {
		@SubscribeEvent
		public void registerEffect(RegistryEvent.Register<Effect> event) {
			event.getRegistry().register(new EffectCustom());
		}
	}

	/**
	 * Overrides nothing, so the effect acts only through code that applies or checks it; the
	 * integer is passed to Effect as given, and the name must equal the holder path.
	 */
	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.HARMFUL, -10092442);
			setRegistryName("gilbycurse");
		}
	}
}

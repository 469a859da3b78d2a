/*
 * Registers one particle type for the mod and exposes it through a holder field.
 */
package net.lorbevik.poonggisboss.particle;

import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;
import net.lorbevik.poonggisboss.PoonggisBossModElements;

@PoonggisBossModElements.ModElement.Tag
public class Elctricshockparticle1Particle extends PoonggisBossModElements.ModElement {
	@ObjectHolder("poonggis_boss:elctricshockparticle_1")
	public static final BasicParticleType particle = null;

	public Elctricshockparticle1Particle(PoonggisBossModElements instance) {
		super(instance, 99);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ParticleRegisterHandler());
	}

	private static class ParticleRegisterHandler {
		@SubscribeEvent
		public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
			// A new BasicParticleType for each registry event; its name must equal the holder's
			// path, or particle stays null.
			event.getRegistry().register(new BasicParticleType(false).setRegistryName("elctricshockparticle_1"));
		}
	}
}

/*
 * Registers a single particle type and makes it reachable through a static holder.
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
public class IceparticleParticle extends PoonggisBossModElements.ModElement {
	@ObjectHolder("poonggis_boss:iceparticle")
	public static final BasicParticleType particle = null;

	public IceparticleParticle(PoonggisBossModElements instance) {
		super(instance, 80);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ParticleRegisterHandler());
	}

	private static class ParticleRegisterHandler {
		@SubscribeEvent
		public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
			// Built inside the event, and the registry name must equal the holder path for
			// particle to be filled.
			event.getRegistry().register(new BasicParticleType(false).setRegistryName("iceparticle"));
		}
	}
}

// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package standin;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/** The client side of loading: model registration, after which the renderers are built. */
public class Client {
	private static EntityRendererManager renderManager;

	static void setup(IEventBus modBus) {
		modBus.post(new ModelRegistryEvent());
		EntityRendererManager manager = new EntityRendererManager();
		RenderingRegistry.loadEntityRenderers(manager);
		renderManager = manager;
	}

	/** The manager holding one renderer per registered entity type; null before the client side is set up. */
	public static EntityRendererManager renderManager() {
		return renderManager;
	}
}

// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package standin;

import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;

/** The client side of loading: model registration, after which the renderers are built. */
public class Client {
	static void setup(IEventBus modBus) {
		modBus.post(new ModelRegistryEvent());
	}
}

// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package standin;

import net.minecraft.world.World;

/** The client's world: it only holds the client copies of entities that are being rendered. */
public class ClientWorld extends World {
	public ClientWorld() {
		super(true);
	}
}

// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;
import standin.EventBus;

public class MinecraftForge {
	public static final IEventBus EVENT_BUS = new EventBus("forge");
}

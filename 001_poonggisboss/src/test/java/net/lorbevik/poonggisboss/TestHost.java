package net.lorbevik.poonggisboss;

import standin.Host;
import standin.ModLoader;

/** Loads the mod once, through the stand-in, exactly as the launcher does. */
public class TestHost {
	public static void load() throws Exception {
		Host.echo = false;
		ModLoader.load();
	}
}

// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package standin;

import java.util.ArrayList;
import java.util.List;

/** Shared state of the stand-in host: the namespace being loaded, the tick, and the printed event log. */
public class Host {
	public static String activeNamespace = "minecraft";
	public static boolean echo = true;
	public static long tick;
	private static final List<String> events = new ArrayList<>();

	/** Prints one line for something the mod caused, and keeps it for whoever reads the log. */
	public static void log(String line) {
		line = "[" + tick + "] " + line;
		events.add(line);
		if (echo)
			System.out.println(line);
	}

	public static List<String> events() {
		return events;
	}

	public static void clearEvents() {
		events.clear();
	}
}

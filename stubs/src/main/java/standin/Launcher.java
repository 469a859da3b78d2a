// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/** Loads the mod, then reads one command a line from standard input and prints what happens. */
public class Launcher {
	public static void main(String[] args) throws IOException {
		ModLoader.load();
		Commands commands = new Commands();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			System.out.println("> " + line);
			try {
				commands.run(line.split("\\s+"));
			} catch (RuntimeException e) {
				System.out.println("error: " + e.getMessage());
			}
		}
	}

	/** Every id the mod registered, grouped by registry. */
	static List<String> registryListing(String modId) {
		List<String> out = new ArrayList<>();
		for (IForgeRegistry<?> registry : ForgeRegistries.inLoadOrder()) {
			TreeMap<ResourceLocation, Object> mine = new TreeMap<>();
			for (ResourceLocation key : registry.getKeys())
				if (key.getNamespace().equals(modId))
					mine.put(key, registry.getValue(key));
			if (mine.isEmpty())
				continue;
			out.add(registry.getRegistryName() + " (" + mine.size() + ")");
			mine.forEach((key, value) -> {
				if (value instanceof Item) {
					Item item = (Item) value;
					out.add("  " + key + "  tab=" + (item.func_77640_w() == null ? "none" : item.func_77640_w().func_200300_c()) + " maxDamage="
							+ item.func_77612_l());
				} else {
					out.add("  " + key);
				}
			});
		}
		return out;
	}
}

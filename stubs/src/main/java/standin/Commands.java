// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package standin;

/** The launcher's commands. */
public class Commands {
	public void run(String[] args) {
		switch (args[0]) {
			case "registry" :
				Launcher.registryListing(ModLoader.modId()).forEach(System.out::println);
				break;
			default :
				System.out.println("unknown command: " + args[0]);
		}
	}
}

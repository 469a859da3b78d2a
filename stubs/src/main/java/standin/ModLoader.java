// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import org.objectweb.asm.Type;

/** What Forge does at start-up: find the mod, scan it, build its @Mod class, then fire the loading events in order. */
public class ModLoader {
	private static String modId;
	private static Object modInstance;

	public static synchronized String load() throws IOException {
		if (modId != null)
			return modId;
		URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
		if (toml == null)
			throw new IllegalStateException("No META-INF/mods.toml on the class path");
		String id = readModId(toml);
		ModFileScanData scan = ModScan.scan(classPathEntry(toml));
		ModList.get().addModFile(id, new ModFileInfo(new ModFile(scan)));
		Vanilla.bootstrap();
		Host.activeNamespace = id;
		modId = id;
		modInstance = construct(scan, id);
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (IForgeRegistry<?> registry : ForgeRegistries.inLoadOrder()) {
			modBus.post(newRegisterEvent(registry));
			fillObjectHolders(scan);
		}
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new FMLCommonSetupEvent());
		Client.setup(modBus);
		return id;
	}

	public static String modId() {
		return modId;
	}

	public static Object modInstance() {
		return modInstance;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static RegistryEvent.Register<?> newRegisterEvent(IForgeRegistry<?> registry) {
		return new RegistryEvent.Register(registry);
	}

	private static String readModId(URL toml) throws IOException {
		try (InputStream in = toml.openStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
			String text = s.useDelimiter("\\A").hasNext() ? s.next() : "";
			// Only the first modId line counts, so only one mod is loaded; Forge loads each
			// [[mods]] entry a mods.toml lists.
			Matcher m = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
			if (!m.find())
				throw new IllegalStateException("mods.toml names no modId");
			return m.group(1);
		}
	}

	private static Path classPathEntry(URL toml) throws IOException {
		try {
			if ("jar".equals(toml.getProtocol())) {
				String spec = toml.toString();
				return Paths.get(new URI(spec.substring(4, spec.indexOf("!/"))));
			}
			return Paths.get(toml.toURI()).getParent().getParent();
		} catch (URISyntaxException e) {
			throw new IOException(e);
		}
	}

	private static Object construct(ModFileScanData scan, String id) {
		Type mod = Type.getType(Mod.class);
		for (ModFileScanData.AnnotationData a : scan.getAnnotations()) {
			if (a.getAnnotationType().equals(mod) && id.equals(a.getAnnotationData().get("value"))) {
				try {
					return Class.forName(a.getClassType().getClassName()).getConstructor().newInstance();
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Could not construct the @Mod class of " + id, e);
				}
			}
		}
		throw new IllegalStateException("No @Mod(\"" + id + "\") class found");
	}

	/** Fills each @ObjectHolder static final whose id is now registered and that is still empty. */
	private static void fillObjectHolders(ModFileScanData scan) {
		Type holder = Type.getType(ObjectHolder.class);
		for (ModFileScanData.AnnotationData a : scan.getAnnotations()) {
			// Only field-level holders are filled; a class-level @ObjectHolder, which in Forge
			// also turns the class's public static fields into holders, is skipped here.
			if (!a.getAnnotationType().equals(holder) || a.getTargetType() != java.lang.annotation.ElementType.FIELD)
				continue;
			try {
				Field field = Class.forName(a.getClassType().getClassName()).getDeclaredField(a.getMemberName());
				ResourceLocation key = new ResourceLocation((String) a.getAnnotationData().get("value"));
				for (IForgeRegistry<?> registry : ForgeRegistries.inLoadOrder()) {
					if (registry.getRegistrySuperType().isAssignableFrom(field.getType()) && registry.containsKey(key)
							&& StaticFields.get(field) == null)
						StaticFields.set(field, registry.getValue(key));
				}
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Bad @ObjectHolder on " + a.getClassType().getClassName() + "." + a.getMemberName(), e);
			}
		}
	}
}

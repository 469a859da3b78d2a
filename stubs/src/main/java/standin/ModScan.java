// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.ElementType;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraftforge.forgespi.language.ModFileScanData;

/** Reads every class file of a mod's class path entry and records its class and field annotations, as Forge's scan does. */
public class ModScan {
	public static ModFileScanData scan(Path root) throws IOException {
		ModFileScanData data = new ModFileScanData();
		if (Files.isDirectory(root)) {
			List<Path> classes;
			try (Stream<Path> walk = Files.walk(root)) {
				classes = walk.filter(p -> p.toString().endsWith(".class")).sorted().collect(Collectors.toList());
			}
			for (Path p : classes)
				try (InputStream in = Files.newInputStream(p)) {
					scanClass(in, data);
				}
		} else {
			try (JarFile jar = new JarFile(root.toFile())) {
				List<JarEntry> entries = new ArrayList<>();
				for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();)
					entries.add(e.nextElement());
				for (JarEntry entry : entries)
					if (entry.getName().endsWith(".class"))
						try (InputStream in = jar.getInputStream(entry)) {
							scanClass(in, data);
						}
			}
		}
		return data;
	}

	private static void scanClass(InputStream in, ModFileScanData data) throws IOException {
		new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
			private Type classType;

			@Override
			public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
				classType = Type.getObjectType(name);
			}

			@Override
			public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
				return record(data, descriptor, ElementType.TYPE, classType, classType.getClassName());
			}

			// Forge's scan also records annotations on methods; visitMethod is not overridden
			// here, so method annotations never reach the scan data.
			@Override
			public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
				return new FieldVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
						return record(data, annotation, ElementType.FIELD, classType, name);
					}
				};
			}
		}, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
	}

	private static AnnotationVisitor record(ModFileScanData data, String descriptor, ElementType target, Type classType, String member) {
		Map<String, Object> values = new HashMap<>();
		data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), target, classType, member, values));
		// Only values passed to visit are kept: enum constants, arrays and nested annotations
		// inside an annotation are dropped, while Forge's scan records them.
		return new AnnotationVisitor(Opcodes.ASM9) {
			@Override
			public void visit(String name, Object value) {
				values.put(name, value);
			}
		};
	}
}

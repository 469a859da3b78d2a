// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package standin;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** Reads and writes static fields, final ones included, as Forge does for @ObjectHolder. */
class StaticFields {
	private static final Unsafe UNSAFE;
	static {
		try {
			Field f = Unsafe.class.getDeclaredField("theUnsafe");
			f.setAccessible(true);
			UNSAFE = (Unsafe) f.get(null);
		} catch (ReflectiveOperationException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	static Object get(Field field) {
		UNSAFE.ensureClassInitialized(field.getDeclaringClass());
		return UNSAFE.getObjectVolatile(UNSAFE.staticFieldBase(field), UNSAFE.staticFieldOffset(field));
	}

	static void set(Field field, Object value) {
		UNSAFE.ensureClassInitialized(field.getDeclaringClass());
		UNSAFE.putObjectVolatile(UNSAFE.staticFieldBase(field), UNSAFE.staticFieldOffset(field), value);
	}
}

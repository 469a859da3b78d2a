// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public double func_74769_h(String key) {
		Object v = values.get(key);
		return v instanceof Number ? ((Number) v).doubleValue() : 0;
	}

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	public boolean func_74767_n(String key) {
		Object v = values.get(key);
		// Only booleans count here, whereas Minecraft reads any non-zero numeric tag as true.
		return v instanceof Boolean && (Boolean) v;
	}

	public void func_74757_a(String key, boolean value) {
		values.put(key, value);
	}

	@Override
	public String toString() {
		return values.toString();
	}
}

// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package net.minecraftforge.event.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
	private static final Map<EntityType<?>, AttributeModifierMap> MAPS = new HashMap<>();

	public void put(EntityType<? extends LivingEntity> entity, AttributeModifierMap map) {
		if (MAPS.containsKey(entity))
			throw new IllegalStateException("Duplicate DefaultAttributes entry: " + entity);
		MAPS.put(entity, map);
	}

	/** The map put for a type, or null if none was: such a type cannot be created. */
	public static AttributeModifierMap attributesOf(EntityType<?> type) {
		return MAPS.get(type);
	}
}

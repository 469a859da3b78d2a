// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

/** Keeps the renderer factories until the renderer manager builds them. */
public class RenderingRegistry {
	private static final Map<EntityType<?>, IRenderFactory<?>> entityRenderers = new LinkedHashMap<>();

	public static <T extends Entity> void registerEntityRenderingHandler(EntityType<T> entityClass, IRenderFactory<? super T> renderFactory) {
		Objects.requireNonNull(entityClass, "renderer registered for an entity type that is null (not built yet?)");
		entityRenderers.put(entityClass, renderFactory);
	}

	/** Builds one renderer per registered type with the given manager. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void loadEntityRenderers(EntityRendererManager manager) {
		entityRenderers.forEach((type, factory) -> build(manager, (EntityType) type, (IRenderFactory) factory));
	}

	private static <T extends Entity> void build(EntityRendererManager manager, EntityType<T> type, IRenderFactory<? super T> factory) {
		manager.register(type, factory.createRenderFor(manager));
	}
}

/*
 * Binds the entity type in Skullbomb2Item.arrow to a sprite renderer when models register, so the
 * projectile is drawn as a flat item image rather than a model.
 */
package net.lorbevik.poonggisboss.entity.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.lorbevik.poonggisboss.item.Skullbomb2Item;

@OnlyIn(Dist.CLIENT)
public class Skullbomb2Renderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// SpriteRenderer takes the game's item renderer and draws whatever stack the entity
			// reports.
			RenderingRegistry.registerEntityRenderingHandler(Skullbomb2Item.arrow, renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}

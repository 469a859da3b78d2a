/*
 * Gives the icicle entity its client-side look. When the model registry event fires, a renderer
 * factory is registered for IcicleEntity.entity; it builds a mob renderer around a fixed
 * sixteen-box model and one texture. The pose hook is empty, so every icicle is drawn in the same
 * shape, moved only by the matrix stack the renderer passes in.
 */
package net.lorbevik.poonggisboss.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.lorbevik.poonggisboss.entity.IcicleEntity;

@OnlyIn(Dist.CLIENT)
public class IcicleRenderer {
    public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
	    public void registerModels(ModelRegistryEvent event) {
			// The factory lambda builds a new renderer and model each time it is called with a
			// render manager; 0.5f is the shadow radius.
			RenderingRegistry.registerEntityRenderingHandler(IcicleEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelicicle(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every icicle uses this one texture, whatever the entity's state.
						return new ResourceLocation("poonggis_boss:textures/icicle.png");
					}
				};
			});
	    }
	}
	
	public static class Modelicicle extends EntityModel<Entity> {
		private final ModelRenderer bb_main;
	
		public Modelicicle() {
			field_78090_t = 64;
			field_78089_u = 64;
	
			// Each following pair of calls picks a texture offset in the 64 by 64 sheet, then adds
			// a box given by its origin x, y, z, its size and an inflation of 0.
			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			// Four 7x2x7 slabs at y -25 tile a 16 by 16 top with a 2-unit gap on each axis; for
			// example, x runs from -8 to -1 and from 1 to 8.
			bb_main.func_78784_a(3, 4).func_228303_a_(-8.0F, -25.0F, -8.0F, 7.0F, 2.0F, 7.0F, 0.0F, false);
			bb_main.func_78784_a(0, 18).func_228303_a_(1.0F, -25.0F, -8.0F, 7.0F, 2.0F, 7.0F, 0.0F, false);
			bb_main.func_78784_a(0, 9).func_228303_a_(-8.0F, -25.0F, 1.0F, 7.0F, 2.0F, 7.0F, 0.0F, false);
			bb_main.func_78784_a(0, 0).func_228303_a_(1.0F, -25.0F, 1.0F, 7.0F, 2.0F, 7.0F, 0.0F, false);
			// Each quarter holds one spike of three boxes, 5, 4 and 3 wide, stacked from y -23
			// through -17 and -10 down to -3. All three share one centre column, here x -4.5 and z
			// 4.5.
			bb_main.func_78784_a(6, 9).func_228303_a_(-7.0F, -23.0F, 2.0F, 5.0F, 6.0F, 5.0F, 0.0F, false);
			bb_main.func_78784_a(8, 11).func_228303_a_(-6.0F, -10.0F, 3.0F, 3.0F, 7.0F, 3.0F, 0.0F, false);
			bb_main.func_78784_a(7, 10).func_228303_a_(-6.5F, -17.0F, 2.5F, 4.0F, 7.0F, 4.0F, 0.0F, false);
			bb_main.func_78784_a(6, 9).func_228303_a_(2.0F, -23.0F, 2.0F, 5.0F, 6.0F, 5.0F, 0.0F, false);
			bb_main.func_78784_a(7, 10).func_228303_a_(2.5F, -17.0F, 2.5F, 4.0F, 7.0F, 4.0F, 0.0F, false);
			bb_main.func_78784_a(8, 11).func_228303_a_(3.0F, -10.0F, 3.0F, 3.0F, 7.0F, 3.0F, 0.0F, false);
			bb_main.func_78784_a(6, 9).func_228303_a_(2.0F, -23.0F, -7.0F, 5.0F, 6.0F, 5.0F, 0.0F, false);
			bb_main.func_78784_a(7, 10).func_228303_a_(2.5F, -17.0F, -6.5F, 4.0F, 7.0F, 4.0F, 0.0F, false);
			bb_main.func_78784_a(8, 11).func_228303_a_(3.0F, -10.0F, -6.0F, 3.0F, 7.0F, 3.0F, 0.0F, false);
			bb_main.func_78784_a(6, 9).func_228303_a_(-7.0F, -23.0F, -7.0F, 5.0F, 6.0F, 5.0F, 0.0F, false);
			bb_main.func_78784_a(7, 10).func_228303_a_(-6.5F, -17.0F, -6.5F, 4.0F, 7.0F, 4.0F, 0.0F, false);
			bb_main.func_78784_a(8, 11).func_228303_a_(-6.0F, -10.0F, -6.0F, 3.0F, 7.0F, 3.0F, 0.0F, false);
		}
	
		/**
		 * Empty, so limb swing, age and head angles never change the model.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
		}
	
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Draws the root part and all its boxes with the caller's transform, light and
			// overlay.
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Sets a part's x, y and z rotation angles in one call.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}

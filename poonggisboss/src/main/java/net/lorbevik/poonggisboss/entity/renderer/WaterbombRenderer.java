/*
 * Draws the water bomb mob on the client as one static, rounded blob. ModelRegisterHandler binds
 * WaterbombEntity.entity to a MobRenderer that uses Modelwater_bomb and a fixed texture. The model
 * builds its shape once in the constructor and draws it in a single call. Its setup method leaves
 * every angle untouched.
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
import net.lorbevik.poonggisboss.entity.WaterbombEntity;

@OnlyIn(value = Dist.CLIENT)
public class WaterbombRenderer {
	/**
	 * registerModels is an instance method, so an object of this class must be on the mod event
	 * bus. WaterbombEntity.entity must be set before the event fires.
	 */
	public static class ModelRegisterHandler {
         @SubscribeEvent
         @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event)
        {
        	RenderingRegistry.registerEntityRenderingHandler(WaterbombEntity.entity, renderManager -> {
    			// The 0.5f argument is the shadow radius. The anonymous subclass only supplies the
    			// texture path.
    			return new MobRenderer(renderManager, new Modelwater_bomb(), 0.5f) {
    				@SuppressWarnings("deprecation")
                    @Override
    				public ResourceLocation func_110775_a(Entity entity) {
    					return new ResourceLocation("poonggis_boss:textures/water_bomb.png");
    				}
    			};
    		
        });
        }
	}
	public static class Modelwater_bomb extends EntityModel<Entity> {
		private final ModelRenderer bb_main;

		public Modelwater_bomb() {
			field_78090_t = 256;
			field_78089_u = 256;

			// Four overlapping boxes share one part, each centred on x and z, with sizes 24 by 22
			// by 20, 22 by 24 by 22, 20 by 22 by 24 and 20 by 26 by 20. They are longest on x, y,
			// z and y respectively, so their union reads as a rounded ball rather than a cube.
			// Their y ranges centre near minus 20 below the pivot at 24.
			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.func_78784_a(68, 26).func_228303_a_(-12.0F, -31.0F, -10.0F, 24.0F, 22.0F, 20.0F, 0.0F, false);
			bb_main.func_78784_a(0, 46).func_228303_a_(-11.0F, -32.0F, -11.0F, 22.0F, 24.0F, 22.0F, 0.0F, false);
			bb_main.func_78784_a(0, 0).func_228303_a_(-10.0F, -31.0F, -12.0F, 20.0F, 22.0F, 24.0F, 0.0F, false);
			bb_main.func_78784_a(68, 72).func_228303_a_(-10.0F, -33.0F, -10.0F, 20.0F, 26.0F, 20.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Left empty, so the blob never turns relative to the position the renderer gives it.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

		}
	}
}

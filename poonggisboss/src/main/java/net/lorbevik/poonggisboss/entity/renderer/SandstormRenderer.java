/*
 * Draws the sandstorm mob on the client as a stack of five square layers that spin. When the
 * model-registry event fires, ModelRegisterHandler binds SandstormEntity.entity to a MobRenderer.
 * That renderer is built around Modelsand_storm and uses one fixed texture. The base renderer then
 * calls the model's setup method to turn the layers by age, and its render method to draw all five
 * layers.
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
import net.lorbevik.poonggisboss.entity.SandstormEntity;

@OnlyIn(value = Dist.CLIENT)
public class SandstormRenderer {
	/**
	 * registerModels is an instance method, so Forge only calls it if an object of this class, not
	 * the class itself, is registered on the mod event bus. SandstormEntity.entity must already
	 * hold the entity type when the event fires.
	 */
	public static class ModelRegisterHandler {
         @SubscribeEvent
         @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event)
        {
        	RenderingRegistry.registerEntityRenderingHandler(SandstormEntity.entity, renderManager -> {
    			// The 0.5f argument is the shadow radius. The anonymous subclass exists only to
    			// supply the texture path.
    			return new MobRenderer(renderManager, new Modelsand_storm(), 0.5f) {
    				@SuppressWarnings("deprecation")
                    @Override
    				public ResourceLocation func_110775_a(Entity entity) {
    					return new ResourceLocation("poonggis_boss:textures/sand_storm.png");
    				}
    			};
    		
        });
        }
	}
	public static class Modelsand_storm extends EntityModel<Entity> {
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;

		/**
		 * Pivot heights run 24, 19, 14, 9, 3 while box widths run 6, 8, 12, 14, 20. Model y grows
		 * downward, so the layers form a funnel that widens toward the top. The five are separate
		 * parts rather than children of one, so each can be spun on its own.
		 */
		public Modelsand_storm() {
			field_78090_t = 128;
			field_78089_u = 128;

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			bone.func_78784_a(26, 51).func_228303_a_(-3.0F, -3.0F, -3.0F, 6.0F, 3.0F, 6.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 19.0F, 0.0F);
			bone2.func_78784_a(0, 46).func_228303_a_(-4.0F, -1.0F, -4.0F, 8.0F, 3.0F, 8.0F, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 14.0F, 0.0F);
			bone3.func_78784_a(44, 34).func_228303_a_(-6.0F, -1.0F, -6.0F, 12.0F, 5.0F, 12.0F, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, 9.0F, 0.0F);
			bone4.func_78784_a(0, 26).func_228303_a_(-7.0F, -2.0F, -7.0F, 14.0F, 6.0F, 14.0F, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, 3.0F, 0.0F);
			bone5.func_78784_a(0, 0).func_228303_a_(-10.0F, -2.0F, -10.0F, 20.0F, 6.0F, 20.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Each part applies its own pivot and rotation, so the order of these five calls does
			// not change where anything lands.
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone5.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Copies x, y and z straight into the part's three rotation fields, replacing any earlier
		 * values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		// neighbouring layers spin in opposite directions over time
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// ageInTicks is the animation time; at 20 ticks each layer is turned by 10 radians,
			// with the sign alternating so adjacent layers counter-rotate.
			this.bone3.field_78796_g = -ageInTicks / 2;
			// ageInTicks is never wrapped, so the angles grow without bound. Drawing is unaffected
			// because rotation repeats every full turn: the 50 radians reached at 100 ticks look
			// the same as about 6.02 radians.
			this.bone2.field_78796_g = ageInTicks / 2;
			this.bone5.field_78796_g = -ageInTicks / 2;
			this.bone4.field_78796_g = ageInTicks / 2;
			this.bone.field_78796_g = -ageInTicks / 2;
		}
	}
}

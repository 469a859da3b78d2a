/*
 * Client-side rendering for FrostmagmaEntity: a box model with a fixed part hierarchy, a renderer
 * that textures it, and a layer that draws the same model again with a second texture at a fixed
 * light value. registerModels, once fired by ModelRegistryEvent, gives RenderingRegistry a factory
 * that builds a MobRenderer around a new Modelfrost_magma and adds a GlowingLayer to it. The
 * model's state is its part fields: func_225597_a_ writes angles into them and func_225598_a_
 * draws the root parts. Both the base pass and GlowingLayer therefore show whichever pose was
 * written last.
 */
package net.lorbevik.poonggisboss.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.lorbevik.poonggisboss.entity.FrostmagmaEntity;

@OnlyIn(Dist.CLIENT)
public class FrostmagmaRenderer {

	/**
	 * registerModels is an instance method, so this handler only runs if an instance of it, not
	 * the class, is registered on the event bus that posts ModelRegistryEvent.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory, so each render manager passed to it gets its own renderer,
			// model and glowing layer rather than sharing one.
			RenderingRegistry.registerEntityRenderingHandler(FrostmagmaEntity.entity, renderManager -> {
				// Anonymous MobRenderer subclass whose instance initializer attaches the layer at
				// construction, so no renderer from this factory exists without it; 0.5f is passed
				// as the third MobRenderer argument.
				return new MobRenderer(renderManager, new Modelfrost_magma(), 0.5f) {
					{
						this.func_177094_a(new GlowingLayer(this)); // Add glowing layer
					}

					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every Frostmagma entity gets the same texture, because the entity
						// argument is ignored; a new ResourceLocation is built on each call.
						return new ResourceLocation("poonggis_boss:textures/frost_magma.png");
					}
				};
			});
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {

		public GlowingLayer(IEntityRenderer<T, M> renderer) {
			super(renderer);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			// A buffer for the glow texture is fetched on every call, and the renderer's own model
			// is drawn into it with the current matrix stack, so the glow lines up exactly with
			// the base geometry and pose.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_
					(new ResourceLocation("poonggis_boss:textures/frost_magma_glowing.png")));
			// Rendered at full brightness so the layer glows
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_,
					1f, 1f, 1f, 1f);
		}
	}

	/**
	 * Parts built in the constructor never change shape; only the angle fields of head, foot,
	 * R_arm and R_arm3 are rewritten later, in func_225597_a_.
	 */
	public static class Modelfrost_magma extends EntityModel<Entity> {
		/**
		 * Of these eighteen parts, ten are drawn directly; shoulder through shoulder6, R_arm2 and
		 * R_arm4 appear only as arguments to a parent's func_78792_a and are never drawn on their
		 * own.
		 */
		private final ModelRenderer R_arm;
		private final ModelRenderer shoulder;
		private final ModelRenderer shoulder2;
		private final ModelRenderer R_arm2;
		private final ModelRenderer R_arm3;
		private final ModelRenderer shoulder3;
		private final ModelRenderer shoulder4;
		private final ModelRenderer R_arm4;
		private final ModelRenderer head;
		private final ModelRenderer shoulder5;
		private final ModelRenderer shoulder6;
		private final ModelRenderer foot;
		private final ModelRenderer spike;
		private final ModelRenderer spike2;
		private final ModelRenderer spike3;
		private final ModelRenderer shoulder7;
		private final ModelRenderer shoulder8;
		private final ModelRenderer bb_main;

		/**
		 * Angles given to setRotationAngle here are in radians, matching the degree-to-radian
		 * conversion in func_225597_a_; for example 0.3491 is about 20 degrees and 1.5708 is about
		 * 90 degrees.
		 */
		public Modelfrost_magma() {
			field_78090_t = 256;
			field_78089_u = 256;

			R_arm = new ModelRenderer(this);
			R_arm.func_78793_a(-16.0F, -12.0F, 0.0F);
			setRotationAngle(R_arm, 0.0F, 0.0F, 0.3491F);
			R_arm.func_78784_a(192, 81).func_228303_a_(-5.0F, -2.0F, -5.0F, 9.0F, 11.0F, 10.0F, 0.0F, false);

			// shoulder and shoulder2 share one position and one set of three boxes, and differ
			// only in their angles (0.4363/0.829 versus 0.3491/-0.5236), which fans them out in
			// two directions from R_arm.
			shoulder = new ModelRenderer(this);
			shoulder.func_78793_a(0.0F, 3.0F, 0.0F);
			R_arm.func_78792_a(shoulder);
			setRotationAngle(shoulder, 0.0F, 0.4363F, 0.829F);
			shoulder.func_78784_a(207, 2)
					.func_228303_a_(-11.0F, -2.0F, -2.0F, 6.0F, 5.0F, 5.0F, 0.0F, false);
			shoulder.func_78784_a(212, 5)
					.func_228303_a_(-19.0F, -0.5F, -0.5F, 4.0F, 2.0F, 2.0F, 0.0F, false);
			shoulder.func_78784_a(211, 4)
					.func_228303_a_(-15.0F, -1.0F, -1.0F, 4.0F, 3.0F, 3.0F, 0.0F, false);

			shoulder2 = new ModelRenderer(this);
			shoulder2.func_78793_a(0.0F, 3.0F, 0.0F);
			R_arm.func_78792_a(shoulder2);
			setRotationAngle(shoulder2, 0.0F, 0.3491F, -0.5236F);
			shoulder2.func_78784_a(207, 3)
					.func_228303_a_(-11.0F, -2.0F, -2.0F, 6.0F, 5.0F, 5.0F, 0.0F, false);
			shoulder2.func_78784_a(212, 5)
					.func_228303_a_(-19.0F, -0.5F, -0.5F, 4.0F, 2.0F, 2.0F, 0.0F, false);
			shoulder2.func_78784_a(211, 4)
					.func_228303_a_(-15.0F, -1.0F, -1.0F, 4.0F, 3.0F, 3.0F, 0.0F, false);

			// R_arm2 is passed to R_arm's func_78792_a, so it follows whatever angle
			// func_225597_a_ later gives R_arm.
			R_arm2 = new ModelRenderer(this);
			R_arm2.func_78793_a(0.0F, 9.0F, 0.0F);
			R_arm.func_78792_a(R_arm2);
			setRotationAngle(R_arm2, -0.5672F, 0.0F, 0.0F);
			R_arm2.func_78784_a(193, 79)
					.func_228303_a_(-4.1F, -3.0F, -4.0F, 8.0F, 20.0F, 8.0F, 0.0F, false);

			// R_arm3's branch mirrors R_arm's across x: the position -16 becomes 16, z angles and
			// the y angles of its shoulders are negated, and box starts move from -11 to 5, so
			// with extent 6 the span -11..-5 becomes 5..11.
			R_arm3 = new ModelRenderer(this);
			R_arm3.func_78793_a(16.0F, -12.0F, 0.0F);
			setRotationAngle(R_arm3, 0.0F, 0.0F, -0.3491F);
			R_arm3.func_78784_a(192, 81).func_228303_a_(-4.0F, -2.0F, -5.0F, 9.0F, 11.0F, 10.0F, 0.0F, false);

			shoulder3 = new ModelRenderer(this);
			shoulder3.func_78793_a(0.0F, 3.0F, 0.0F);
			R_arm3.func_78792_a(shoulder3);
			setRotationAngle(shoulder3, 0.0F, -0.4363F, -0.829F);
			shoulder3.func_78784_a(207, 2)
					.func_228303_a_(5.0F, -2.0F, -2.0F, 6.0F, 5.0F, 5.0F, 0.0F, false);
			shoulder3.func_78784_a(212, 5)
					.func_228303_a_(15.0F, -0.5F, -0.5F, 4.0F, 2.0F, 2.0F, 0.0F, false);
			shoulder3.func_78784_a(211, 4)
					.func_228303_a_(11.0F, -1.0F, -1.0F, 4.0F, 3.0F, 3.0F, 0.0F, false);

			shoulder4 = new ModelRenderer(this);
			shoulder4.func_78793_a(0.0F, 3.0F, 0.0F);
			R_arm3.func_78792_a(shoulder4);
			setRotationAngle(shoulder4, 0.0F, -0.3491F, 0.5236F);
			shoulder4.func_78784_a(207, 4)
					.func_228303_a_(5.0F, -2.0F, -2.0F, 6.0F, 5.0F, 5.0F, 0.0F, false);
			shoulder4.func_78784_a(212, 5)
					.func_228303_a_(15.0F, -0.5F, -0.5F, 4.0F, 2.0F, 2.0F, 0.0F, false);
			shoulder4.func_78784_a(211, 4)
					.func_228303_a_(11.0F, -1.0F, -1.0F, 4.0F, 3.0F, 3.0F, 0.0F, false);

			R_arm4 = new ModelRenderer(this);
			R_arm4.func_78793_a(0.0F, 9.0F, 0.0F);
			R_arm3.func_78792_a(R_arm4);
			setRotationAngle(R_arm4, -0.5672F, 0.0F, 0.0F);
			R_arm4.func_78784_a(193, 79).func_228303_a_(-3.9F, -3.0F, -4.0F, 8.0F, 20.0F, 8.0F, 0.0F, false);

			// Only head's own angles are rewritten each pose, and shoulder5 and shoulder6 are
			// passed to its func_78792_a, so both turn with the head.
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -24.0F, 0.0F);
			head.func_78784_a(181, 82)
					.func_228303_a_(-6.0F, -5.0F, -6.0F, 12.0F, 11.0F, 12.0F, 0.0F, false);

			shoulder5 = new ModelRenderer(this);
			shoulder5.func_78793_a(-0.5F, 0.0F, -2.0F);
			head.func_78792_a(shoulder5);
			setRotationAngle(shoulder5, 1.5708F, 0.6545F, 1.5708F);
			shoulder5.func_78784_a(207, 2)
					.func_228303_a_(-11.0F, -2.0F, -2.0F, 6.0F, 5.0F, 5.0F, 0.0F, false);
			shoulder5.func_78784_a(212, 5)
					.func_228303_a_(-19.0F, -0.5F, -0.5F, 4.0F, 2.0F, 2.0F, 0.0F, false);
			shoulder5.func_78784_a(211, 4)
					.func_228303_a_(-15.0F, -1.0F, -1.0F, 4.0F, 3.0F, 3.0F, 0.0F, false);

			shoulder6 = new ModelRenderer(this);
			shoulder6.func_78793_a(-0.5F, 0.0F, -2.0F);
			head.func_78792_a(shoulder6);
			setRotationAngle(shoulder6, 1.5708F, 1.3963F, 1.5708F);
			shoulder6.func_78784_a(207, 3)
					.func_228303_a_(-11.0F, -2.0F, -2.0F, 6.0F, 5.0F, 5.0F, 0.0F, false);
			shoulder6.func_78784_a(209, 7)
					.func_228303_a_(-19.0F, -0.5F, -0.5F, 4.0F, 2.0F, 2.0F, 0.0F, false);
			shoulder6.func_78784_a(210, 5)
					.func_228303_a_(-15.0F, -1.0F, -1.0F, 4.0F, 3.0F, 3.0F, 0.0F, false);

			// foot sits at y 24, the same position as bb_main, and its only later change is the y
			// angle written from ageInTicks.
			foot = new ModelRenderer(this);
			foot.func_78793_a(0.0F, 24.0F, 0.0F);
			foot.func_78784_a(131, 3)
					.func_228303_a_(-9.0F, -5.0F, -9.0F, 18.0F, 5.0F, 18.0F, 0.0F, false);

			// spike, spike2 and spike3 reuse the same five-box layout and differ in y position
			// (-8, 1, 9) and middle angle (0.8727, 1.0908, 1.3526), so they step down the body at
			// growing angles.
			spike = new ModelRenderer(this);
			spike.func_78793_a(-0.5F, -8.0F, -1.0F);
			setRotationAngle(spike, 1.5708F, 0.8727F, 1.5708F);
			spike.func_78784_a(203, 6)
					.func_228303_a_(-11.0F, -2.0F, -5.0F, 6.0F, 8.0F, 8.0F, 0.0F, false);
			spike.func_78784_a(209, 3)
					.func_228303_a_(-19.0F, -0.5F, -3.5F, 4.0F, 5.0F, 5.0F, 0.0F, false);
			spike.func_78784_a(210, 8)
					.func_228303_a_(-23.0F, 0.5F, -2.5F, 4.0F, 3.0F, 3.0F, 0.0F, false);
			spike.func_78784_a(210, 14)
					.func_228303_a_(-27.0F, 1.0F, -2.25F, 4.0F, 2.0F, 2.0F, 0.0F, false);
			spike.func_78784_a(208, 5)
					.func_228303_a_(-15.0F, -1.0F, -4.0F, 4.0F, 6.0F, 6.0F, 0.0F, false);

			spike2 = new ModelRenderer(this);
			spike2.func_78793_a(-0.5F, 1.0F, -1.0F);
			setRotationAngle(spike2, 1.5708F, 1.0908F, 1.5708F);
			spike2.func_78784_a(205, 6)
					.func_228303_a_(-11.0F, -2.0F, -5.0F, 6.0F, 8.0F, 8.0F, 0.0F, false);
			spike2.func_78784_a(209, 3)
					.func_228303_a_(-19.0F, -0.5F, -3.5F, 4.0F, 5.0F, 5.0F, 0.0F, false);
			spike2.func_78784_a(210, 8)
					.func_228303_a_(-23.0F, 0.5F, -2.5F, 4.0F, 3.0F, 3.0F, 0.0F, false);
			spike2.func_78784_a(211, 14)
					.func_228303_a_(-27.0F, 1.0F, -2.25F, 4.0F, 2.0F, 2.0F, 0.0F, false);
			spike2.func_78784_a(208, 5)
					.func_228303_a_(-15.0F, -1.0F, -4.0F, 4.0F, 6.0F, 6.0F, 0.0F, false);

			spike3 = new ModelRenderer(this);
			spike3.func_78793_a(-0.5F, 9.0F, -1.0F);
			setRotationAngle(spike3, 1.5708F, 1.3526F, 1.5708F);
			spike3.func_78784_a(205, 6)
					.func_228303_a_(-11.0F, -2.0F, -5.0F, 6.0F, 8.0F, 8.0F, 0.0F, false);
			spike3.func_78784_a(209, 3)
					.func_228303_a_(-19.0F, -0.5F, -3.5F, 4.0F, 5.0F, 5.0F, 0.0F, false);
			spike3.func_78784_a(210, 8)
					.func_228303_a_(-23.0F, 0.5F, -2.5F, 4.0F, 3.0F, 3.0F, 0.0F, false);
			spike3.func_78784_a(211, 14)
					.func_228303_a_(-27.0F, 1.0F, -2.25F, 4.0F, 2.0F, 2.0F, 0.0F, false);
			spike3.func_78784_a(208, 5)
					.func_228303_a_(-15.0F, -1.0F, -4.0F, 4.0F, 6.0F, 6.0F, 0.0F, false);

			// shoulder7 and shoulder8 are mirror images: x positions ±11.5, the second and third
			// angles negated, and box starts -11/-19/-15 flipped to 5/15/11.
			shoulder7 = new ModelRenderer(this);
			shoulder7.func_78793_a(-11.5F, -9.0F, -1.0F);
			setRotationAngle(shoulder7, 1.7427F, -0.7703F, 1.3264F);
			shoulder7.func_78784_a(207, 3)
					.func_228303_a_(-11.0F, -2.0F, -2.0F, 6.0F, 5.0F, 5.0F, 0.0F, false);
			shoulder7.func_78784_a(212, 5)
					.func_228303_a_(-19.0F, -0.5F, -0.5F, 4.0F, 2.0F, 2.0F, 0.0F, false);
			shoulder7.func_78784_a(211, 4)
					.func_228303_a_(-15.0F, -1.0F, -1.0F, 4.0F, 3.0F, 3.0F, 0.0F, false);

			shoulder8 = new ModelRenderer(this);
			shoulder8.func_78793_a(11.5F, -9.0F, -1.0F);
			setRotationAngle(shoulder8, 1.7427F, 0.7703F, -1.3264F);
			shoulder8.func_78784_a(206, 3)
					.func_228303_a_(5.0F, -2.0F, -2.0F, 6.0F, 5.0F, 5.0F, 0.0F, false);
			shoulder8.func_78784_a(212, 5)
					.func_228303_a_(15.0F, -0.5F, -0.5F, 4.0F, 2.0F, 2.0F, 0.0F, false);
			shoulder8.func_78784_a(210, 5)
					.func_228303_a_(11.0F, -1.0F, -1.0F, 4.0F, 3.0F, 3.0F, 0.0F, false);

			// bb_main is never rotated; its four boxes, stacked by their y starts -13, -22, -32
			// and -39, form the fixed body.
			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.func_78784_a(156, 7)
					.func_228303_a_(-6.0F, -13.0F, -6.0F, 12.0F, 8.0F, 12.0F, 0.0F, false);
			bb_main.func_78784_a(135, 4)
					.func_228303_a_(-9.0F, -22.0F, -7.0F, 18.0F, 9.0F, 14.0F, 0.0F, false);
			bb_main.func_78784_a(174, 81)
					.func_228303_a_(-11.0F, -32.0F, -8.0F, 22.0F, 10.0F, 16.0F, 0.0F, false);
			bb_main.func_78784_a(161, 85)
					.func_228303_a_(-15.0F, -39.0F, -6.0F, 30.0F, 7.0F, 12.0F, 0.0F, false);
		}

		/**
		 * The ten calls cover each part that is never passed to another part's func_78792_a, so
		 * adding a new top-level part also needs a call here or it will not be drawn.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			R_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			R_arm3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			foot.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			spike.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			spike2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			spike3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			shoulder7.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			shoulder8.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Only assigns the three angle fields; position and boxes are left unchanged.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π (about 57.2958) turns degrees into radians, so a netHeadYaw of 90
			// gives about 1.5708.
			head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
	        head.field_78795_f = headPitch / (180F / (float)Math.PI);
			
			// The foot spins continuously with the entity's age
			foot.field_78796_g = ageInTicks;
			// The value is remapped to (1 - p)^4 by squaring twice: p = 0 gives 1, p = 0.5 gives
			// 0.0625, and p = 1 gives 0.
			float progress = this.field_217112_c;
			progress = 1.0F - progress;
			progress *= progress;
			progress *= progress;
			// The two arms get opposite angles scaled to π/3: with progress 1 both are 0, with
			// 0.0625 R_arm gets about -0.9817 and R_arm3 about 0.9817, and with 0 they reach
			// ∓1.0472.
			R_arm.field_78795_f = (-1f + progress) * (float) Math.PI/(3.0f);
			R_arm3.field_78795_f = (1f - progress) * (float) Math.PI/(3.0f);
		}
	}

}

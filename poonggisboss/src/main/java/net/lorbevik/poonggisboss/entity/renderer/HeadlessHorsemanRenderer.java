/*
 * Client-side rendering for HeadlessHorsemanEntity: a hand-built model of a horse and rider, a
 * glow pass over it, and the handler that registers both for the entity type. ModelRegisterHandler
 * creates a MobRenderer around ModelHeadlessHorsemanModel and adds a GlowingLayer to it. Each
 * frame the model is posed from the walk and attack-swing values, drawn with the base texture, and
 * then drawn again by the layer with a glow texture. Parts form parent-child trees, so a parent's
 * pivot and rotation carry over to its children, and render only has to draw the root parts.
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
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.lorbevik.poonggisboss.entity.HeadlessHorsemanEntity;

	@OnlyIn(Dist.CLIENT)
	public class HeadlessHorsemanRenderer {
			@OnlyIn(Dist.CLIENT)
			private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
				public GlowingLayer(IEntityRenderer<T, M> er) {
					super(er);
				}

				@Override
				public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
						T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
						float netHeadYaw, float headPitch) {
					// A fresh ResourceLocation is built on every call, and the pass gets its own
					// render type from RenderType.func_228652_i_ rather than the parent
					// renderer's.
					IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("poonggis_boss:textures/headlesshorsemanmodelglow1.png")));
					// The same model, already posed for this frame by the parent renderer, is
					// drawn again over the base pass. The light value is a fixed constant instead
					// of packedLightIn, so the glow does not follow the light level where the
					// entity stands.
					this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
				}
			}


			/**
			 * Every part is built once in the constructor. Pivots and box corners are in model
			 * units, and each child's pivot is measured from its parent's pivot.
			 */
			public static class ModelHeadlessHorsemanModel extends EntityModel<Entity> {
				private final ModelRenderer head;
				private final ModelRenderer headCap;
				private final ModelRenderer headBand;
				private final ModelRenderer headPart3;
				private final ModelRenderer headPart1;
				private final ModelRenderer headPart2;
				private final ModelRenderer headPart4;
				private final ModelRenderer frontLeftLeg;
				private final ModelRenderer torso;
				private final ModelRenderer neck;
				private final ModelRenderer neckRotated;
				private final ModelRenderer frontRightLeg;
				private final ModelRenderer backRightLeg;
				private final ModelRenderer backLeftLeg;
				private final ModelRenderer backLeftLegGlow;
				private final ModelRenderer backRightLegGlow;
				private final ModelRenderer frontLeftLegGlow;
				private final ModelRenderer body;
				private final ModelRenderer L_leg;
				private final ModelRenderer L_leg2;
				private final ModelRenderer R_leg;
				private final ModelRenderer R_leg2;
				private final ModelRenderer R_arm;
				private final ModelRenderer R_arm2;
				private final ModelRenderer spear;
				private final ModelRenderer R_arm3;
				private final ModelRenderer R_arm4;

				public ModelHeadlessHorsemanModel() {
					// The texture offsets below are read against a 128 by 128 sheet.
					field_78090_t = 128;
					field_78089_u = 128;

					head = new ModelRenderer(this);
					head.func_78793_a(0.0F, 4.0F, -12.0F);
					// 0.5236 radians is about 30 degrees around the x axis.
					setRotationAngle(head, 0.5236F, 0.0F, 0.0F);
					head.func_78784_a(72, 74).func_228303_a_(-2.05F, -6.0F, -2.0F, 4.0F, 12.0F, 7.0F, 0.0F, false);

					headCap = new ModelRenderer(this);
					headCap.func_78793_a(0.0F, 0.0F, 0.0F);
					// Attached as a child with a zero pivot, so headCap shares head's pivot and
					// its 30 degree tilt.
					head.func_78792_a(headCap);
					headCap.func_78784_a(74, 8).func_228303_a_(-2.0F, -11.0F, -4.0F, 4.0F, 5.0F, 2.0F, 0.2F, false);

					headBand = new ModelRenderer(this);
					headBand.func_78793_a(0.0F, 0.0F, 0.0F);
					head.func_78792_a(headBand);
					headBand.func_78784_a(79, 64).func_228303_a_(-3.0F, -11.0F, -2.0F, 6.0F, 5.0F, 7.0F, 0.0F, false);

					headPart3 = new ModelRenderer(this);
					headPart3.func_78793_a(0.0F, 0.0F, 0.0F);
					head.func_78792_a(headPart3);


					headPart1 = new ModelRenderer(this);
					headPart1.func_78793_a(0.0F, 0.0F, 0.0F);
					head.func_78792_a(headPart1);
					headPart1.func_78784_a(83, 60).func_228303_a_(-1.0F, -11.0F, 5.01F, 2.0F, 16.0F, 2.0F, 0.0F, false);

					headPart2 = new ModelRenderer(this);
					headPart2.func_78793_a(0.0F, 0.0F, 0.0F);
					head.func_78792_a(headPart2);
					headPart2.func_78784_a(81, 66).func_228303_a_(-2.0F, -11.0F, -7.0F, 4.0F, 5.0F, 5.0F, 0.0F, false);

					headPart4 = new ModelRenderer(this);
					headPart4.func_78793_a(0.0F, 0.0F, 0.0F);
					head.func_78792_a(headPart4);

					frontLeftLeg = new ModelRenderer(this);
					frontLeftLeg.func_78793_a(-4.0F, 14.0F, -10.0F);
					frontLeftLeg.func_78784_a(66, 79).func_228303_a_(-1.0F, -1.01F, -1.9F, 4.0F, 11.0F, 4.0F, 0.0F, false);

					torso = new ModelRenderer(this);
					torso.func_78793_a(0.0F, 11.0F, 5.0F);
					torso.func_78784_a(64, 62).func_228303_a_(-5.0F, -8.0F, -17.0F, 10.0F, 10.0F, 22.0F, 0.05F, false);

					neck = new ModelRenderer(this);
					neck.func_78793_a(0.0F, -5.0F, 2.0F);
					// As a child of torso, neck's pivot (0,-5,2) is added to torso's (0,11,5),
					// which puts it at (0,6,7) in model space.
					torso.func_78792_a(neck);


					neckRotated = new ModelRenderer(this);
					neckRotated.func_78793_a(0.0F, 0.0F, 0.0F);
					neck.func_78792_a(neckRotated);
					// The extra neckRotated level carries the 30 degree tilt, while neck itself
					// stays unrotated.
					setRotationAngle(neckRotated, 0.5236F, 0.0F, 0.0F);
					neckRotated.func_78784_a(93, 91).func_228303_a_(-1.5F, 0.0F, 0.0F, 3.0F, 14.0F, 4.0F, 0.0F, false);

					frontRightLeg = new ModelRenderer(this);
					frontRightLeg.func_78793_a(4.0F, 14.0F, -10.0F);
					frontRightLeg.func_78784_a(83, 68).func_228303_a_(-3.0F, -1.01F, -1.9F, 4.0F, 11.0F, 4.0F, 0.0F, false);

					backRightLeg = new ModelRenderer(this);
					backRightLeg.func_78793_a(4.0F, 14.0F, 7.0F);
					backRightLeg.func_78784_a(68, 44).func_228303_a_(-3.0F, -1.01F, -1.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);

					backLeftLeg = new ModelRenderer(this);
					backLeftLeg.func_78793_a(-4.0F, 14.0F, 7.0F);
					backLeftLeg.func_78784_a(54, 68).func_228303_a_(-1.0F, -1.01F, -1.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);

					// Each glow copy has the same pivot and box as the matching leg but a
					// different texture offset, and it is posed alongside that leg in
					// func_225597_a_.
					backLeftLegGlow = new ModelRenderer(this);
					backLeftLegGlow.func_78793_a(-4.0F, 14.0F, 7.0F);
					backLeftLegGlow.func_78784_a(82, 75).func_228303_a_(-1.0F, -1.01F, -1.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);

					backRightLegGlow = new ModelRenderer(this);
					backRightLegGlow.func_78793_a(4.0F, 14.0F, 7.0F);
					backRightLegGlow.func_78784_a(80, 73).func_228303_a_(-3.0F, -1.01F, -1.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);

					frontLeftLegGlow = new ModelRenderer(this);
					frontLeftLegGlow.func_78793_a(-4.0F, 14.0F, -10.0F);
					frontLeftLegGlow.func_78784_a(81, 74).func_228303_a_(-1.0F, -1.01F, -1.9F, 4.0F, 11.0F, 4.0F, 0.0F, false);

					// The rider's root part: three boxes sit directly on body, and the legs and
					// both arm chains hang off it as children.
					body = new ModelRenderer(this);
					body.func_78793_a(0.0F, -5.0F, 0.0F);
					body.func_78784_a(57, 35).func_228303_a_(-3.0F, -9.0F, -3.0F, 6.0F, 2.0F, 6.0F, 0.0F, false);
					body.func_78784_a(0, 11).func_228303_a_(-5.0F, -7.0F, -3.0F, 10.0F, 15.0F, 6.0F, 0.0F, false);
					body.func_78784_a(1, 12).func_228303_a_(0.0F, -6.0F, -4.0F, 4.0F, 4.0F, 1.0F, 0.0F, false);

					L_leg = new ModelRenderer(this);
					L_leg.func_78793_a(3.75F, 8.0F, 0.0F);
					body.func_78792_a(L_leg);
					// -0.1745 radians is about -10 degrees around z, and R_leg uses +0.1745, so
					// the legs splay symmetrically.
					setRotationAngle(L_leg, 0.0F, 0.0F, -0.1745F);
					L_leg.func_78784_a(0, 0).func_228303_a_(-2.0F, 0.0F, -3.0F, 4.0F, 9.0F, 6.0F, 0.0F, false);

					L_leg2 = new ModelRenderer(this);
					// Pivoted 10 units down and 1 forward of L_leg's pivot and tilted 30 degrees,
					// so this lower segment bends and also follows L_leg's splay.
					L_leg2.func_78793_a(0.0F, 10.0F, -1.0F);
					L_leg.func_78792_a(L_leg2);
					setRotationAngle(L_leg2, 0.5236F, 0.0F, 0.0F);
					L_leg2.func_78784_a(0, 14).func_228303_a_(-2.0F, -1.0F, -2.0F, 4.0F, 9.0F, 6.0F, 0.0F, false);

					R_leg = new ModelRenderer(this);
					R_leg.func_78793_a(-3.75F, 8.0F, 0.0F);
					body.func_78792_a(R_leg);
					setRotationAngle(R_leg, 0.0F, 0.0F, 0.1745F);
					R_leg.func_78784_a(9, 15).func_228303_a_(-2.0F, 0.0F, -3.0F, 4.0F, 9.0F, 6.0F, 0.0F, false);

					R_leg2 = new ModelRenderer(this);
					R_leg2.func_78793_a(0.0F, 10.0F, -1.0F);
					R_leg.func_78792_a(R_leg2);
					setRotationAngle(R_leg2, 0.5236F, 0.0F, 0.0F);
					R_leg2.func_78784_a(8, 5).func_228303_a_(-2.0F, -1.0F, -2.0F, 4.0F, 9.0F, 6.0F, 0.0F, false);

					R_arm = new ModelRenderer(this);
					R_arm.func_78793_a(-6.0F, -6.0F, 0.0F);
					body.func_78792_a(R_arm);
					// -0.9599 radians is about -55 degrees around z, and R_arm3 uses the mirrored
					// +0.9599.
					setRotationAngle(R_arm, 0.0F, 0.0F, -0.9599F);
					R_arm.func_78784_a(0, 1).func_228303_a_(-4.5F, -2.0F, -3.0F, 6.0F, 3.0F, 6.0F, 0.0F, false);
					R_arm.func_78784_a(0, 0).func_228303_a_(-9.0F, -1.0F, -2.0F, 10.0F, 3.0F, 4.0F, 0.0F, false);

					R_arm2 = new ModelRenderer(this);
					// The pivot lies 10 units out along the upper arm, just past the end of its
					// box, which runs from x -9 to 1.
					R_arm2.func_78793_a(-10.0F, 0.0F, 0.0F);
					R_arm.func_78792_a(R_arm2);
					setRotationAngle(R_arm2, 0.0F, -0.5236F, 0.0F);
					R_arm2.func_78784_a(0, 21).func_228303_a_(-9.0F, -1.0F, -2.0F, 10.0F, 3.0F, 4.0F, 0.0F, false);

					spear = new ModelRenderer(this);
					// As a child of R_arm2, the spear inherits both arm rotations plus the walk
					// and attack yaw that func_225597_a_ writes to R_arm.
					spear.func_78793_a(10.0F, 0.0F, 0.0F);
					R_arm2.func_78792_a(spear);
					// These boxes have a height of 0, so each is a flat sheet.
					spear.func_78784_a(0, 92).func_228303_a_(-21.0F, 0.0F, -18.0F, 2.0F, 0.0F, 30.0F, 0.0F, false);
					spear.func_78784_a(0, 0).func_228303_a_(-20.5F, 0.0F, -24.0F, 1.0F, 0.0F, 1.0F, 0.0F, false);
					spear.func_78784_a(18, 35).func_228303_a_(-22.0F, 0.0F, -23.0F, 4.0F, 0.0F, 5.0F, 0.0F, false);

					R_arm3 = new ModelRenderer(this);
					R_arm3.func_78793_a(6.0F, -6.0F, 0.0F);
					body.func_78792_a(R_arm3);
					setRotationAngle(R_arm3, 0.0F, 0.0F, 0.9599F);
					R_arm3.func_78784_a(0, 3).func_228303_a_(-1.5F, -2.0F, -3.0F, 6.0F, 3.0F, 6.0F, 0.0F, false);
					R_arm3.func_78784_a(0, 7).func_228303_a_(-1.0F, -1.0F, -2.0F, 10.0F, 3.0F, 4.0F, 0.0F, false);

					R_arm4 = new ModelRenderer(this);
					R_arm4.func_78793_a(10.0F, 0.0F, 0.0F);
					R_arm3.func_78792_a(R_arm4);
					// Mirrors R_arm2 with +30 degrees of yaw in place of -30.
					setRotationAngle(R_arm4, 0.0F, 0.5236F, 0.0F);
					R_arm4.func_78784_a(0, 18).func_228303_a_(-1.0F, -1.0F, -2.0F, 10.0F, 3.0F, 4.0F, 0.0F, false);
					R_arm4.func_78784_a(87, 7).func_228303_a_(3.0F, -5.0F, -9.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
				}

				@Override
				public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
						float netHeadYaw, float headPitch) {
					// The walk cycle sets arm yaw to cos(limbSwing*0.6662)*-0.4*limbSwingAmount,
					// so standing still (amount 0) gives 0; R_arm3 below gets the same value,
					// overwriting the 0 set in the constructor.
					R_arm.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * -0.4F * limbSwingAmount;
					// Legs swing in diagonal pairs: frontRightLeg and backLeftLeg take
					// -cos(limbSwing), frontLeftLeg and backRightLeg take +cos, each times
					// limbSwingAmount. With limbSwing 0 and amount 1, the first pair pitches to -1
					// radian and the second to +1.
					frontRightLeg.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F) * limbSwingAmount;
					backLeftLeg.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F) * limbSwingAmount;
					// Each glow copy uses the same sign as the leg it overlays, so the two stay
					// aligned while walking.
					backLeftLegGlow.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F) * limbSwingAmount;
					backRightLegGlow.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F) * limbSwingAmount;
					frontLeftLegGlow.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F) * limbSwingAmount;
					R_arm3.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * -0.4F * limbSwingAmount;
					frontLeftLeg.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F) * limbSwingAmount;
					backRightLeg.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F) * limbSwingAmount;

					// the eased attack swing adds to the walking arm yaw and is back at 0 when the swing ends
					float swing = this.field_217112_c;
					// For example, with field_217112_c at 0.5, (1-0.5) raised to the fourth power
					// is 0.0625, and sin((-1+0.0625)π)*2 adds about -0.39 radians; at 0 the term
					// is sin(0), which is 0.
					swing = 1.0F - swing;
					swing *= swing;
					swing *= swing;
					// This uses += after the walk value above, so it must stay after that line, or
					// the walk yaw would overwrite it; only R_arm gets this term, not R_arm3.
					this.R_arm.field_78796_g += MathHelper.func_76126_a((-1.0F + swing) * (float) Math.PI) * 2.0F;
				}

				@Override
				public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
						float red, float green, float blue, float alpha) {
					// Only root parts are drawn here, and children such as headCap, neck, the
					// rider's legs, arms and spear are drawn through their parents. The colour and
					// alpha arguments are not passed on.
					head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
					frontLeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
					torso.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
					frontRightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
					backRightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
					backLeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
					backLeftLegGlow.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
					backRightLegGlow.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
					frontLeftLegGlow.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
					body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
				}

				/**
				 * Sets all three angles in radians, replacing any earlier values.
				 */
				public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
					modelRenderer.field_78795_f = x;
					modelRenderer.field_78796_g = y;
					modelRenderer.field_78808_h = z;
				}
			}

		public static class ModelRegisterHandler {
		    @OnlyIn(Dist.CLIENT)
		    @SubscribeEvent
		    public void registerModels(ModelRegistryEvent event) {
		        // Runs on ModelRegistryEvent; each EntityRendererManager handed to the factory
		        // gets its own renderer, model and glow layer.
		        RenderingRegistry.registerEntityRenderingHandler(HeadlessHorsemanEntity.entity,renderManager -> {
		        // Shadow radius 0.5. The instance initializer of this anonymous MobRenderer adds
		        // the glow layer after construction and passes itself, so the layer can reach this
		        // renderer's model.
		        return new MobRenderer(renderManager, new ModelHeadlessHorsemanModel(), 0.5f){{
		        this.func_177094_a(new GlowingLayer(this));


		        }
		            // Builds a new ResourceLocation on every call. This is the base texture for
		            // the first pass only, since GlowingLayer supplies its own texture.
		            public ResourceLocation func_110775_a(Entity entity) {
		                return new ResourceLocation("poonggis_boss:textures/headlesshorsemanmodel.png");
		            }
		        };
		        });
		    }
		}
	}

/*
 * Draws a projectile entity on the client as a model made of a bar, a shaft, a cube head and 25
 * spikes. When ModelRegisterHandler receives ModelRegistryEvent, it registers CustomRender as the
 * renderer factory for the entity type held in IcemaceprojectileItem.arrow. On each draw,
 * CustomRender takes a vertex buffer for its fixed texture and applies two rotations taken from
 * the entity's fields. It then builds a Modelice_mace1, renders it, restores the matrix stack and
 * hands over to the base EntityRenderer. Modelice_mace1 keeps its 28 parts as a tree under one
 * root, so rendering that root draws the whole shape.
 */
package net.lorbevik.poonggisboss.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.lorbevik.poonggisboss.item.IcemaceprojectileItem;

@OnlyIn(Dist.CLIENT)
public class IcemaceprojectileRenderer {

	/**
	 * Since registerModels is not static, it is only called if an instance of this class has been
	 * registered on the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Passes CustomRender's constructor as the factory, so the registry builds the
			// renderer itself from an EntityRendererManager.
			RenderingRegistry.registerEntityRenderingHandler(IcemaceprojectileItem.arrow, CustomRender::new);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class CustomRender extends EntityRenderer<IcemaceprojectileItem.ArrowCustomEntity> {
		/**
		 * One texture shared by every instance; the namespace and path must match where the image
		 * sits in the resources.
		 */
		private static final ResourceLocation texture = new ResourceLocation("poonggis_boss:textures/ice-mace.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_225623_a_(IcemaceprojectileItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks,
				MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
			// The render type is built from func_110775_a, which returns the shared texture, so
			// every projectile draws with the same image whatever its state.
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
			// This call and func_227865_b_ further down bracket the rotations and the model draw;
			// they must stay paired so the stack goes back to the caller as it was handed in.
			matrixStackIn.func_227860_a_();
			// The first angle combines partialTicks with the entity's field_70126_B and
			// field_70177_z and subtracts 90; it is applied about Vector3f.field_229181_d_.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(
					MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90F));
			// The second angle uses field_70127_C and field_70125_A with 90 added, about
			// Vector3f.field_229183_f_; because rotations do not commute, swapping these two calls
			// would change the final orientation.
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_
					.func_229187_a_(90F + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			// A new model with all 28 parts is built on every call; nothing is kept between
			// frames.
			EntityModel model = new Modelice_mace1();
			// Drawn with the caller's light value and OverlayTexture.field_229196_a_; the colour
			// arguments 1, 1, 1 and the final 0.0625F go to parameters that Modelice_mace1 does
			// not pass on.
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1, 1, 1, 0.0625F);
			matrixStackIn.func_227865_b_();
			// Called after the stack is restored, so whatever the base renderer adds is not
			// affected by the two rotations above.
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}

		@Override
		public ResourceLocation func_110775_a(IcemaceprojectileItem.ArrowCustomEntity entity) {
			// Ignores the entity argument and returns the static texture, so there is no
			// per-entity variation.
			return texture;
		}
	}

	/**
	 * A geometry-only model: a root bar (bone3), a thinner shaft (bone4) and a 19-unit cube
	 * (bone5), plus 25 spikes with the same 11×5×5 box. The spikes all pivot at the cube's centre
	 * and differ only in rotation and, for three of them, in texture offset.
	 */
	public static class Modelice_mace1 extends EntityModel<Entity> {
		/**
		 * The root and the only part rendered directly; bone4 hangs under it and bone5 under
		 * bone4, so bone3's pivot and rotation carry the whole model.
		 */
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer bone;
		private final ModelRenderer bone15;
		private final ModelRenderer bone11;
		private final ModelRenderer bone9;
		private final ModelRenderer bone19;
		private final ModelRenderer bone20;
		private final ModelRenderer bone2;
		private final ModelRenderer bone14;
		private final ModelRenderer bone13;
		private final ModelRenderer bone6;
		private final ModelRenderer bone25;
		private final ModelRenderer bone26;
		private final ModelRenderer bone27;
		private final ModelRenderer bone28;
		private final ModelRenderer bone17;
		private final ModelRenderer bone18;
		private final ModelRenderer bone7;
		private final ModelRenderer bone21;
		private final ModelRenderer bone22;
		private final ModelRenderer bone10;
		private final ModelRenderer bone23;
		private final ModelRenderer bone24;
		private final ModelRenderer bone8;
		private final ModelRenderer bone16;
		private final ModelRenderer bone12;

		public Modelice_mace1() {
			field_78090_t = 512;
			field_78089_u = 512;

			bone3 = new ModelRenderer(this);
			// Root pivot at (-0.5, 21.5, -3.5); -1.5708 is about a quarter turn (-π/2 radians)
			// about the second axis, and every part inherits it.
			bone3.func_78793_a(-0.5F, 21.5F, -3.5F);
			setRotationAngle(bone3, 0.0F, -1.5708F, 0.0F);
			// The box runs along z from 10.5 to 27.5 (10.5 + 17) with a 9×9 cross-section.
			bone3.func_78784_a(379, 22).func_228303_a_(-4.5F, -4.5F, 10.5F, 9.0F, 9.0F, 17.0F, 0.0F, false);

			bone4 = new ModelRenderer(this);
			// The pivot sits 10 along z in bone3's space, so the box's -22.5 to 0.5 becomes -12.5
			// to 10.5 there and ends exactly where bone3's box begins.
			bone4.func_78793_a(0.0F, 0.0F, 10.0F);
			bone3.func_78792_a(bone4);
			bone4.func_78784_a(375, 17).func_228303_a_(-3.0F, -3.0F, -22.5F, 6.0F, 6.0F, 23.0F, 0.0F, false);

			bone5 = new ModelRenderer(this);
			// The pivot is at z -22 in bone4's space. The cube spans z -19.5 to -0.5, so bone4's
			// box end at -22.5 lands flush on its face at -0.5, and the cube's centre is z -10,
			// the pivot every spike uses.
			bone5.func_78793_a(0.0F, 0.0F, -22.0F);
			bone4.func_78792_a(bone5);
			bone5.func_78784_a(360, 14).func_228303_a_(-9.5F, -9.5F, -19.5F, 19.0F, 19.0F, 19.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 0.0F, -10.0F);
			bone5.func_78792_a(bone);
			// Worked example: with the pivot at the cube's centre, the x range -20.5 to -9.5
			// starts at the cube's face (half-width 9.5) and reaches 11 units out. Any rotation
			// then swings the spike around the centre while keeping its base at that distance.
			bone.func_78784_a(405, 15).func_228303_a_(-20.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, false);

			bone15 = new ModelRenderer(this);
			bone15.func_78793_a(0.0F, 0.0F, -10.0F);
			bone5.func_78792_a(bone15);
			// 0.7418 radians about the third axis, a little less than the 0.7854 (π/4) that bone11
			// uses in the other direction, so these two spikes are not exact mirror images.
			setRotationAngle(bone15, 0.0F, 0.0F, 0.7418F);
			bone15.func_78784_a(405, 15).func_228303_a_(-20.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, false);

			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(0.0F, 0.0F, -10.0F);
			bone5.func_78792_a(bone11);
			setRotationAngle(bone11, 0.0F, 0.0F, -0.7854F);
			bone11.func_78784_a(405, 15).func_228303_a_(-20.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, false);

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(0.0F, 0.0F, -10.0F);
			bone5.func_78792_a(bone9);
			// Half turns of ±3.1416 (π) on the first and third axes; bone6, bone7 and bone10 reuse
			// that pair with different middle angles.
			setRotationAngle(bone9, -3.1416F, -0.7854F, 3.1416F);
			bone9.func_78784_a(405, 15).func_228303_a_(-20.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, false);

			bone19 = new ModelRenderer(this);
			bone19.func_78793_a(0.0F, 0.0F, -10.0F);
			bone5.func_78792_a(bone19);
			setRotationAngle(bone19, -2.5703F, -0.5724F, 2.271F);
			// Texture offset 407 rather than 405; bone26 and bone18 also map to other texture
			// regions, so changing the shared offset elsewhere will not change these three.
			bone19.func_78784_a(407, 15).func_228303_a_(-20.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, false);

			bone20 = new ModelRenderer(this);
			bone20.func_78793_a(0.0F, 0.0F, -10.0F);
			bone5.func_78792_a(bone20);
			setRotationAngle(bone20, 2.5703F, -0.5724F, -2.271F);
			bone20.func_78784_a(405, 15).func_228303_a_(-20.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 0.0F, -10.0F);
			bone5.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, 0.7854F, 0.0F);
			bone2.func_78784_a(405, 15).func_228303_a_(-20.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, false);

			bone14 = new ModelRenderer(this);
			bone14.func_78793_a(0.0F, 0.0F, -10.0F);
			bone5.func_78792_a(bone14);
			setRotationAngle(bone14, 0.5713F, 0.5724F, 0.8706F);
			bone14.func_78784_a(405, 15).func_228303_a_(-20.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, false);

			bone13 = new ModelRenderer(this);
			bone13.func_78793_a(0.0F, 0.0F, -10.0F);
			bone5.func_78792_a(bone13);
			setRotationAngle(bone13, -0.5713F, 0.5724F, -0.8706F);
			bone13.func_78784_a(405, 15).func_228303_a_(-20.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(0.0F, 0.0F, -10.0F);
			bone5.func_78792_a(bone6);
			setRotationAngle(bone6, -3.1416F, -1.5708F, 3.1416F);
			bone6.func_78784_a(405, 15).func_228303_a_(-20.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, false);

			bone25 = new ModelRenderer(this);
			bone25.func_78793_a(0.0F, 0.0F, -10.0F);
			bone5.func_78792_a(bone25);
			// Quarter turns of magnitude 1.5708 on the first and third axes; bone26, bone27,
			// bone28, bone17 and bone18 use the same magnitudes with varied signs and middle
			// angles.
			setRotationAngle(bone25, 1.5708F, 0.0F, -1.5708F);
			bone25.func_78784_a(405, 15).func_228303_a_(-20.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, false);

			bone26 = new ModelRenderer(this);
			bone26.func_78793_a(0.0F, 0.0F, -10.0F);
			bone5.func_78792_a(bone26);
			setRotationAngle(bone26, 1.5708F, 3.1416F, -1.5708F);
			bone26.func_78784_a(384, 22).func_228303_a_(-20.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, false);

			bone27 = new ModelRenderer(this);
			bone27.func_78793_a(0.0F, 0.0F, -10.0F);
			bone5.func_78792_a(bone27);
			setRotationAngle(bone27, -1.5708F, 0.7854F, 1.5708F);
			bone27.func_78784_a(405, 15).func_228303_a_(-20.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, false);

			bone28 = new ModelRenderer(this);
			bone28.func_78793_a(0.0F, 0.0F, -10.0F);
			bone5.func_78792_a(bone28);
			setRotationAngle(bone28, 1.5708F, 0.7854F, -1.5708F);
			bone28.func_78784_a(405, 15).func_228303_a_(-20.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, false);

			bone17 = new ModelRenderer(this);
			bone17.func_78793_a(0.0F, 0.0F, -10.0F);
			bone5.func_78792_a(bone17);
			setRotationAngle(bone17, 1.5708F, -0.7854F, -1.5708F);
			bone17.func_78784_a(405, 15).func_228303_a_(-20.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, false);

			bone18 = new ModelRenderer(this);
			bone18.func_78793_a(0.0F, 0.0F, -10.0F);
			bone5.func_78792_a(bone18);
			setRotationAngle(bone18, -1.5708F, -0.7854F, 1.5708F);
			bone18.func_78784_a(387, 17).func_228303_a_(-20.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, false);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(0.0F, 0.0F, -10.0F);
			bone5.func_78792_a(bone7);
			setRotationAngle(bone7, -3.1416F, 0.0F, 3.1416F);
			bone7.func_78784_a(405, 15).func_228303_a_(-20.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, false);

			bone21 = new ModelRenderer(this);
			bone21.func_78793_a(0.0F, 0.0F, -10.0F);
			bone5.func_78792_a(bone21);
			setRotationAngle(bone21, -3.1416F, 0.0F, 2.3562F);
			bone21.func_78784_a(405, 15).func_228303_a_(-20.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, false);

			bone22 = new ModelRenderer(this);
			bone22.func_78793_a(0.0F, 0.0F, -10.0F);
			bone5.func_78792_a(bone22);
			setRotationAngle(bone22, -3.1416F, 0.0F, -2.3562F);
			bone22.func_78784_a(405, 15).func_228303_a_(-20.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, false);

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(0.0F, 0.0F, -10.0F);
			bone5.func_78792_a(bone10);
			setRotationAngle(bone10, -3.1416F, 0.7854F, 3.1416F);
			bone10.func_78784_a(405, 15).func_228303_a_(-20.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, false);

			bone23 = new ModelRenderer(this);
			bone23.func_78793_a(0.0F, 0.0F, -10.0F);
			bone5.func_78792_a(bone23);
			setRotationAngle(bone23, 2.5948F, 0.5956F, 2.3154F);
			bone23.func_78784_a(405, 15).func_228303_a_(-20.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, false);

			bone24 = new ModelRenderer(this);
			bone24.func_78793_a(0.0F, 0.0F, -10.0F);
			bone5.func_78792_a(bone24);
			setRotationAngle(bone24, -2.5703F, 0.5724F, -2.271F);
			bone24.func_78784_a(405, 15).func_228303_a_(-20.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, false);

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(0.0F, 0.0F, -10.0F);
			bone5.func_78792_a(bone8);
			setRotationAngle(bone8, 0.0F, -0.7854F, 0.0F);
			bone8.func_78784_a(405, 15).func_228303_a_(-20.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, false);

			bone16 = new ModelRenderer(this);
			bone16.func_78793_a(0.0F, 0.0F, -10.0F);
			bone5.func_78792_a(bone16);
			setRotationAngle(bone16, -0.5468F, -0.5956F, 0.8262F);
			bone16.func_78784_a(405, 15).func_228303_a_(-20.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, false);

			bone12 = new ModelRenderer(this);
			bone12.func_78793_a(0.0F, 0.0F, -10.0F);
			bone5.func_78792_a(bone12);
			setRotationAngle(bone12, 0.5942F, -0.5484F, -0.8284F);
			bone12.func_78784_a(405, 15).func_228303_a_(-20.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, false);
		}

		/**
		 * Renders only bone3; the other 27 parts are reached through the child links set up in the
		 * constructor, and the colour and alpha arguments are not passed on.
		 */
		@Override
		public void func_225598_a_(MatrixStack poseStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			bone3.func_228308_a_(poseStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three angles straight into the part's fields, replacing any earlier values.
		 * The constructor calls it at most once per part, before that part's box is added.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Left empty, so the parts keep the angles set in the constructor and the orientation
		 * comes only from the renderer's matrix rotations.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {

		}
	}
}

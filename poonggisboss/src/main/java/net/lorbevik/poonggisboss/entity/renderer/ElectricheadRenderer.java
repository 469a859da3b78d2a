/*
 * Registers a client-side renderer for ElectricheadEntity that draws a hand-built box model with
 * one texture, then draws the same model again through a layer with a second texture. When the
 * model registry event fires, the handler binds the entity type to a factory that builds a
 * MobRenderer around a new Modelelectric_head and attaches GlowingLayer to it. The model builds
 * its part tree once in its constructor. For each frame, func_225597_a_ poses the root parts from
 * head angles, limb swing and attack progress. func_225598_a_ then draws those roots, and the
 * layer repeats that draw into its own buffer.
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
import net.lorbevik.poonggisboss.entity.ElectricheadEntity;

/**
 * Holder with no state of its own; it groups the handler, the layer and the model, and is marked
 * client-only.
 */
@OnlyIn(Dist.CLIENT)
public class ElectricheadRenderer {
	/**
	 * registerModels is an instance method, so the event bus must be given an instance of this
	 * class for the subscription to fire; registering the class object alone would not reach it.
	 */
	public static class ModelRegisterHandler {
		/**
		 * Only records a factory at this point, so ElectricheadEntity.entity must already hold the
		 * entity type when this event fires.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda runs later with the render manager and builds a new MobRenderer on each
			// call. The 0f passed to MobRenderer is the shadow size, so no shadow is drawn.
			RenderingRegistry.registerEntityRenderingHandler(ElectricheadEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelelectric_head(), 0f) {
					{
						// Runs in the anonymous subclass's instance initializer, after the
						// MobRenderer constructor, so each renderer gets exactly one glow layer
						// holding a reference back to that renderer.
						this.func_177094_a(new GlowingLayer<>(this));
					}

					// Returns the same texture for every entity, whatever its state, so the base
					// skin never changes.
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("poonggis_boss:textures/electric_head.png");
					}
				};
			});
		}
	}

	/**
	 * A second pass over the parent renderer's current model with a different texture; it adds no
	 * geometry of its own.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		/**
		 * Keeps the parent renderer so that, at draw time, the layer can ask it for the model it
		 * is using.
		 */
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		/**
		 * The limb, head and tick arguments are unused here because the shared model already
		 * carries this frame's pose.
		 */
		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			// Asks for a vertex consumer under a different render type and texture from the base
			// pass, so glow vertices go into their own buffer.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("poonggis_boss:textures/electric_head_glow.png")));
			// Draws the parent's model with the pose it already has, so the glow follows the same
			// animation. It ignores packedLightIn and passes the constant 15728640, so the light
			// at the entity's position does not change this pass. The colour and alpha values
			// passed here are ignored by Modelelectric_head's draw method.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f, 1f);
		}
	}

	/**
	 * A tree of nine root parts; each root carries its children, and only the roots are drawn
	 * directly.
	 */
	public static class Modelelectric_head extends EntityModel<Entity> {
/**
 * Centre cube and the only part driven by head yaw and pitch. It is not a parent of the limbs or
 * rings, so they do not follow the head.
 */
private final ModelRenderer all;
		/**
		 * Root of the chain bone → bone2 → bone3 → bone7, with its pivot at x -3.5. It holds no
		 * box, so the yaw set each frame swings the whole chain about that pivot.
		 */
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone7;
		/**
		 * Root of the chain bone15 → bone16 → bone17. It mirrors bone across X: its pivot is at x
		 * +3.5, and its first child's Y and Z angles are negated.
		 */
		private final ModelRenderer bone14;
		private final ModelRenderer bone15;
		private final ModelRenderer bone16;
		private final ModelRenderer bone17;
		/**
		 * Root of the chain bone5 → bone6 → bone8, with its pivot at y -11.5 instead of -6.5. Its
		 * children's X angles have the opposite sign to those in the bone14 chain, and its boxes
		 * extend toward negative Y.
		 */
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		/**
		 * Root of the chain bone10 → bone11 → bone12; it mirrors bone4 across X.
		 */
		private final ModelRenderer bone8;
		private final ModelRenderer bone9;
		private final ModelRenderer bone10;
		private final ModelRenderer bone11;
		private final ModelRenderer bone12;
		/**
		 * First of four ring groups. Each ring root and its four children carry thin plates 18
		 * units long that sit 28 to 29 units from the ring's pivot.
		 */
		private final ModelRenderer hexadecagon;
		private final ModelRenderer hexadecagon_r1;
		private final ModelRenderer hexadecagon_r2;
		private final ModelRenderer hexadecagon_r3;
		private final ModelRenderer hexadecagon_r4;
		private final ModelRenderer hexadecagon2;
		private final ModelRenderer hexadecagon_r5;
		private final ModelRenderer hexadecagon_r6;
		private final ModelRenderer hexadecagon_r7;
		private final ModelRenderer hexadecagon_r8;
		private final ModelRenderer hexadecagon3;
		private final ModelRenderer hexadecagon_r9;
		private final ModelRenderer hexadecagon_r10;
		private final ModelRenderer hexadecagon_r11;
		private final ModelRenderer hexadecagon_r12;
		private final ModelRenderer hexadecagon4;
		private final ModelRenderer hexadecagon_r13;
		private final ModelRenderer hexadecagon_r14;
		private final ModelRenderer hexadecagon_r15;
		private final ModelRenderer hexadecagon_r16;

		/**
		 * Builds the whole tree once. A part's pivot, angles and boxes are only read at draw time,
		 * so setting them before or after attaching it to its parent gives the same result.
		 */
		public Modelelectric_head() {
			// Texture sheet size. The offsets passed below, such as (147, 183), are positions on
			// this 256 by 256 sheet, so these values must match the layout of the image files.
			this.field_78090_t = 256;
			this.field_78089_u = 256;

			all = new ModelRenderer(this);
			// The 8x8x8 box spans -4 to 4 on each axis around the pivot at y -9, so head rotations
			// spin the cube about its own centre.
			all.func_78793_a(0.0F, -9.0F, 0.0F);
			all.func_78784_a(147, 183).func_228303_a_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			// No box and no angles: this part only provides the pivot that func_225597_a_ rotates
			// each frame.
			bone.func_78793_a(-3.5F, -6.5F, 4.5F);


			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 0.0F, 0.0F);
			// Attached as a child, so it is drawn inside bone's transform; rendering it again in
			// func_225598_a_ would draw it twice.
			bone.func_78792_a(bone2);
			// Angles are in radians, applied as X, Y, Z.
			setRotationAngle(bone2, -1.2486F, -0.4969F, 0.9586F);
			bone2.func_78784_a(147, 120).func_228303_a_(-2.5F, -1.5F, -2.5F, 5.0F, 5.0F, 8.0F, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(1.5F, 1.5F, 4.5F);
			bone2.func_78792_a(bone3);
			setRotationAngle(bone3, 0.3054F, 0.0F, 0.0F);
			bone3.func_78784_a(141, 119).func_228303_a_(-6.0F, -2.3692F, -0.1958F, 9.0F, 20.0F, 7.0F, 0.0F, false);

			bone7 = new ModelRenderer(this);
			// The pivot is an offset from bone3's pivot and lies inside bone3's box (y -2.3692 to
			// 17.6308, z -0.1958 to 6.8042), 2.5 short of its far end, so bone7 hinges near the
			// tip of bone3.
			bone7.func_78793_a(-2.5F, 15.1308F, 6.3042F);
			bone3.func_78792_a(bone7);
			setRotationAngle(bone7, -0.9163F, 0.0F, 0.0F);
			bone7.func_78784_a(132, 127).func_228303_a_(-3.5F, 1.5F, -4.5F, 9.0F, 11.0F, 7.0F, 0.0F, false);

			bone14 = new ModelRenderer(this);
			bone14.func_78793_a(3.5F, -6.5F, 4.5F);


			bone15 = new ModelRenderer(this);
			bone15.func_78793_a(0.0F, 0.0F, 0.0F);
			bone14.func_78792_a(bone15);
			setRotationAngle(bone15, -1.2486F, 0.4969F, -0.9586F);
			bone15.func_78784_a(154, 130).func_228303_a_(-2.5F, -1.5F, -2.5F, 5.0F, 5.0F, 8.0F, 0.0F, false);

			bone16 = new ModelRenderer(this);
			bone16.func_78793_a(-1.5F, 1.5F, 4.5F);
			bone15.func_78792_a(bone16);
			setRotationAngle(bone16, 0.3054F, 0.0F, 0.0F);
			// This box spans x -3 to 6, the mirror of bone3's -6 to 3, to match the mirrored pivot
			// x -1.5.
			bone16.func_78784_a(141, 130).func_228303_a_(-3.0F, -2.3692F, -0.1958F, 9.0F, 20.0F, 7.0F, 0.0F, false);

			bone17 = new ModelRenderer(this);
			bone17.func_78793_a(2.5F, 15.1308F, 6.3042F);
			bone16.func_78792_a(bone17);
			setRotationAngle(bone17, -0.9163F, 0.0F, 0.0F);
			bone17.func_78784_a(142, 122).func_228303_a_(-5.5F, 1.5F, -4.5F, 9.0F, 11.0F, 7.0F, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(3.5F, -11.5F, 4.5F);


			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, 0.0F, 0.0F);
			bone4.func_78792_a(bone5);
			setRotationAngle(bone5, 1.2486F, 0.4969F, 0.9586F);
			bone5.func_78784_a(154, 125).func_228303_a_(-2.5F, -3.5F, -2.5F, 5.0F, 5.0F, 8.0F, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(-1.5F, -1.5F, 4.5F);
			bone5.func_78792_a(bone6);
			setRotationAngle(bone6, -0.3054F, 0.0F, 0.0F);
			// This box spans y -17.6308 to 2.3692, the mirror of bone3's range, so this chain
			// extends toward negative Y.
			bone6.func_78784_a(143, 122).func_228303_a_(-3.0F, -17.6308F, -0.1958F, 9.0F, 20.0F, 7.0F, 0.0F, false);

			bone8 = new ModelRenderer(this);
			// The hinge sits at y -15.1308, 2.5 inside the far end of bone6's box, mirroring
			// bone7's position.
			bone8.func_78793_a(2.5F, -15.1308F, 6.3042F);
			bone6.func_78792_a(bone8);
			setRotationAngle(bone8, 0.9163F, 0.0F, 0.0F);
			bone8.func_78784_a(150, 135).func_228303_a_(-5.5F, -12.5F, -4.5F, 9.0F, 11.0F, 7.0F, 0.0F, false);

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(-3.5F, -11.5F, 4.5F);


			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(0.0F, 0.0F, 0.0F);
			bone9.func_78792_a(bone10);
			setRotationAngle(bone10, 1.2486F, -0.4969F, -0.9586F);
			bone10.func_78784_a(158, 151).func_228303_a_(-2.5F, -3.5F, -2.5F, 5.0F, 5.0F, 8.0F, 0.0F, false);

			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(1.5F, -1.5F, 4.5F);
			bone10.func_78792_a(bone11);
			setRotationAngle(bone11, -0.3054F, 0.0F, 0.0F);
			bone11.func_78784_a(136, 122).func_228303_a_(-6.0F, -17.6308F, -0.1958F, 9.0F, 20.0F, 7.0F, 0.0F, false);

			bone12 = new ModelRenderer(this);
			bone12.func_78793_a(-2.5F, -15.1308F, 6.3042F);
			bone11.func_78792_a(bone12);
			setRotationAngle(bone12, 0.9163F, 0.0F, 0.0F);
			bone12.func_78784_a(147, 128).func_228303_a_(-3.5F, -12.5F, -4.5F, 9.0F, 11.0F, 7.0F, 0.0F, false);

			hexadecagon = new ModelRenderer(this);
			// The ring's centre is 2 units toward -Z from the cube's centre and 2 units higher, at
			// y -11.
			hexadecagon.func_78793_a(0.0F, -11.0F, -2.0F);
			// A 1-unit-thick plate at z 28 to 29. The next two lines lay the same slab on y 28 to
			// 29 and y -29 to -28. For a 16-sided polygon with an inner radius of 28, each side is
			// 2·28·tan(π/16) ≈ 11.14, close to the plates' width of 11.
			hexadecagon.func_78784_a(40, 107).func_228303_a_(-9.0F, -5.7685F, 28.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);
			hexadecagon.func_78784_a(53, 81).func_228303_a_(-9.0F, 28.0F, -5.7685F, 18.0F, 1.0F, 11.0F, 0.0F, false);
			hexadecagon.func_78784_a(68, 36).func_228303_a_(-9.0F, -29.0F, -5.7685F, 18.0F, 1.0F, 11.0F, 0.0F, false);

			hexadecagon_r1 = new ModelRenderer(this);
			hexadecagon_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			hexadecagon.func_78792_a(hexadecagon_r1);
			// -0.3927 is -π/8, one sixteenth of a turn, so this child's plates sit one step away
			// from the root's. The +π/8 child below covers the step on the other side.
			setRotationAngle(hexadecagon_r1, -0.3927F, 0.0F, 0.0F);
			hexadecagon_r1.func_78784_a(62, 22).func_228303_a_(-9.0F, -29.0F, -5.7685F, 18.0F, 1.0F, 11.0F, 0.0F, false);
			hexadecagon_r1.func_78784_a(21, 46).func_228303_a_(-9.0F, 28.0F, -5.7685F, 18.0F, 1.0F, 11.0F, 0.0F, false);
			hexadecagon_r1.func_78784_a(70, 92).func_228303_a_(-9.0F, -5.7685F, 28.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);

			hexadecagon_r2 = new ModelRenderer(this);
			hexadecagon_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			hexadecagon.func_78792_a(hexadecagon_r2);
			setRotationAngle(hexadecagon_r2, 0.3927F, 0.0F, 0.0F);
			hexadecagon_r2.func_78784_a(46, 47).func_228303_a_(-9.0F, -29.0F, -5.7685F, 18.0F, 1.0F, 11.0F, 0.0F, false);
			hexadecagon_r2.func_78784_a(63, 81).func_228303_a_(-9.0F, 28.0F, -5.7685F, 18.0F, 1.0F, 11.0F, 0.0F, false);
			hexadecagon_r2.func_78784_a(19, 106).func_228303_a_(-9.0F, -5.7685F, 28.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);

			hexadecagon_r3 = new ModelRenderer(this);
			hexadecagon_r3.func_78793_a(0.0F, 0.0F, 0.0F);
			hexadecagon.func_78792_a(hexadecagon_r3);
			// ±0.7854 is π/4. Each of these two children carries only ±Z plates; between them they
			// reach the four diagonal directions, π/4, 3π/4, 5π/4 and 7π/4.
			setRotationAngle(hexadecagon_r3, -0.7854F, 0.0F, 0.0F);
			hexadecagon_r3.func_78784_a(66, 73).func_228303_a_(-9.0F, -5.7685F, 28.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);
			hexadecagon_r3.func_78784_a(48, 116).func_228303_a_(-9.0F, -5.7685F, -29.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);

			hexadecagon_r4 = new ModelRenderer(this);
			hexadecagon_r4.func_78793_a(0.0F, 0.0F, 0.0F);
			hexadecagon.func_78792_a(hexadecagon_r4);
			setRotationAngle(hexadecagon_r4, 0.7854F, 0.0F, 0.0F);
			hexadecagon_r4.func_78784_a(30, 70).func_228303_a_(-9.0F, -5.7685F, 28.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);
			hexadecagon_r4.func_78784_a(52, 87).func_228303_a_(-9.0F, -5.7685F, -29.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);

			hexadecagon2 = new ModelRenderer(this);
			// The second ring is the same layout turned -π/2 about Y. Its pivot is 0.1 off the
			// first ring's (-10.9 against -11), so plates that cross near the top and bottom do
			// not lie in the same plane.
			hexadecagon2.func_78793_a(0.0F, -10.9F, -2.0F);
			setRotationAngle(hexadecagon2, 0.0F, -1.5708F, 0.0F);
			hexadecagon2.func_78784_a(47, 91).func_228303_a_(-9.0F, -5.7685F, -29.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);
			hexadecagon2.func_78784_a(59, 79).func_228303_a_(-9.0F, -5.7685F, 28.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);
			hexadecagon2.func_78784_a(48, 24).func_228303_a_(-9.0F, 28.0F, -5.7685F, 18.0F, 1.0F, 11.0F, 0.0F, false);
			hexadecagon2.func_78784_a(47, 73).func_228303_a_(-9.0F, -29.0F, -5.7685F, 18.0F, 1.0F, 11.0F, 0.0F, false);

			hexadecagon_r5 = new ModelRenderer(this);
			hexadecagon_r5.func_78793_a(0.0F, 0.0F, 0.0F);
			hexadecagon2.func_78792_a(hexadecagon_r5);
			setRotationAngle(hexadecagon_r5, -0.3927F, 0.0F, 0.0F);
			hexadecagon_r5.func_78784_a(19, 71).func_228303_a_(-9.0F, -29.0F, -5.7685F, 18.0F, 1.0F, 11.0F, 0.0F, false);
			hexadecagon_r5.func_78784_a(47, 85).func_228303_a_(-9.0F, 28.0F, -5.7685F, 18.0F, 1.0F, 11.0F, 0.0F, false);
			hexadecagon_r5.func_78784_a(49, 103).func_228303_a_(-9.0F, -5.7685F, 28.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);
			hexadecagon_r5.func_78784_a(32, 83).func_228303_a_(-9.0F, -5.7685F, -29.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);

			hexadecagon_r6 = new ModelRenderer(this);
			hexadecagon_r6.func_78793_a(0.0F, 0.0F, 0.0F);
			hexadecagon2.func_78792_a(hexadecagon_r6);
			setRotationAngle(hexadecagon_r6, 0.3927F, 0.0F, 0.0F);
			hexadecagon_r6.func_78784_a(16, 85).func_228303_a_(-9.0F, -29.0F, -5.7685F, 18.0F, 1.0F, 11.0F, 0.0F, false);
			hexadecagon_r6.func_78784_a(45, 28).func_228303_a_(-9.0F, 28.0F, -5.7685F, 18.0F, 1.0F, 11.0F, 0.0F, false);
			hexadecagon_r6.func_78784_a(92, 106).func_228303_a_(-9.0F, -5.7685F, 28.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);
			hexadecagon_r6.func_78784_a(49, 75).func_228303_a_(-9.0F, -5.7685F, -29.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);

			hexadecagon_r7 = new ModelRenderer(this);
			hexadecagon_r7.func_78793_a(0.0F, 0.0F, 0.0F);
			hexadecagon2.func_78792_a(hexadecagon_r7);
			setRotationAngle(hexadecagon_r7, -0.7854F, 0.0F, 0.0F);
			hexadecagon_r7.func_78784_a(69, 85).func_228303_a_(-9.0F, -5.7685F, 28.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);
			hexadecagon_r7.func_78784_a(50, 73).func_228303_a_(-9.0F, -5.7685F, -29.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);

			hexadecagon_r8 = new ModelRenderer(this);
			hexadecagon_r8.func_78793_a(0.0F, 0.0F, 0.0F);
			hexadecagon2.func_78792_a(hexadecagon_r8);
			setRotationAngle(hexadecagon_r8, 0.7854F, 0.0F, 0.0F);
			hexadecagon_r8.func_78784_a(92, 92).func_228303_a_(-9.0F, -5.7685F, 28.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);
			hexadecagon_r8.func_78784_a(70, 75).func_228303_a_(-9.0F, -5.7685F, -29.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);

			hexadecagon3 = new ModelRenderer(this);
			hexadecagon3.func_78793_a(0.0F, -10.8F, -2.0F);
			// The third ring is turned -π/4 and the fourth +π/4, so the four rings stand at 45°
			// steps around the vertical axis. Their pivot heights go -11, -10.9, -10.8, -10.7.
			setRotationAngle(hexadecagon3, 0.0F, -0.7854F, 0.0F);
			hexadecagon3.func_78784_a(41, 61).func_228303_a_(-9.0F, -5.7685F, -29.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);
			hexadecagon3.func_78784_a(50, 72).func_228303_a_(-9.0F, -5.7685F, 28.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);
			hexadecagon3.func_78784_a(14, 59).func_228303_a_(-9.0F, 28.0F, -5.7685F, 18.0F, 1.0F, 11.0F, 0.0F, false);
			hexadecagon3.func_78784_a(47, 37).func_228303_a_(-9.0F, -29.0F, -5.7685F, 18.0F, 1.0F, 11.0F, 0.0F, false);

			hexadecagon_r9 = new ModelRenderer(this);
			hexadecagon_r9.func_78793_a(0.0F, 0.0F, 0.0F);
			hexadecagon3.func_78792_a(hexadecagon_r9);
			setRotationAngle(hexadecagon_r9, -0.3927F, 0.0F, 0.0F);
			hexadecagon_r9.func_78784_a(47, 25).func_228303_a_(-9.0F, -29.0F, -5.7685F, 18.0F, 1.0F, 11.0F, 0.0F, false);
			hexadecagon_r9.func_78784_a(47, 49).func_228303_a_(-9.0F, 28.0F, -5.7685F, 18.0F, 1.0F, 11.0F, 0.0F, false);
			hexadecagon_r9.func_78784_a(27, 75).func_228303_a_(-9.0F, -5.7685F, 28.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);
			hexadecagon_r9.func_78784_a(61, 35).func_228303_a_(-9.0F, -5.7685F, -29.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);

			hexadecagon_r10 = new ModelRenderer(this);
			hexadecagon_r10.func_78793_a(0.0F, 0.0F, 0.0F);
			hexadecagon3.func_78792_a(hexadecagon_r10);
			setRotationAngle(hexadecagon_r10, 0.3927F, 0.0F, 0.0F);
			hexadecagon_r10.func_78784_a(10, 47).func_228303_a_(-9.0F, -29.0F, -5.7685F, 18.0F, 1.0F, 11.0F, 0.0F, false);
			hexadecagon_r10.func_78784_a(47, 61).func_228303_a_(-9.0F, 28.0F, -5.7685F, 18.0F, 1.0F, 11.0F, 0.0F, false);
			hexadecagon_r10.func_78784_a(61, 58).func_228303_a_(-9.0F, -5.7685F, 28.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);
			hexadecagon_r10.func_78784_a(71, 62).func_228303_a_(-9.0F, -5.7685F, -29.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);

			hexadecagon_r11 = new ModelRenderer(this);
			hexadecagon_r11.func_78793_a(0.0F, 0.0F, 0.0F);
			hexadecagon3.func_78792_a(hexadecagon_r11);
			setRotationAngle(hexadecagon_r11, -0.7854F, 0.0F, 0.0F);
			hexadecagon_r11.func_78784_a(32, 93).func_228303_a_(-9.0F, -5.7685F, 28.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);
			hexadecagon_r11.func_78784_a(74, 29).func_228303_a_(-9.0F, -5.7685F, -29.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);

			hexadecagon_r12 = new ModelRenderer(this);
			hexadecagon_r12.func_78793_a(0.0F, 0.0F, 0.0F);
			hexadecagon3.func_78792_a(hexadecagon_r12);
			setRotationAngle(hexadecagon_r12, 0.7854F, 0.0F, 0.0F);
			hexadecagon_r12.func_78784_a(75, 11).func_228303_a_(-9.0F, -5.7685F, 28.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);
			hexadecagon_r12.func_78784_a(84, 77).func_228303_a_(-9.0F, -5.7685F, -29.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);

			hexadecagon4 = new ModelRenderer(this);
			hexadecagon4.func_78793_a(0.0F, -10.7F, -2.0F);
			setRotationAngle(hexadecagon4, 0.0F, 0.7854F, 0.0F);
			hexadecagon4.func_78784_a(59, 98).func_228303_a_(-9.0F, -5.7685F, -29.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);
			hexadecagon4.func_78784_a(55, 93).func_228303_a_(-9.0F, -5.7685F, 28.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);
			hexadecagon4.func_78784_a(42, 23).func_228303_a_(-9.0F, 28.0F, -5.7685F, 18.0F, 1.0F, 11.0F, 0.0F, false);
			hexadecagon4.func_78784_a(18, 19).func_228303_a_(-9.0F, -29.0F, -5.7685F, 18.0F, 1.0F, 11.0F, 0.0F, false);

			hexadecagon_r13 = new ModelRenderer(this);
			hexadecagon_r13.func_78793_a(0.0F, 0.0F, 0.0F);
			hexadecagon4.func_78792_a(hexadecagon_r13);
			setRotationAngle(hexadecagon_r13, -0.3927F, 0.0F, 0.0F);
			hexadecagon_r13.func_78784_a(15, 24).func_228303_a_(-9.0F, -29.0F, -5.7685F, 18.0F, 1.0F, 11.0F, 0.0F, false);
			hexadecagon_r13.func_78784_a(20, 40).func_228303_a_(-9.0F, 28.0F, -5.7685F, 18.0F, 1.0F, 11.0F, 0.0F, false);
			hexadecagon_r13.func_78784_a(33, 85).func_228303_a_(-9.0F, -5.7685F, 28.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);
			hexadecagon_r13.func_78784_a(33, 89).func_228303_a_(-9.0F, -5.7685F, -29.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);

			hexadecagon_r14 = new ModelRenderer(this);
			hexadecagon_r14.func_78793_a(0.0F, 0.0F, 0.0F);
			hexadecagon4.func_78792_a(hexadecagon_r14);
			setRotationAngle(hexadecagon_r14, 0.3927F, 0.0F, 0.0F);
			hexadecagon_r14.func_78784_a(10, 25).func_228303_a_(-9.0F, -29.0F, -5.7685F, 18.0F, 1.0F, 11.0F, 0.0F, false);
			hexadecagon_r14.func_78784_a(47, 13).func_228303_a_(-9.0F, 28.0F, -5.7685F, 18.0F, 1.0F, 11.0F, 0.0F, false);
			hexadecagon_r14.func_78784_a(82, 75).func_228303_a_(-9.0F, -5.7685F, 28.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);
			hexadecagon_r14.func_78784_a(59, 98).func_228303_a_(-9.0F, -5.7685F, -29.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);

			hexadecagon_r15 = new ModelRenderer(this);
			hexadecagon_r15.func_78793_a(0.0F, 0.0F, 0.0F);
			hexadecagon4.func_78792_a(hexadecagon_r15);
			setRotationAngle(hexadecagon_r15, -0.7854F, 0.0F, 0.0F);
			hexadecagon_r15.func_78784_a(28, 61).func_228303_a_(-9.0F, -5.7685F, 28.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);
			hexadecagon_r15.func_78784_a(87, 78).func_228303_a_(-9.0F, -5.7685F, -29.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);

			hexadecagon_r16 = new ModelRenderer(this);
			hexadecagon_r16.func_78793_a(0.0F, 0.0F, 0.0F);
			hexadecagon4.func_78792_a(hexadecagon_r16);
			setRotationAngle(hexadecagon_r16, 0.7854F, 0.0F, 0.0F);
			hexadecagon_r16.func_78784_a(53, 80).func_228303_a_(-9.0F, -5.7685F, 28.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);
			hexadecagon_r16.func_78784_a(48, 103).func_228303_a_(-9.0F, -5.7685F, -29.0F, 18.0F, 11.0F, 1.0F, 0.0F, false);
		}

		/**
		 * Draws only the nine roots, each of which draws its children through its own transform.
		 * The red, green, blue and alpha arguments are not passed on, so they cannot tint this
		 * model.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			all.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone14.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone9.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			hexadecagon.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			hexadecagon2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			hexadecagon3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			hexadecagon4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three rotation fields directly, in radians, and leaves the pivot untouched.
		 * The constructor uses it for the fixed child poses.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Overwrites only rotations on the roots all, bone, bone14, bone4 and bone9, which the
		 * constructor left at zero, so the fixed child angles set at construction stay intact.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π converts degrees to radians: a netHeadYaw of 90 gives about
			// 1.5708.
			this.all.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.all.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The two chains get opposite signs, so they swing against each other. With limbSwing
			// 0 and limbSwingAmount 1 the cosine is 1, giving -0.7 and +0.7 rad. Halving limbSwing
			// stretches one cycle to 4π ≈ 12.6 units of limbSwing. When limbSwingAmount is 0, both
			// roots rest at 0.
			this.bone14.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.5F) * -0.7F * limbSwingAmount;
			this.bone.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.5F) * 0.7F * limbSwingAmount;
			// attack swing progress, eased as (1 - progress)^4
			float f = this.field_217112_c;
			f = 1.0F - f;
			f = f * f;
			f = f * f;
			// The argument -1 + f runs from 0 at rest (f = 1) to -1 at full progress. Its sine
			// times π/2.5 (about 1.2566) therefore goes from 0 to about -0.8415 × 1.2566 ≈ -1.057
			// rad. At progress 0.5 it gives sin(-0.9375) ≈ -0.806, so about -1.013.
			this.bone4.field_78795_f = MathHelper.func_76126_a(-1.0F + f) * (float) Math.PI / 2.5F;
			this.bone9.field_78795_f = MathHelper.func_76126_a(-1.0F + f) * (float) Math.PI / 2.5F;
			// bone4 uses sin(1 - f) and bone9 uses sin(-1 + f), so their Z rotations are equal and
			// opposite, for example +1.057 and -1.057 at full progress. Their X rotations are
			// identical, which mirrors the pair across the centre.
			this.bone4.field_78808_h = MathHelper.func_76126_a(1.0F - f) * (float) Math.PI / 2.5F;
			this.bone9.field_78808_h = MathHelper.func_76126_a(-1.0F + f) * (float) Math.PI / 2.5F;
		}
	}
}

/*
 * Registers the client-side renderer for CursedGilbyboneEntity and defines the cuboid model it
 * draws. When ModelRegistryEvent fires, the handler builds an anonymous MobRenderer. It wraps a
 * new Modelgilby_bone with a shadow radius of 0.5, adds GlowingLayer and always returns
 * gilby_bone2.png as the texture. Before drawing, the model's rotation method turns the head by
 * the entity's look angles and spreads two mirrored wing chains by the attack swing progress. The
 * render pass draws the four root parts, and the glow layer then draws the whole model again with
 * the same texture under a different render type.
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
import net.lorbevik.poonggisboss.entity.CursedGilbyboneEntity;

@OnlyIn(Dist.CLIENT)
public class CursedGilbyboneRenderer {
	/**
	 * registerModels is a non-static subscriber, so an instance of this class has to be registered
	 * on the bus that posts ModelRegistryEvent, or no renderer is ever installed for the entity
	 * type.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is the factory the registry calls with a render manager; each call builds
			// a new model and a new renderer instance, so no model state is shared between
			// renderers.
			RenderingRegistry.registerEntityRenderingHandler(CursedGilbyboneEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelgilby_bone(), 0.5f) {
					{
						// Instance initializer runs as the anonymous renderer is built, so the
						// layer is in place before the first frame and reads this renderer's model
						// when it draws.
						this.func_177094_a(new GlowingLayer<>(this));
					}
					
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("poonggis_boss:textures/gilby_bone2.png");
					}
				};
			});
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}


		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
								   T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
								   float headPitch) {
			// A new ResourceLocation is created on every call, and the separate render type sends
			// this pass's vertices to a different buffer than the base model's.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("poonggis_boss:textures/gilby_bone2.png")));
			// rendered at full brightness so the texture glows
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
    		
		}
	}

    
    /**
     * Cuboid model on a 128 by 128 texture. Body and head stand alone, and two mirrored wing
     * chains hang from bone12 on the +X side and bone17 on the -X side. Every other part is a
     * child reached only through one of those four roots.
     */
    public static class Modelgilby_bone extends EntityModel<Entity> {
	    private final ModelRenderer body;
	    private final ModelRenderer cube_r1;
	    private final ModelRenderer cube_r2;
	    /**
	     * Only part turned by the entity's head yaw and pitch.
	     */
	    private final ModelRenderer head;
	    /**
	     * Root of the +X wing; its yaw is rewritten from swing progress on each rotation update.
	     */
	    private final ModelRenderer bone12;
	    private final ModelRenderer bone6;
	    private final ModelRenderer cube_r3;
	    private final ModelRenderer bone13;
	    private final ModelRenderer bone7;
	    private final ModelRenderer cube_r4;
	    private final ModelRenderer bone14;
	    private final ModelRenderer bone8;
	    private final ModelRenderer cube_r5;
	    private final ModelRenderer bone15;
	    private final ModelRenderer bone9;
	    private final ModelRenderer cube_r6;
	    private final ModelRenderer cube_r7;
	    private final ModelRenderer cube_r8;
	    private final ModelRenderer bone16;
	    private final ModelRenderer bone10;
	    private final ModelRenderer cube_r9;
	    private final ModelRenderer cube_r10;
	    private final ModelRenderer cube_r11;
	    /**
	     * Root of the -X wing, the mirror of bone12 with negated offsets and angles.
	     */
	    private final ModelRenderer bone17;
	    private final ModelRenderer bone18;
	    private final ModelRenderer cube_r12;
	    private final ModelRenderer bone19;
	    private final ModelRenderer bone20;
	    private final ModelRenderer cube_r13;
	    private final ModelRenderer bone21;
	    private final ModelRenderer bone22;
	    private final ModelRenderer cube_r14;
	    private final ModelRenderer bone23;
	    private final ModelRenderer bone24;
	    private final ModelRenderer cube_r15;
	    private final ModelRenderer cube_r16;
	    private final ModelRenderer cube_r17;
	    private final ModelRenderer bone25;
	    private final ModelRenderer bone26;
	    private final ModelRenderer cube_r18;
	    private final ModelRenderer cube_r19;
	    private final ModelRenderer cube_r20;

	    /**
	     * Builds the part tree in place. Each part gets a pivot, is attached to its parent and is
	     * given fixed rest angles in radians. It then receives boxes whose UV origin comes from
	     * the texture offset call just before each box.
	     */
	    public Modelgilby_bone() {
	        // Texture size has to match the image; offsets such as (42, 0) and (48, 40) below
	        // assume 128 by 128.
	        field_78090_t = 128;
	        field_78089_u = 128;

	        body = new ModelRenderer(this);
	        body.func_78793_a(0.0F, -2.0F, 3.5F);
	        // Box arguments are the corner x, y, z relative to the pivot, then width, height,
	        // depth, inflate and mirror; here 4 wide from -2 spans x -2 to 2.
	        body.func_78784_a(0, 0).func_228303_a_(-2.0F, 0.0F, 3.5F, 4.0F, 10.0F, 3.0F, 0.0F, false);
	        body.func_78784_a(42, 0).func_228303_a_(-9.0F, 0.0F, -4.5F, 18.0F, 10.0F, 8.0F, 0.0F, false);

	        cube_r1 = new ModelRenderer(this);
	        cube_r1.func_78793_a(0.0F, 9.7412F, -3.5341F);
	        body.func_78792_a(cube_r1);
	        // 0.2618 rad is about 15 degrees of tilt about X; the same tilt recurs on most cube_r
	        // parts.
	        setRotationAngle(cube_r1, 0.2618F, 0.0F, 0.0F);
	        cube_r1.func_78784_a(43, 18).func_228303_a_(-9.0F, 0.0F, -1.0F, 18.0F, 5.0F, 8.0F, 0.0F, false);

	        cube_r2 = new ModelRenderer(this);
	        cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
	        body.func_78792_a(cube_r2);
	        setRotationAngle(cube_r2, 0.2618F, 0.0F, 0.0F);
	        cube_r2.func_78784_a(42, 0).func_228303_a_(-9.0F, -10.0F, -4.5F, 18.0F, 10.0F, 8.0F, 0.0F, false);
	        cube_r2.func_78784_a(0, 0).func_228303_a_(-2.0F, -10.0F, 3.5F, 4.0F, 11.0F, 3.0F, 0.0F, false);
	        // These 2 by 2 bars sit 3 units apart at y -3, -6 and -9. They run 10 deep along each
	        // side at x ±9 to ±11 and across front and back at z -6.5 and 3.5. All of them share
	        // texture offset (0, 0), so they sample the same corner of the image.
	        cube_r2.func_78784_a(0, 0).func_228303_a_(9.0F, -3.0F, -6.5F, 2.0F, 2.0F, 10.0F, 0.0F, false);
	        cube_r2.func_78784_a(0, 0).func_228303_a_(9.0F, -6.0F, -6.5F, 2.0F, 2.0F, 10.0F, 0.0F, false);
	        cube_r2.func_78784_a(0, 0).func_228303_a_(9.0F, -9.0F, -6.5F, 2.0F, 2.0F, 10.0F, 0.0F, false);
	        cube_r2.func_78784_a(0, 0).func_228303_a_(-11.0F, -6.0F, -6.5F, 2.0F, 2.0F, 10.0F, 0.0F, false);
	        cube_r2.func_78784_a(0, 0).func_228303_a_(-11.0F, -3.0F, -6.5F, 2.0F, 2.0F, 10.0F, 0.0F, false);
	        cube_r2.func_78784_a(0, 0).func_228303_a_(-11.0F, -9.0F, -6.5F, 2.0F, 2.0F, 10.0F, 0.0F, false);
	        cube_r2.func_78784_a(0, 0).func_228303_a_(2.0F, -3.0F, -6.5F, 7.0F, 2.0F, 2.0F, 0.0F, false);
	        cube_r2.func_78784_a(0, 0).func_228303_a_(-9.0F, -3.0F, -6.5F, 7.0F, 2.0F, 2.0F, 0.0F, false);
	        cube_r2.func_78784_a(0, 0).func_228303_a_(2.0F, -6.0F, -6.5F, 7.0F, 2.0F, 2.0F, 0.0F, false);
	        cube_r2.func_78784_a(0, 0).func_228303_a_(-9.0F, -6.0F, -6.5F, 7.0F, 2.0F, 2.0F, 0.0F, false);
	        cube_r2.func_78784_a(0, 0).func_228303_a_(-11.0F, -9.0F, 3.5F, 9.0F, 2.0F, 2.0F, 0.0F, false);
	        cube_r2.func_78784_a(0, 0).func_228303_a_(2.0F, -3.0F, 3.5F, 9.0F, 2.0F, 2.0F, 0.0F, false);
	        cube_r2.func_78784_a(0, 0).func_228303_a_(-11.0F, -6.0F, 3.5F, 9.0F, 2.0F, 2.0F, 0.0F, false);
	        cube_r2.func_78784_a(0, 0).func_228303_a_(-11.0F, -3.0F, 3.5F, 9.0F, 2.0F, 2.0F, 0.0F, false);
	        cube_r2.func_78784_a(0, 0).func_228303_a_(2.0F, -6.0F, 3.5F, 9.0F, 2.0F, 2.0F, 0.0F, false);
	        cube_r2.func_78784_a(0, 0).func_228303_a_(2.0F, -9.0F, 3.5F, 9.0F, 2.0F, 2.0F, 0.0F, false);
	        cube_r2.func_78784_a(0, 0).func_228303_a_(-9.0F, -9.0F, -6.5F, 7.0F, 2.0F, 2.0F, 0.0F, false);
	        cube_r2.func_78784_a(0, 0).func_228303_a_(2.0F, -9.0F, -6.5F, 7.0F, 2.0F, 2.0F, 0.0F, false);

	        head = new ModelRenderer(this);
	        // Pivot 18 units up, and the 10 by 10 by 8 box is centred on it (-5..5, -5..5, -4..4),
	        // so yaw and pitch turn the head about its own middle.
	        head.func_78793_a(0.0F, -18.0F, 0.0F);
	        head.func_78784_a(0, 42).func_228303_a_(-5.0F, -5.0F, -4.0F, 10.0F, 10.0F, 8.0F, 0.0F, false);

	        bone12 = new ModelRenderer(this);
	        // No parent, so render has to draw it directly; the pivot at x 11 matches the outer
	        // edge of the side bars.
	        bone12.func_78793_a(11.0F, -9.0F, 1.0F);


	        bone6 = new ModelRenderer(this);
	        bone6.func_78793_a(1.0F, -0.3392F, -1.0194F);
	        bone12.func_78792_a(bone6);
	        // Rest roll of 0.6109 rad, about 35 degrees, about Z; bone18 on the other wing uses
	        // the negated value.
	        setRotationAngle(bone6, 0.0F, 0.0F, 0.6109F);


	        cube_r3 = new ModelRenderer(this);
	        cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
	        bone6.func_78792_a(cube_r3);
	        setRotationAngle(cube_r3, 0.2618F, 0.0F, 0.0F);
	        // Box spans x -1 to 15, with mirror on for this side's UVs. bone13 is pivoted at x 16,
	        // the far end of this segment, so the next segment starts where this one stops.
	        cube_r3.func_78784_a(42, 0).func_228303_a_(-1.0F, -1.0F, -3.0F, 16.0F, 4.0F, 7.0F, 0.0F, true);

	        bone13 = new ModelRenderer(this);
	        bone13.func_78793_a(16.0F, 0.0F, 0.0F);
	        bone6.func_78792_a(bone13);


	        bone7 = new ModelRenderer(this);
	        bone7.func_78793_a(0.0F, 0.0F, 0.0F);
	        bone13.func_78792_a(bone7);
	        // Each joint adds its own yaw, 1.2654 rad here and 0.48 rad at bone8, so the chain
	        // bends step by step from the root.
	        setRotationAngle(bone7, 0.0F, 1.2654F, 0.0F);


	        cube_r4 = new ModelRenderer(this);
	        cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
	        bone7.func_78792_a(cube_r4);
	        setRotationAngle(cube_r4, 0.2618F, 0.0F, 0.0F);
	        cube_r4.func_78784_a(42, 0).func_228303_a_(-1.0F, -1.0F, -3.0F, 16.0F, 4.0F, 7.0F, 0.0F, true);

	        bone14 = new ModelRenderer(this);
	        bone14.func_78793_a(0.0F, 0.0F, 0.0F);
	        bone7.func_78792_a(bone14);

	        bone8 = new ModelRenderer(this);
	        bone8.func_78793_a(16.0F, 0.0F, 0.0F);
	        bone14.func_78792_a(bone8);
	        setRotationAngle(bone8, 0.0F, 0.48F, 0.0F);


	        cube_r5 = new ModelRenderer(this);
	        cube_r5.func_78793_a(0.0F, 0.0F, 0.0F);
	        bone8.func_78792_a(cube_r5);
	        setRotationAngle(cube_r5, 0.2618F, 0.0F, 0.0F);
	        // Shorter 7-wide segment from offset (48, 40), spanning x -1 to 6. bone15 sits at x 5
	        // and bone9 adds 2 more, so the tip group starts 7 along.
	        cube_r5.func_78784_a(48, 40).func_228303_a_(-1.0F, -1.0F, -3.0F, 7.0F, 4.0F, 7.0F, 0.0F, true);

	        bone15 = new ModelRenderer(this);
	        bone15.func_78793_a(5.0F, 0.0F, 0.0F);
	        bone8.func_78792_a(bone15);


	        bone9 = new ModelRenderer(this);
	        bone9.func_78793_a(2.0F, 0.0F, 0.0F);
	        bone15.func_78792_a(bone9);


	        cube_r6 = new ModelRenderer(this);
	        cube_r6.func_78793_a(-2.5905F, 0.728F, 2.765F);
	        bone9.func_78792_a(cube_r6);
	        // cube_r6 to cube_r8 share one rotation and differ only in pivot and box placement, so
	        // they sit side by side at different depths.
	        setRotationAngle(cube_r6, 0.2467F, 0.0886F, -0.3381F);
	        cube_r6.func_78784_a(0, 0).func_228303_a_(0.9798F, -1.7893F, -0.4824F, 5.0F, 2.0F, 2.0F, 0.0F, true);

	        cube_r7 = new ModelRenderer(this);
	        cube_r7.func_78793_a(-1.5905F, 1.1515F, -2.5476F);
	        bone9.func_78792_a(cube_r7);
	        setRotationAngle(cube_r7, 0.2467F, 0.0886F, -0.3381F);
	        cube_r7.func_78784_a(0, 0).func_228303_a_(-0.2902F, -1.2236F, -0.2412F, 5.0F, 2.0F, 1.0F, 0.0F, true);

	        cube_r8 = new ModelRenderer(this);
	        cube_r8.func_78793_a(-1.0F, 0.0F, 0.0F);
	        bone9.func_78792_a(cube_r8);
	        setRotationAngle(cube_r8, 0.2467F, 0.0886F, -0.3381F);
	        cube_r8.func_78784_a(0, 0).func_228303_a_(-1.0F, -1.0F, -1.0F, 5.0F, 2.0F, 2.0F, 0.0F, true);

	        bone16 = new ModelRenderer(this);
	        bone16.func_78793_a(0.0F, 0.0F, 0.0F);
	        bone9.func_78792_a(bone16);

	        bone10 = new ModelRenderer(this);
	        bone10.func_78793_a(7.0F, 0.0F, 0.0F);
	        bone16.func_78792_a(bone10);


	        cube_r9 = new ModelRenderer(this);
	        cube_r9.func_78793_a(-4.892F, -0.9238F, 2.3224F);
	        bone10.func_78792_a(cube_r9);
	        // Same idea as cube_r6 to cube_r8 with the y and z angle signs flipped; cube_r10 and
	        // cube_r11 use slightly smaller values.
	        setRotationAngle(cube_r9, 0.2467F, -0.0886F, 0.3381F);
	        cube_r9.func_78784_a(0, 0).func_228303_a_(-0.0202F, -1.7893F, -0.4824F, 5.0F, 2.0F, 2.0F, 0.0F, true);

	        cube_r10 = new ModelRenderer(this);
	        cube_r10.func_78793_a(-3.892F, -0.5003F, -2.9902F);
	        bone10.func_78792_a(cube_r10);
	        setRotationAngle(cube_r10, 0.2502F, -0.0779F, 0.2956F);
	        cube_r10.func_78784_a(0, 0).func_228303_a_(-0.7902F, -0.9736F, -0.2412F, 5.0F, 2.0F, 1.0F, 0.0F, true);

	        cube_r11 = new ModelRenderer(this);
	        cube_r11.func_78793_a(-3.3015F, -1.6518F, -0.4426F);
	        bone10.func_78792_a(cube_r11);
	        setRotationAngle(cube_r11, 0.2533F, -0.067F, 0.2533F);
	        cube_r11.func_78784_a(0, 0).func_228303_a_(-1.0F, 0.0F, -1.0F, 5.0F, 2.0F, 2.0F, 0.0F, true);

	        bone17 = new ModelRenderer(this);
	        // Left wing root at x -11, mirroring bone12; it also has no parent and is drawn
	        // directly by render.
	        bone17.func_78793_a(-11.0F, -9.0F, 1.0F);


	        bone18 = new ModelRenderer(this);
	        bone18.func_78793_a(-1.0F, -0.3392F, -1.0194F);
	        bone17.func_78792_a(bone18);
	        setRotationAngle(bone18, 0.0F, 0.0F, -0.6109F);


	        cube_r12 = new ModelRenderer(this);
	        cube_r12.func_78793_a(0.0F, 0.0F, 0.0F);
	        bone18.func_78792_a(cube_r12);
	        setRotationAngle(cube_r12, 0.2618F, 0.0F, 0.0F);
	        // Spans x -15 to 1, cube_r3's -1 to 15 negated, with mirror off, so the two sides map
	        // the texture in opposite directions.
	        cube_r12.func_78784_a(42, 0).func_228303_a_(-15.0F, -1.0F, -3.0F, 16.0F, 4.0F, 7.0F, 0.0F, false);

	        bone19 = new ModelRenderer(this);
	        bone19.func_78793_a(-16.0F, 0.0F, 0.0F);
	        bone18.func_78792_a(bone19);


	        bone20 = new ModelRenderer(this);
	        bone20.func_78793_a(0.0F, 0.0F, 0.0F);
	        bone19.func_78792_a(bone20);
	        setRotationAngle(bone20, 0.0F, -1.2654F, 0.0F);


	        cube_r13 = new ModelRenderer(this);
	        cube_r13.func_78793_a(0.0F, 0.0F, 0.0F);
	        bone20.func_78792_a(cube_r13);
	        setRotationAngle(cube_r13, 0.2618F, 0.0F, 0.0F);
	        cube_r13.func_78784_a(42, 0).func_228303_a_(-15.0F, -1.0F, -3.0F, 16.0F, 4.0F, 7.0F, 0.0F, false);

	        bone21 = new ModelRenderer(this);
	        bone21.func_78793_a(0.0F, 0.0F, 0.0F);
	        bone20.func_78792_a(bone21);

	        bone22 = new ModelRenderer(this);
	        // Pivot at -16 is the far end of the -15..1 box above, matching bone13's +16 on the
	        // other wing.
	        bone22.func_78793_a(-16.0F, 0.0F, 0.0F);
	        bone21.func_78792_a(bone22);
	        setRotationAngle(bone22, 0.0F, -0.48F, 0.0F);


	        cube_r14 = new ModelRenderer(this);
	        cube_r14.func_78793_a(0.0F, 0.0F, 0.0F);
	        bone22.func_78792_a(cube_r14);
	        setRotationAngle(cube_r14, 0.2618F, 0.0F, 0.0F);
	        cube_r14.func_78784_a(48, 40).func_228303_a_(-6.0F, -1.0F, -3.0F, 7.0F, 4.0F, 7.0F, 0.0F, false);

	        bone23 = new ModelRenderer(this);
	        bone23.func_78793_a(-5.0F, 0.0F, 0.0F);
	        bone22.func_78792_a(bone23);


	        bone24 = new ModelRenderer(this);
	        bone24.func_78793_a(-2.0F, 0.0F, 0.0F);
	        bone23.func_78792_a(bone24);


	        cube_r15 = new ModelRenderer(this);
	        cube_r15.func_78793_a(2.5905F, 0.728F, 2.765F);
	        bone24.func_78792_a(cube_r15);
	        setRotationAngle(cube_r15, 0.2467F, -0.0886F, 0.3381F);
	        // Spans x -5.9798 to -0.9798; with the pivot and angles negated this mirrors cube_r6.
	        cube_r15.func_78784_a(0, 0).func_228303_a_(-5.9798F, -1.7893F, -0.4824F, 5.0F, 2.0F, 2.0F, 0.0F, false);

	        cube_r16 = new ModelRenderer(this);
	        cube_r16.func_78793_a(1.5905F, 1.1515F, -2.5476F);
	        bone24.func_78792_a(cube_r16);
	        setRotationAngle(cube_r16, 0.2467F, -0.0886F, 0.3381F);
	        cube_r16.func_78784_a(0, 0).func_228303_a_(-4.7098F, -1.2236F, -0.2412F, 5.0F, 2.0F, 1.0F, 0.0F, false);

	        cube_r17 = new ModelRenderer(this);
	        cube_r17.func_78793_a(1.0F, 0.0F, 0.0F);
	        bone24.func_78792_a(cube_r17);
	        setRotationAngle(cube_r17, 0.2467F, -0.0886F, 0.3381F);
	        cube_r17.func_78784_a(0, 0).func_228303_a_(-4.0F, -1.0F, -1.0F, 5.0F, 2.0F, 2.0F, 0.0F, false);

	        bone25 = new ModelRenderer(this);
	        bone25.func_78793_a(0.0F, 0.0F, 0.0F);
	        bone24.func_78792_a(bone25);

	        bone26 = new ModelRenderer(this);
	        bone26.func_78793_a(-7.0F, 0.0F, 0.0F);
	        bone25.func_78792_a(bone26);


	        cube_r18 = new ModelRenderer(this);
	        cube_r18.func_78793_a(4.892F, -0.9238F, 2.3224F);
	        bone26.func_78792_a(cube_r18);
	        setRotationAngle(cube_r18, 0.2467F, 0.0886F, -0.3381F);
	        // Spans x -4.9798 to 0.0202, cube_r9's span of -0.0202 to 4.9798 negated, with its y
	        // and z angles flipped as well.
	        cube_r18.func_78784_a(0, 0).func_228303_a_(-4.9798F, -1.7893F, -0.4824F, 5.0F, 2.0F, 2.0F, 0.0F, false);

	        cube_r19 = new ModelRenderer(this);
	        cube_r19.func_78793_a(3.892F, -0.5003F, -2.9902F);
	        bone26.func_78792_a(cube_r19);
	        setRotationAngle(cube_r19, 0.2502F, 0.0779F, -0.2956F);
	        cube_r19.func_78784_a(0, 0).func_228303_a_(-4.2098F, -0.9736F, -0.2412F, 5.0F, 2.0F, 1.0F, 0.0F, false);

	        cube_r20 = new ModelRenderer(this);
	        cube_r20.func_78793_a(3.3015F, -1.6518F, -0.4426F);
	        bone26.func_78792_a(cube_r20);
	        setRotationAngle(cube_r20, 0.2533F, 0.067F, -0.2533F);
	        cube_r20.func_78784_a(0, 0).func_228303_a_(-4.0F, 0.0F, -1.0F, 5.0F, 2.0F, 2.0F, 0.0F, false);
	    }



	    @Override
	    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	        // Only the four root parts are drawn here, because each root's render call also walks
	        // its children. Drawing a child part here as well would render it twice.
	        body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	        head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

	        bone12.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

	        bone17.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	    }

	    /**
	     * Overwrites all three angles in radians. Head, bone12 and bone17 get no rest angles here
	     * because the rotation update rewrites their yaw.
	     */
	    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
	        modelRenderer.field_78795_f = x;
	        modelRenderer.field_78796_g = y;
	        modelRenderer.field_78808_h = z;
	    }
	    /**
	     * netHeadYaw and headPitch are the head yaw and pitch in degrees. The other parameters are unused.
	     */
	    public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {


			// Dividing by 180/π converts degrees to radians: a 90 degree yaw becomes about 1.571.
			head.field_78796_g = netHeadYaw / (float) (180F / Math.PI);
			head.field_78795_f = headPitch / (float) (180F / Math.PI);


			// swing the wings with an eased attack swing progress
			float a = this.field_217112_c;
			// With swing progress p this makes a equal (1 - p)^4, so the spread (1 - a) rises
			// quickly and then levels off. For p = 0.5, a = 0.0625 and the wing yaw is 0.9375 ×
			// π/4 ≈ 0.736 rad.
			a = 1-a;
			a*=a*a*a;



			// At p = 0 both wings sit at yaw 0 and at p = 1 they reach ±π/4; bone17 is always the
			// negation of bone12, so the sides move symmetrically.
			bone12.field_78796_g=(1-a)*(float) Math.PI/4;
			bone17.field_78796_g=(-1+a)*(float) Math.PI/4;



			
			
		}
	}
}

/*
 * Supplies the client-side drawing for RookEntity. A handler reacts to the model registry event by
 * registering a factory that builds a MobRenderer around ModelRookModell, with a fixed texture and
 * an extra GlowingLayer. ModelRookModell builds its cuboid parts once in its constructor. Each
 * frame its animation method overwrites a few rotations, and its render method then draws the
 * top-level parts with the light and overlay it is handed. GlowingLayer runs as a second pass and
 * draws the same renderer's model again with another texture, so it shows the pose already set for
 * that frame.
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
import net.lorbevik.poonggisboss.entity.RookEntity;

@OnlyIn(Dist.CLIENT)
public class RookRenderer {

    /**
     * Its method only acts once an instance is subscribed to the bus that fires
     * ModelRegistryEvent. The lambda is a factory: the registry later calls it with a render
     * manager, and each renderer it builds gets its own new model instance.
     */
    static public class ModelRegisterHandler {
        @SubscribeEvent @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(RookEntity.entity,
                    renderManager -> new MobRenderer(renderManager,new ModelRookModell(),0.5f){

                        {
                            // This runs in the anonymous renderer's instance initializer, so the
                            // layer is bound to this exact renderer and later draws this
                            // renderer's model.
                            this.func_177094_a(new GlowingLayer<>(this));
                        }

                        // Every Rook gets the same texture path, whatever the entity's state.
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("poonggis_boss:textures/rook.png");
                        }
                    });
        }
    }

    /**
     * There are twelve part fields, but only ten are drawn directly. R_arm2 and L_arm2 are
     * children of R_arm and L_arm, so they are drawn and moved through their parents.
     */
    static public class ModelRookModell extends EntityModel <Entity> {
        private final ModelRenderer head;
        private final ModelRenderer R_arm;
        private final ModelRenderer R_arm2;
        private final ModelRenderer L_arm;
        private final ModelRenderer L_arm2;
        private final ModelRenderer bone;
        private final ModelRenderer bone2;
        private final ModelRenderer bone3;
        private final ModelRenderer bone4;
        private final ModelRenderer R_leg;
        private final ModelRenderer L_leg;
        private final ModelRenderer bb_main;

        public  ModelRookModell() {
            // The UV offsets below are pixel positions in a 256 by 256 sheet, so the texture files
            // must have this size for the faces to line up.
            this.field_78090_t = 256;
            this.field_78089_u = 256;

            head = new ModelRenderer(this);
            // Every head box is offset from this pivot, and the head turns about this point when
            // the animation method sets its yaw and pitch.
            head.func_78793_a(0.0F, -25.0F, 2.0F);
            head.func_78784_a(75, 132).func_228303_a_(-6.0F, -8.0F, -7.0F, 12.0F, 10.0F, 12.0F, 0.0F, false);
            // This 14 by 1 by 14 slab is one unit wider than the 12-wide head on each side. It
            // spans y -9 to -8, directly on top of the head box, which spans y -8 to 2.
            head.func_78784_a(155, 9).func_228303_a_(-7.0F, -9.0F, -8.0F, 14.0F, 1.0F, 14.0F, 0.0F, false);
            // Twelve 2-unit cubes from y -11 to -9 stand on the slab. They sit at x -7, -3, 1 and
            // 5 along z -8 and z 4, and at z -4 and 0 down both sides, forming a ring of blocks
            // with 2-unit gaps.
            head.func_78784_a(6, 6).func_228303_a_(5.0F, -11.0F, -8.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
            head.func_78784_a(0, 8).func_228303_a_(1.0F, -11.0F, -8.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
            head.func_78784_a(6, 10).func_228303_a_(-3.0F, -11.0F, -8.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
            head.func_78784_a(190, 25).func_228303_a_(-7.0F, -11.0F, -8.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
            head.func_78784_a(0, 26).func_228303_a_(-7.0F, -11.0F, -4.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
            head.func_78784_a(0, 12).func_228303_a_(-7.0F, -11.0F, 0.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
            head.func_78784_a(20, 26).func_228303_a_(-7.0F, -11.0F, 4.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
            head.func_78784_a(0, 0).func_228303_a_(-3.0F, -11.0F, 4.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
            head.func_78784_a(0, 4).func_228303_a_(1.0F, -11.0F, 4.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
            head.func_78784_a(12, 26).func_228303_a_(5.0F, -11.0F, 4.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
            head.func_78784_a(6, 2).func_228303_a_(5.0F, -11.0F, 0.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
            head.func_78784_a(17, 19).func_228303_a_(5.0F, -11.0F, -4.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);

            R_arm = new ModelRenderer(this);
            R_arm.func_78793_a(-18.0F, -23.0F, 1.0F);
            // 0.1745 rad is about 10 degrees about Z, and L_arm gets the mirrored -0.1745. The
            // animation method writes only the X rotation of this part, so this tilt lasts every
            // frame.
            setRotationAngle(R_arm, 0.0F, 0.0F, 0.1745F);
            R_arm.func_78784_a(11, 78).func_228303_a_(-3.9581F, 2.9088F, -5.0F, 10.0F, 17.0F, 10.0F, 0.0F, false);
            R_arm.func_78784_a(107, 51).func_228303_a_(-5.9581F, -3.0912F, -7.0F, 13.0F, 6.0F, 14.0F, 0.0F, false);
            R_arm.func_78784_a(2, 3).func_228303_a_(-6.1318F, -3.076F, -7.0F, 13.0F, 6.0F, 14.0F, 0.0F, false);

            R_arm2 = new ModelRenderer(this);
            // This pivot is in R_arm's space because the part is added as its child next, so the
            // forearm inherits R_arm's tilt and swing.
            R_arm2.func_78793_a(0.0419F, 21.9088F, 4.0F);
            R_arm.func_78792_a(R_arm2);
            // -0.2618 rad is a fixed bend of about -15 degrees about X that no animation code
            // overwrites.
            setRotationAngle(R_arm2, -0.2618F, 0.0F, 0.0F);
            R_arm2.func_78784_a(14, 81).func_228303_a_(-3.0F, -2.0F, -9.0F, 8.0F, 14.0F, 10.0F, 0.0F, false);
            R_arm2.func_78784_a(181, 110).func_228303_a_(-3.0F, 12.0F, -7.0F, 8.0F, 5.0F, 6.0F, 0.0F, false);
            // The 4 by 4 by 29 rod runs from z -24 to 5. The 12-unit block at y 8 to 20 sits
            // between the two 14 by 8 by 17 slabs at y 0 to 8 and 20 to 28, all near z -37 to -20.
            // The left forearm has none of these boxes.
            R_arm2.func_78784_a(167, 106).func_228303_a_(-1.0F, 12.0F, -24.0F, 4.0F, 4.0F, 29.0F, 0.0F, false);
            R_arm2.func_78784_a(0, 0).func_228303_a_(-5.0F, 8.0F, -33.0F, 12.0F, 12.0F, 9.0F, 0.0F, false);
            R_arm2.func_78784_a(0, 79).func_228303_a_(-6.0F, 0.0F, -37.0F, 14.0F, 8.0F, 17.0F, 0.0F, false);
            R_arm2.func_78784_a(0, 77).func_228303_a_(-6.0F, 20.0F, -37.0F, 14.0F, 8.0F, 17.0F, 0.0F, false);

            L_arm = new ModelRenderer(this);
            L_arm.func_78793_a(18.0F, -17.0F, 1.0F);
            setRotationAngle(L_arm, 0.0F, 0.0F, -0.1745F);
            L_arm.func_78784_a(11, 78).func_228303_a_(-5.0F, -3.0F, -5.0F, 10.0F, 17.0F, 10.0F, 0.0F, false);

            L_arm2 = new ModelRenderer(this);
            L_arm2.func_78793_a(1.0F, 16.0F, 4.0F);
            L_arm.func_78792_a(L_arm2);
            setRotationAngle(L_arm2, -0.2618F, 0.0F, 0.0F);
            L_arm2.func_78784_a(14, 81).func_228303_a_(-5.0F, -2.0F, -9.0F, 8.0F, 14.0F, 10.0F, 0.0F, false);
            L_arm2.func_78784_a(181, 110).func_228303_a_(-5.0F, 12.0F, -7.0F, 8.0F, 5.0F, 6.0F, 0.0F, false);

            // bone and bone2 are 20 by 10 by 1 plates at z -4 and 7, tilted about X in opposite
            // directions by 0.2182 rad (about 12.5 degrees). bone3 and bone4 are 1 by 10 by 10
            // plates at x 10 and -11, tilted 0.1745 rad about Z in opposite directions. None of
            // the four is animated.
            bone = new ModelRenderer(this);
            bone.func_78793_a(0.0F, 5.0F, -4.0F);
            setRotationAngle(bone, -0.2182F, 0.0F, 0.0F);
            bone.func_78784_a(4, 11).func_228303_a_(-10.0F, -1.0F, -1.0F, 20.0F, 10.0F, 1.0F, 0.0F, false);

            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(0.0F, 5.0F, 7.0F);
            setRotationAngle(bone2, 0.2182F, 0.0F, 0.0F);
            bone2.func_78784_a(16, 10).func_228303_a_(-10.0F, -1.0F, -1.0F, 20.0F, 10.0F, 1.0F, 0.0F, false);

            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(10.0F, 4.0F, 0.0F);
            setRotationAngle(bone3, 0.0F, 0.0F, -0.1745F);
            bone3.func_78784_a(31, 0).func_228303_a_(0.0F, 0.0F, -4.0F, 1.0F, 10.0F, 10.0F, 0.0F, false);

            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(-11.0F, 4.0F, 0.0F);
            setRotationAngle(bone4, 0.0F, 0.0F, 0.1745F);
            bone4.func_78784_a(24, 0).func_228303_a_(0.0F, 0.0F, -4.0F, 1.0F, 10.0F, 10.0F, 0.0F, false);

            R_leg = new ModelRenderer(this);
            // Both legs use one texture offset and one box size. The box is shifted by a unit (x
            // -3 here, -4 on L_leg) around pivots at x -6 and 6, and the walk cycle drives only
            // their X rotation.
            R_leg.func_78793_a(-6.0F, 13.0F, 1.0F);
            R_leg.func_78784_a(0, 0).func_228303_a_(-3.0F, -2.0F, -4.0F, 7.0F, 13.0F, 8.0F, 0.0F, false);

            L_leg = new ModelRenderer(this);
            L_leg.func_78793_a(6.0F, 13.0F, 1.0F);
            L_leg.func_78784_a(0, 0).func_228303_a_(-4.0F, -2.0F, -4.0F, 7.0F, 13.0F, 8.0F, 0.0F, false);

            bb_main = new ModelRenderer(this);
            // With no rotation and the pivot at y 24, the four boxes stack upward: y -20 to -13,
            // -27 to -20, -37 to -27, and the 32-wide top at -47 to -37, which puts that top box
            // at model y -23 to -13.
            bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
            bb_main.func_78784_a(166, 20).func_228303_a_(-10.0F, -20.0F, -4.0F, 20.0F, 7.0F, 10.0F, 0.0F, false);
            bb_main.func_78784_a(169, 8).func_228303_a_(-9.0F, -27.0F, -3.0F, 18.0F, 7.0F, 8.0F, 0.0F, false);
            bb_main.func_78784_a(166, 14).func_228303_a_(-10.0F, -37.0F, -4.0F, 20.0F, 10.0F, 10.0F, 0.0F, false);
            bb_main.func_78784_a(149, 8).func_228303_a_(-16.0F, -47.0F, -7.0F, 32.0F, 10.0F, 16.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            R_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            L_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bone2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bone3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bone4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            R_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            L_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes absolute X, Y and Z angles in radians, replacing any earlier value. Only the
         * constructor uses it; the animation method writes the fields directly.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Divides degrees by 180/π (about 57.3) to get radians, so a 90 degree yaw becomes
            // about 1.571 rad.
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // The legs swing in opposite phase. With limbSwing 0 and limbSwingAmount 0.5, L_leg
            // gets -0.5 rad and R_leg 0.5; with an amount of 0, when standing still, both are 0.
            this.L_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.F) * -1.F * limbSwingAmount;
            this.R_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.F) * 1.F * limbSwingAmount;
            // Only the left arm follows the walk, at the slower rate of 0.6662; the right arm is
            // driven by the attack value below.
            this.L_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // The base model's field_217112_c value p becomes (1 - p)^4 through the two squarings,
            // a curve that drops fast just above p = 0.
            float swing = field_217112_c;
            swing = 1.0F - swing;
            swing *= swing;
            swing *= swing;
            // For p from 0 to 1 this gives an X angle from 0 down to -π/2. p = 0 gives 0, p = 0.5
            // gives (0.0625 - 1) × π/2 ≈ -1.473 rad, and p = 1 gives ≈ -1.571 rad.
            this.R_arm.field_78795_f = (-1.0F + swing) * (float) Math.PI / 2F;
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // A new ResourceLocation and buffer lookup are made on each call. The render type is
            // built from the glowing texture, not the base one.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("poonggis_boss:textures/rook_glowing.png")));
            // Redraws the model already posed for this frame into the glowing buffer. It uses a
            // fixed packed light value instead of packedLightIn, so this pass's brightness does
            // not follow the light where the entity stands.
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 0xf00000, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }
}

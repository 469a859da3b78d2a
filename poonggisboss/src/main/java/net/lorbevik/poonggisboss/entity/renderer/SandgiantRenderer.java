/*
 * Supplies the client-side drawing for SandgiantEntity. A handler reacts to the model registry
 * event by registering a factory that wraps Modelsand_giant in a MobRenderer with a fixed texture
 * and no extra layers. The model builds its parts once as chains of nested parts: fixed bends sit
 * on the inner parts, which leaves the outer "whole" parts free for animation. Each frame the
 * animation method overwrites the X rotation of the two leg wrappers and the right-arm wrapper.
 * The render method then draws the six top-level parts, and each of those draws its own children.
 */
package net.lorbevik.poonggisboss.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.lorbevik.poonggisboss.entity.SandgiantEntity;

@OnlyIn(Dist.CLIENT)
public class SandgiantRenderer {

    static public class ModelRegisterHandler {
        @SubscribeEvent @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The factory builds a MobRenderer with a shadow size of 0.5 and a new model each time
            // it runs. No layers are added, so the giant is drawn in one pass with sand_giant.png.
            RenderingRegistry.registerEntityRenderingHandler(SandgiantEntity.entity,
                    renderManager -> new MobRenderer(renderManager,new Modelsand_giant(),0.5f) {

                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("poonggis_boss:textures/sand_giant.png");
                        }
                    });
        }
    }

    /**
     * There are sixteen part fields, six of them drawn directly; the other ten hang from those as
     * children.
     */
    static public class Modelsand_giant extends EntityModel <Entity> {
        private final ModelRenderer body1;
        private final ModelRenderer body2;
        private final ModelRenderer head;
        private final ModelRenderer R_arm_whole;
        private final ModelRenderer R_arm;
        private final ModelRenderer R_arm2;
        private final ModelRenderer cactus;
        private final ModelRenderer L_arm_whole;
        private final ModelRenderer R_arm5;
        private final ModelRenderer R_arm6;
        private final ModelRenderer r_leg_whole;
        private final ModelRenderer R_leg2;
        private final ModelRenderer R_leg5;
        private final ModelRenderer l_leg_whole;
        private final ModelRenderer R_leg6;
        private final ModelRenderer R_leg7;

        public Modelsand_giant() {
            this.field_78090_t = 256;
            this.field_78089_u = 256;

            body1 = new ModelRenderer(this);
            body1.func_78793_a(0.0F, 5.0F, 2.0F);
            // body1 leans by -0.1309 rad (about -7.5 degrees). Its child body2 turns 0.3927 rad
            // (22.5 degrees) relative to it, so the upper block ends up at a net 0.2618 rad (about
            // 15 degrees) about X.
            setRotationAngle(body1, -0.1309F, 0.0F, 0.0F);
            body1.func_78784_a(2, 3).func_228303_a_(-10.0F, -13.0F, -4.0F, 20.0F, 13.0F, 8.0F, 0.0F, false);

            body2 = new ModelRenderer(this);
            // This pivot is in body1's space, near the top of body1's box, which spans y -13 to 0.
            body2.func_78793_a(0.0F, -11.0F, 1.0F);
            body1.func_78792_a(body2);
            setRotationAngle(body2, 0.3927F, 0.0F, 0.0F);
            body2.func_78784_a(3, 25).func_228303_a_(-14.0F, -14.0F, -6.0F, 28.0F, 13.0F, 12.0F, 0.0F, false);

            head = new ModelRenderer(this);
            // The head is neither a child of the body nor ever rotated. With the pivot at y 24 and
            // the box at y -47 to -39, it sits at model y -23 to -15.
            head.func_78793_a(0.0F, 24.0F, 0.0F);
            head.func_78784_a(38, 112).func_228303_a_(-4.0F, -47.0F, -8.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

            R_arm_whole = new ModelRenderer(this);
            // R_arm_whole has no rotation or boxes of its own. It is the part the animation
            // swings, so R_arm's fixed Z tilt below is never overwritten.
            R_arm_whole.func_78793_a(-17.0F, -19.0F, 1.0F);


            R_arm = new ModelRenderer(this);
            R_arm.func_78793_a(0.0F, 0.0F, 0.0F);
            R_arm_whole.func_78792_a(R_arm);
            // -1.2654 rad is about -72.5 degrees about Z. The box runs from x -17 to 1, away from
            // the pivot, so the tilt swings the whole 18-unit segment about its near end.
            setRotationAngle(R_arm, 0.0F, 0.0F, -1.2654F);
            R_arm.func_78784_a(25, 34).func_228303_a_(-17.0F, -2.0F, -4.0F, 18.0F, 7.0F,9.0F, 0.0F, false);

            R_arm2 = new ModelRenderer(this);
            // The pivot at x -18 is the far end of R_arm's box, so the second segment starts
            // there, turned -0.6545 rad (about -37.5 degrees) about Y.
            R_arm2.func_78793_a(-18.0F, 0.0F, 0.0F);
            R_arm.func_78792_a(R_arm2);
            setRotationAngle(R_arm2, 0.0F, -0.6545F, 0.0F);
            R_arm2.func_78784_a(24, 25).func_228303_a_(-17.0F, -2.0F, -3.5F, 18.0F, 7.0F,8.0F, 0.0F, false);

            cactus = new ModelRenderer(this);
            // As a child of R_arm2, the cactus moves with both arm segments and the wrapper's
            // swing. Two pairs of its boxes reuse the offsets (190, 75) and (186, 71), so each
            // pair shows the same texture area.
            cactus.func_78793_a(-16.0F, 0.0F, 0.0F);
            R_arm2.func_78792_a(cactus);
            cactus.func_78784_a(190, 75).func_228303_a_(-12.0F, -2.5F, -13.0F, 5.0F, 8.0F, 6.0F, 0.0F, false);
            cactus.func_78784_a(190, 75).func_228303_a_(0.0F, -2.5F, -20.0F, 5.0F, 8.0F, 6.0F, 0.0F, false);
            cactus.func_78784_a(161, 48).func_228303_a_(-7.0F, -2.5F, -26.0F, 7.0F, 8.0F, 33.0F, 0.0F, false);
            cactus.func_78784_a(186, 71).func_228303_a_(-17.0F, -2.5F, -17.0F, 5.0F, 8.0F, 10.0F, 0.0F, false);
            cactus.func_78784_a(186, 71).func_228303_a_(5.0F, -2.5F, -24.0F, 5.0F, 8.0F, 10.0F, 0.0F, false);



            L_arm_whole = new ModelRenderer(this);
            // The left side mirrors the right with opposite signs: Z rotation 1.2654, a second
            // segment at x 18 turned 0.6545 about Y, and boxes extending along positive x.
            // L_arm_whole is never animated, so this arm keeps its fixed pose.
            L_arm_whole.func_78793_a(17.0F, -19.0F, 1.0F);


            R_arm5 = new ModelRenderer(this);
            R_arm5.func_78793_a(0.0F, 0.0F, 0.0F);
            L_arm_whole.func_78792_a(R_arm5);
            setRotationAngle(R_arm5, 0.0F, 0.0F, 1.2654F);
            R_arm5.func_78784_a(11, 36).func_228303_a_(-1.0F, -2.0F, -4.0F, 18.0F, 7.0F, 9.0F, 0.0F, false);

            R_arm6 = new ModelRenderer(this);
            R_arm6.func_78793_a(18.0F, 0.0F, 0.0F);
            R_arm5.func_78792_a(R_arm6);
            setRotationAngle(R_arm6, 0.0F, 0.6545F, 0.0F);
            R_arm6.func_78784_a(25, 31).func_228303_a_(-1.0F, -2.0F, -3.5F, 18.0F, 7.0F, 8.0F, 0.0F, false);


            r_leg_whole = new ModelRenderer(this);
            // Each leg wrapper holds a thigh tilted -0.48 rad and a shin child tilted +0.48 rad,
            // so the shin's net X angle is 0 and it hangs straight. Walking writes only the
            // wrapper's X rotation.
            r_leg_whole.func_78793_a(-6.0F, 4.0F, 2.0F);

            R_leg2 = new ModelRenderer(this);
            R_leg2.func_78793_a(0.0F, 0.0F, 0.0F);
            r_leg_whole.func_78792_a(R_leg2);
            setRotationAngle(R_leg2, -0.48F, 0.0F, 0.0F);
            R_leg2.func_78784_a(3, 5).func_228303_a_(-3.0F, -1.2358F, -3.0365F, 7.0F, 10.0F, 6.0F, 0.0F, false);

            R_leg5 = new ModelRenderer(this);
            // This pivot sits at the thigh box's lower end. The box starts at y -1.2358 and is 10
            // tall, ending at 8.7642, and its z centre is -3.0365 + 3 = -0.0365.
            R_leg5.func_78793_a(0.0F, 8.7642F, -0.0365F);
            R_leg2.func_78792_a(R_leg5);
            setRotationAngle(R_leg5, 0.48F, 0.0F, 0.0F);
            R_leg5.func_78784_a(7, 6).func_228303_a_(-3.0F, 0.0F, -3.0F, 7.0F, 12.0F, 6.0F, 0.0F, false);



            l_leg_whole = new ModelRenderer(this);
            // This pivot at x 5 is one unit closer to the centre than the right leg's -6.
            l_leg_whole.func_78793_a(5.0F, 4.0F, 2.0F);

            R_leg6 = new ModelRenderer(this);
            R_leg6.func_78793_a(0.0F, 0.0F, 0.0F);
            l_leg_whole.func_78792_a(R_leg6);
            setRotationAngle(R_leg6, -0.48F, 0.0F, 0.0F);
            R_leg6.func_78784_a(12, 19).func_228303_a_(-3.0F, -1.2358F, -3.0365F, 7.0F, 10.0F, 6.0F, 0.0F, false);

            R_leg7 = new ModelRenderer(this);
            R_leg7.func_78793_a(0.0F, 8.7642F, -0.0365F);
            R_leg6.func_78792_a(R_leg7);
            setRotationAngle(R_leg7, 0.48F, 0.0F, 0.0F);
            R_leg7.func_78784_a(14, 14).func_228303_a_(-3.0F, 0.0F, -3.0F, 7.0F, 12.0F, 6.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            body1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            R_arm_whole.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            L_arm_whole.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            r_leg_whole.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            l_leg_whole.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Sets absolute angles in radians; only the constructor uses it.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // The legs swing in opposite phase: limbSwing 0 with limbSwingAmount 0.4 gives the
            // right leg 0.4 rad and the left leg -0.4.
            this.r_leg_whole.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.F) * 1.F * limbSwingAmount;
            this.l_leg_whole.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.F) * -1.F * limbSwingAmount;
            // (1 - p)^4 is built from the base model's field_217112_c value p by two squarings.
            float swing = field_217112_c;
            swing = 1.0F - swing;
            swing *= swing;
            swing *= swing;
            // The sine of the curve is scaled by 1.5. p = 0 gives 0, p = 0.5 gives sin(-0.9375) ×
            // 1.5 ≈ -1.209 rad, and p = 1 gives sin(-1) × 1.5 ≈ -1.262 rad.
            this.R_arm_whole.field_78795_f = MathHelper.func_76126_a(-1.0f+swing)*1.5f;
        }
    }
}

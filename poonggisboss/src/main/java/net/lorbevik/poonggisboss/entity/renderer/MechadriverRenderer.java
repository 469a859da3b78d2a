/*
 * Registers a client-side renderer for MechadriverEntity and defines its model: a mech whose parts
 * are built once in the model constructor as trees of ModelRenderer nodes under six roots.
 * registerModels gives RenderingRegistry a factory that wraps a new ModelMechadriver in a
 * MobRenderer with a fixed texture path. Each frame, func_225597_a_ rewrites the leg and arm
 * angles from the movement and swing values, and func_225598_a_ draws only the six roots, which
 * carry their attached children with them. Angles set in the constructor stay as they are unless
 * func_225597_a_ overwrites them, and it only overwrites the x angle of both legs and the y angle
 * of both upper arms.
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
import net.lorbevik.poonggisboss.entity.MechadriverEntity;

@OnlyIn(Dist.CLIENT)
public class MechadriverRenderer {
    /**
     * Has no fields; its only job is the renderer registration below.
     */
    public static class ModelRegisterHandler{
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event)
        {
            // The factory builds a fresh model and renderer on each call rather than sharing one
            // instance.
            RenderingRegistry.registerEntityRenderingHandler(MechadriverEntity.entity, (renderManager) -> {
                return new MobRenderer(renderManager, new ModelMechadriver(), 0.5f)
                {
                    // Returns the same texture path whatever entity is passed, so every
                    // Mechadriver draws with one skin.
                    public ResourceLocation func_110775_a(Entity entity)
                    {
                        return new ResourceLocation("poonggis_boss:textures/mechadriver3.png");
                    }
                };
            });
        }
    }
    /**
     * Mech geometry: two mirrored arm chains ending in three two-segment fingers each, two legs
     * with lower segments, a seated rider figure and a fixed hull.
     */
    public static class ModelMechadriver extends EntityModel<Entity> {
        /**
         * R_arm, R_arm2 and R_arm3 form the arm at negative x, and R_arm4 to R_arm6 mirror it at
         * positive x. Each later part is attached under the one before it, so only R_arm and
         * R_arm4 are drawn directly.
         */
        private final ModelRenderer R_arm;
        private final ModelRenderer R_arm2;
        private final ModelRenderer R_arm3;
        /**
         * R_finger to R_finger6 hang off R_arm3 as three fingers of two segments each (R_finger
         * with R_finger2, R_finger3 with R_finger4, R_finger5 with R_finger6); R_finger7 to
         * R_finger12 do the same under R_arm6.
         */
        private final ModelRenderer R_finger;
        private final ModelRenderer R_finger2;
        private final ModelRenderer R_finger3;
        private final ModelRenderer R_finger4;
        private final ModelRenderer R_finger5;
        private final ModelRenderer R_finger6;
        private final ModelRenderer R_arm4;
        private final ModelRenderer R_arm5;
        private final ModelRenderer R_arm6;
        private final ModelRenderer R_finger7;
        private final ModelRenderer R_finger8;
        private final ModelRenderer R_finger9;
        private final ModelRenderer R_finger10;
        private final ModelRenderer R_finger11;
        private final ModelRenderer R_finger12;
        /**
         * bone and bone2 are the lower segments of R_leg and R_leg2, so they follow whatever swing
         * is written to the upper leg.
         */
        private final ModelRenderer R_leg;
        private final ModelRenderer bone;
        private final ModelRenderer R_leg2;
        private final ModelRenderer bone2;
        /**
         * riderbody is a root; the rider's arms, legs and head are its children, and none of them
         * is animated.
         */
        private final ModelRenderer riderbody;
        private final ModelRenderer rider_r_arm;
        private final ModelRenderer rider_l_arm;
        private final ModelRenderer rider_R_leg;
        private final ModelRenderer rider_L_leg;
        private final ModelRenderer riderhead;
        /**
         * bb_main holds the fixed hull boxes and has no children.
         */
        private final ModelRenderer bb_main;

        public ModelMechadriver() {
            // Texture sheet size, set before the first part is created; it has to cover offsets
            // that reach as far as (229, 137) and (195, 191).
            field_78090_t = 256;
            field_78089_u = 256;

            R_arm = new ModelRenderer(this);
            R_arm.func_78793_a(-11.0F, -28.0F, 0.0F);
            // Starting pose for the arm root. Its y angle is replaced on every func_225597_a_
            // call, while its x and z angles are kept.
            setRotationAngle(R_arm, -0.0579F, -0.2555F, -0.8216F);
            R_arm.func_78784_a(40, 0).func_228303_a_(-26.0F, -5.0F, -7.0F, 25.0F, 11.0F, 15.0F, 0.0F, false);

            R_arm2 = new ModelRenderer(this);
            // Pivots at x -26, the far end of R_arm's box (which spans -26 to -1), so the second
            // segment bends at the tip of the first.
            R_arm2.func_78793_a(-26.0F, 0.0F, 0.0F);
            R_arm.func_78792_a(R_arm2);
            setRotationAngle(R_arm2, 0.0F, -1.1345F, 0.0F);
            R_arm2.func_78784_a(40, 0).func_228303_a_(-16.0F, -5.0F, -7.0F, 16.0F, 11.0F, 15.0F, 0.0F, false);

            R_arm3 = new ModelRenderer(this);
            // Again placed at the end of the parent's box: R_arm2's box spans -16 to 0, so R_arm3
            // pivots at -16.
            R_arm3.func_78793_a(-16.0F, 0.0F, 0.0F);
            R_arm2.func_78792_a(R_arm3);
            R_arm3.func_78784_a(0, 11).func_228303_a_(-4.0F, -1.0F, -3.0F, 4.0F, 4.0F, 7.0F, 0.0F, false);
            R_arm3.func_78784_a(44, 0).func_228303_a_(-13.0F, -1.0F, -7.0F, 9.0F, 4.0F, 16.0F, 0.0F, false);

            R_finger = new ModelRenderer(this);
            R_finger.func_78793_a(-7.0F, 0.0F, -7.0F);
            R_arm3.func_78792_a(R_finger);
            setRotationAngle(R_finger, 1.1781F, 0.0F, 0.0F);
            R_finger.func_78784_a(21, 0).func_228303_a_(-3.0F, -1.0F, -10.0F, 6.0F, 4.0F, 10.0F, 0.0F, false);

            R_finger2 = new ModelRenderer(this);
            // The second finger segment pivots at z -10, the end of the first segment's box (z -10
            // to 0), and bends a further 1.0036 about x on top of the parent's 1.1781.
            R_finger2.func_78793_a(0.0F, 0.0F, -10.0F);
            R_finger.func_78792_a(R_finger2);
            setRotationAngle(R_finger2, 1.0036F, 0.0F, 0.0F);
            R_finger2.func_78784_a(21, 0).func_228303_a_(-3.0F, -1.0F, -10.0F, 6.0F, 4.0F, 10.0F, 0.0F, false);

            R_finger3 = new ModelRenderer(this);
            // R_finger3 and R_finger5 sit at the outer edge of R_arm3's larger box (x -13 to -4),
            // at z -4 and 6 within its -7 to 9 depth. They curl by -1.0472 about z, and their
            // child segments curl by a further -1.2217.
            R_finger3.func_78793_a(-13.0F, 0.0F, -4.0F);
            R_arm3.func_78792_a(R_finger3);
            setRotationAngle(R_finger3, 0.0F, 0.0F, -1.0472F);
            R_finger3.func_78784_a(87, 0).func_228303_a_(-10.0F, -1.0F, -3.0F, 10.0F, 4.0F, 6.0F, 0.0F, false);

            R_finger4 = new ModelRenderer(this);
            R_finger4.func_78793_a(-10.0F, 0.0F, 0.0F);
            R_finger3.func_78792_a(R_finger4);
            setRotationAngle(R_finger4, 0.0F, 0.0F, -1.2217F);
            R_finger4.func_78784_a(87, 0).func_228303_a_(-10.0F, -1.0F, -3.0F, 10.0F, 4.0F, 6.0F, 0.0F, false);

            R_finger5 = new ModelRenderer(this);
            R_finger5.func_78793_a(-13.0F, 0.0F, 6.0F);
            R_arm3.func_78792_a(R_finger5);
            setRotationAngle(R_finger5, 0.0F, 0.0F, -1.0472F);
            R_finger5.func_78784_a(87, 0).func_228303_a_(-10.0F, -1.0F, -3.0F, 10.0F, 4.0F, 6.0F, 0.0F, false);

            R_finger6 = new ModelRenderer(this);
            R_finger6.func_78793_a(-10.0F, 0.0F, 0.0F);
            R_finger5.func_78792_a(R_finger6);
            setRotationAngle(R_finger6, 0.0F, 0.0F, -1.2217F);
            R_finger6.func_78784_a(87, 0).func_228303_a_(-10.0F, -1.0F, -3.0F, 10.0F, 4.0F, 6.0F, 0.0F, false);

            R_arm4 = new ModelRenderer(this);
            // Mirror of R_arm: the pivot x and the y and z angles are negated (11 vs -11, 0.2555
            // vs -0.2555, 0.8216 vs -0.8216), the box runs from 1 to 26 instead of -26 to -1, and
            // the x angle is shared. An edit to one arm needs the matching sign change on the
            // other.
            R_arm4.func_78793_a(11.0F, -28.0F, 0.0F);
            setRotationAngle(R_arm4, -0.0579F, 0.2555F, 0.8216F);
            R_arm4.func_78784_a(40, 0).func_228303_a_(1.0F, -5.0F, -7.0F, 25.0F, 11.0F, 15.0F, 0.0F, false);

            R_arm5 = new ModelRenderer(this);
            R_arm5.func_78793_a(26.0F, 0.0F, 0.0F);
            R_arm4.func_78792_a(R_arm5);
            setRotationAngle(R_arm5, 0.0F, 1.1345F, 0.0F);
            R_arm5.func_78784_a(33, 0).func_228303_a_(0.0F, -5.0F, -7.0F, 16.0F, 11.0F, 15.0F, 0.0F, false);

            R_arm6 = new ModelRenderer(this);
            R_arm6.func_78793_a(16.0F, 0.0F, 0.0F);
            R_arm5.func_78792_a(R_arm6);
            R_arm6.func_78784_a(0, 0).func_228303_a_(0.0F, -1.0F, -3.0F, 4.0F, 4.0F, 7.0F, 0.0F, false);
            R_arm6.func_78784_a(44, 0).func_228303_a_(4.0F, -1.0F, -7.0F, 9.0F, 4.0F, 16.0F, 0.0F, false);

            R_finger7 = new ModelRenderer(this);
            R_finger7.func_78793_a(7.0F, 0.0F, -7.0F);
            R_arm6.func_78792_a(R_finger7);
            setRotationAngle(R_finger7, 1.1781F, 0.0F, 0.0F);
            R_finger7.func_78784_a(21, 0).func_228303_a_(-3.0F, -1.0F, -10.0F, 6.0F, 4.0F, 10.0F, 0.0F, false);

            R_finger8 = new ModelRenderer(this);
            R_finger8.func_78793_a(0.0F, 0.0F, -10.0F);
            R_finger7.func_78792_a(R_finger8);
            setRotationAngle(R_finger8, 1.0036F, 0.0F, 0.0F);
            R_finger8.func_78784_a(21, 0).func_228303_a_(-3.0F, -1.0F, -10.0F, 6.0F, 4.0F, 10.0F, 0.0F, false);

            R_finger9 = new ModelRenderer(this);
            // The right-hand fingers reverse the z curl of R_finger3 and R_finger5 (1.0472 vs
            // -1.0472), and their boxes extend toward positive x from the pivot.
            R_finger9.func_78793_a(13.0F, 0.0F, -4.0F);
            R_arm6.func_78792_a(R_finger9);
            setRotationAngle(R_finger9, 0.0F, 0.0F, 1.0472F);
            R_finger9.func_78784_a(171, 0).func_228303_a_(0.0F, -1.0F, -3.0F, 10.0F, 4.0F, 6.0F, 0.0F, false);

            R_finger10 = new ModelRenderer(this);
            R_finger10.func_78793_a(10.0F, 0.0F, 0.0F);
            R_finger9.func_78792_a(R_finger10);
            setRotationAngle(R_finger10, 0.0F, 0.0F, 1.2217F);
            R_finger10.func_78784_a(139, 0).func_228303_a_(0.0F, -1.0F, -3.0F, 10.0F, 4.0F, 6.0F, 0.0F, false);

            R_finger11 = new ModelRenderer(this);
            R_finger11.func_78793_a(13.0F, 0.0F, 6.0F);
            R_arm6.func_78792_a(R_finger11);
            setRotationAngle(R_finger11, 0.0F, 0.0F, 1.0472F);
            R_finger11.func_78784_a(70, 29).func_228303_a_(0.0F, -1.0F, -3.0F, 10.0F, 4.0F, 6.0F, 0.0F, false);

            R_finger12 = new ModelRenderer(this);
            R_finger12.func_78793_a(10.0F, 0.0F, 0.0F);
            R_finger11.func_78792_a(R_finger12);
            setRotationAngle(R_finger12, 0.0F, 0.0F, 1.2217F);
            R_finger12.func_78784_a(70, 29).func_228303_a_(0.0F, -1.0F, -3.0F, 10.0F, 4.0F, 6.0F, 0.0F, false);

            R_leg = new ModelRenderer(this);
            // The upper leg pivots at x -8, while R_leg2 pivots at 7. Its x angle of -0.3478 is
            // only the pose until the first func_225597_a_ call replaces it.
            R_leg.func_78793_a(-8.0F, -2.0F, 0.0F);
            setRotationAngle(R_leg, -0.3478F, 0.0298F, 0.082F);
            R_leg.func_78784_a(22, 0).func_228303_a_(-4.0F, -3.0F, -4.0F, 8.0F, 15.0F, 8.0F, 0.0F, false);

            bone = new ModelRenderer(this);
            // The lower leg pivots 14 below R_leg's pivot, 2 below the bottom of R_leg's box (y -3
            // to 12). Its x angle of 0.3927 is never animated, so the bend against the upper leg
            // stays fixed.
            bone.func_78793_a(0.0F, 14.0F, 0.0F);
            R_leg.func_78792_a(bone);
            setRotationAngle(bone, 0.3927F, 0.0F, 0.0F);
            bone.func_78784_a(22, 0).func_228303_a_(-4.0F, -2.0F, -4.0F, 8.0F, 15.0F, 8.0F, 0.0F, false);

            R_leg2 = new ModelRenderer(this);
            R_leg2.func_78793_a(7.0F, -2.0F, 0.0F);
            setRotationAngle(R_leg2, -0.3478F, -0.0298F, -0.082F);
            R_leg2.func_78784_a(0, 0).func_228303_a_(-4.0F, -3.0F, -4.0F, 8.0F, 15.0F, 8.0F, 0.0F, false);

            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(0.0F, 14.0F, 0.0F);
            R_leg2.func_78792_a(bone2);
            setRotationAngle(bone2, 0.3927F, 0.0F, 0.0F);
            bone2.func_78784_a(0, 0).func_228303_a_(-4.0F, -2.0F, -4.0F, 8.0F, 15.0F, 8.0F, 0.0F, false);

            riderbody = new ModelRenderer(this);
            // Rider root at y -33 and z 12. Its children use offsets relative to this point, e.g.
            // riderhead at (-2.5, -20, -13.5).
            riderbody.func_78793_a(2.0F, -33.0F, 12.0F);
            riderbody.func_78784_a(229, 137).func_228303_a_(-7.0F, -19.0F, -16.0F, 9.0F, 10.0F, 5.0F, 0.0F, false);

            rider_r_arm = new ModelRenderer(this);
            rider_r_arm.func_78793_a(-9.0F, -17.5F, -13.5F);
            riderbody.func_78792_a(rider_r_arm);
            rider_r_arm.func_78784_a(0, 92).func_228303_a_(-2.0F, -1.5F, -2.5F, 4.0F, 9.0F, 5.0F, 0.0F, false);

            rider_l_arm = new ModelRenderer(this);
            rider_l_arm.func_78793_a(4.0F, -17.5F, -13.5F);
            riderbody.func_78792_a(rider_l_arm);
            rider_l_arm.func_78784_a(0, 66).func_228303_a_(-2.0F, -1.5F, -2.5F, 4.0F, 9.0F, 5.0F, 0.0F, false);

            rider_R_leg = new ModelRenderer(this);
            rider_R_leg.func_78793_a(-5.0F, -8.5F, -13.5F);
            riderbody.func_78792_a(rider_R_leg);
            // Both rider legs are turned -1.5708 about x, with opposite small y angles of 0.1309
            // and -0.1309, giving a pose that no animation changes.
            setRotationAngle(rider_R_leg, -1.5708F, 0.1309F, 0.0F);
            rider_R_leg.func_78784_a(193, 165).func_228303_a_(-2.0F, -0.5F, -2.5F, 4.0F, 9.0F, 5.0F, 0.0F, false);

            rider_L_leg = new ModelRenderer(this);
            rider_L_leg.func_78793_a(0.0F, -8.5F, -13.5F);
            riderbody.func_78792_a(rider_L_leg);
            setRotationAngle(rider_L_leg, -1.5708F, -0.1309F, 0.0F);
            rider_L_leg.func_78784_a(195, 191).func_228303_a_(-2.0F, -0.5F, -2.5F, 4.0F, 9.0F, 5.0F, 0.0F, false);

            riderhead = new ModelRenderer(this);
            riderhead.func_78793_a(-2.5F, -20.0F, -13.5F);
            riderbody.func_78792_a(riderhead);
            riderhead.func_78784_a(229, 114).func_228303_a_(-3.5F, -5.0F, -3.5F, 7.0F, 6.0F, 7.0F, 0.0F, false);

            bb_main = new ModelRenderer(this);
            // Hull root pivot at y 24. Its boxes use large negative y values (down to -84) so they
            // rise above that pivot.
            bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
            bb_main.func_78784_a(33, 0).func_228303_a_(-3.0F, -38.0F, -6.0F, 5.0F, 15.0F, 12.0F, 0.0F, false);
            bb_main.func_78784_a(95, 99).func_228303_a_(-13.0F, -51.0F, -10.0F, 25.0F, 17.0F, 20.0F, 0.0F, false);
            bb_main.func_78784_a(164, 8).func_228303_a_(-8.0F, -60.0F, -7.0F, 14.0F, 9.0F, 14.0F, 0.0F, false);
            bb_main.func_78784_a(26, 3).func_228303_a_(-15.0F, -82.0F, -13.0F, 2.0F, 21.0F, 24.0F, 0.0F, false);
            bb_main.func_78784_a(30, 3).func_228303_a_(-8.0F, -50.0F, 10.0F, 14.0F, 9.0F, 16.0F, 0.0F, false);
            bb_main.func_78784_a(82, 184).func_228303_a_(-8.0F, -73.0F, 16.0F, 14.0F, 23.0F, 12.0F, 0.0F, false);
            bb_main.func_78784_a(0, 0).func_228303_a_(-13.0F, -63.0F, -13.0F, 24.0F, 3.0F, 26.0F, 0.0F, false);
            bb_main.func_78784_a(0, 148).func_228303_a_(-14.0F, -82.0F, -15.0F, 26.0F, 21.0F, 2.0F, 0.0F, false);
            bb_main.func_78784_a(30, 3).func_228303_a_(11.0F, -82.0F, -13.0F, 2.0F, 21.0F, 24.0F, 0.0F, false);
            bb_main.func_78784_a(17, 11).func_228303_a_(-13.0F, -84.0F, -13.0F, 24.0F, 2.0F, 24.0F, 0.0F, false);
            bb_main.func_78784_a(39, 25).func_228303_a_(-14.0F, -84.0F, 11.0F, 26.0F, 21.0F, 2.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only the six roots are drawn; every other part is reached through the parent it was
            // attached to in the constructor. A new part must therefore be attached under one of
            // these or drawn here.
            R_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            R_arm4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            R_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            R_leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            riderbody.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            this.bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes the three rotation fields in x, y, z order. It is used only while building parts,
         * because func_225597_a_ writes the fields directly.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Both legs get the same magnitude with opposite sign, so one swings forward while the
            // other swings back, scaled by limbSwingAmount. At a limbSwingAmount of 0 both x
            // angles become 0, replacing the constructor's -0.3478. The * 1f factors leave the
            // values unchanged.
            this.R_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
            this.R_leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
            // arms swing inward as the swing progress eases out
            float progress = field_217112_c;
            // Turns progress p into (1 - p)^4, which falls from 1 at p 0 to 0 at p 1. At p 0.5 it
            // is 0.5^4 = 0.0625, so the curve drops fast early and flattens near the end.
            progress = 1 - progress;
            progress *= progress;
            progress *= progress;
            // Gives a y angle of (q - 1)·π/3, running from 0 when q is 1 to -π/3 ≈ -1.047 when q
            // is 0; at p 0.5 it is -0.9375·1.0472 ≈ -0.982. R_arm4 gets the negated value, which
            // keeps the arms mirrored, and both results replace the constructor's ±0.2555.
            R_arm.field_78796_g = (-1 + progress) * (float)Math.PI / 3f;
            R_arm4.field_78796_g = (1 - progress) * (float)Math.PI / 3f;
        }
    }
}

/*
 * Draws the driver entity on the client: the registration handler ties DriverEntity.entity to a
 * mob renderer built around Modeldriver5, with a fixed texture and a shadow size of 0.5. The model
 * builds a tree of parts once in its constructor, with riderbody as the root, so drawing the root
 * draws every part. Each frame the animation method rewrites the rotations of the legs, the left
 * arm, the bone holding the right arm and the head from the walk and look values it is given.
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
import net.lorbevik.poonggisboss.entity.DriverEntity;

@OnlyIn(Dist.CLIENT)
public class DriverRenderer {
    /**
     * registerModels is an instance method, so it only runs once an instance of this handler is
     * registered on the event bus. The lambda builds a new renderer each time it is given a render
     * manager.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent @OnlyIn(Dist.CLIENT)
        public void registerModels(final ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(DriverEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new Modeldriver5(), 0.5f){
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("poonggis_boss:textures/driver5.png");
                        }
                    });
        }
    }

    public static class Modeldriver5 extends EntityModel<Entity> {
        private final ModelRenderer riderbody;
        private final ModelRenderer rider_l_arm;
        private final ModelRenderer rider_R_leg;
        private final ModelRenderer rider_L_leg;
        private final ModelRenderer riderhead;
        private final ModelRenderer bone;
        private final ModelRenderer rider_r_arm;

        public Modeldriver5() {
            // Sets the texture sheet to 256 by 256. Every texture offset below, such as 228, 137
            // for the body, has to fit inside it.
            field_78090_t = 256;
            field_78089_u = 256;


            riderbody = new ModelRenderer(this);
            riderbody.func_78793_a(2.0F, 24.0F, 14.0F);
            riderbody.func_78784_a(228, 137).func_228303_a_(-7.0F, -19.0F, -16.0F, 9.0F, 10.0F, 5.0F, 0.0F, false);

            rider_l_arm = new ModelRenderer(this);
            rider_l_arm.func_78793_a(4.0F, -17.5F, -13.5F);
            // Parts hung from riderbody turn and move with it, and their positions are offsets
            // from its pivot.
            riderbody.func_78792_a(rider_l_arm);
            rider_l_arm.func_78784_a(0, 66).func_228303_a_(-2.0F, -1.5F, -2.5F, 4.0F, 9.0F, 5.0F, 0.0F, false);

            rider_R_leg = new ModelRenderer(this);
            rider_R_leg.func_78793_a(-5.0F, -8.5F, -13.5F);
            riderbody.func_78792_a(rider_R_leg);
            setRotationAngle(rider_R_leg, 0.0F, 0.0F, 0.0F);
            rider_R_leg.func_78784_a(193, 165).func_228303_a_(-2.0F, -0.5F, -2.5F, 4.0F, 9.0F, 5.0F, 0.0F, false);

            rider_L_leg = new ModelRenderer(this);
            rider_L_leg.func_78793_a(0.0F, -8.5F, -13.5F);
            riderbody.func_78792_a(rider_L_leg);
            rider_L_leg.func_78784_a(195, 191).func_228303_a_(-2.0F, -0.5F, -2.5F, 4.0F, 9.0F, 5.0F, 0.0F, false);

            riderhead = new ModelRenderer(this);
            riderhead.func_78793_a(-2.5F, -20.0F, -13.5F);
            riderbody.func_78792_a(riderhead);
            riderhead.func_78784_a(228, 114).func_228303_a_(-3.5F, -5.0F, -3.5F, 7.0F, 6.0F, 7.0F, 0.0F, false);

            // bone has no box of its own and acts only as an extra pivot. The animation swings
            // bone, while rider_r_arm keeps its own fixed rotation underneath it.
            bone = new ModelRenderer(this);
            bone.func_78793_a(-9.0F, -17.0F, -14.0F);
            riderbody.func_78792_a(bone);


            rider_r_arm = new ModelRenderer(this);
            rider_r_arm.func_78793_a(0.0F, -0.5F, 0.5F);
            bone.func_78792_a(rider_r_arm);
            // Turns the right arm about minus a quarter turn on the x axis. The animation never
            // writes this arm's rotation, so this angle holds for the model's lifetime.
            setRotationAngle(rider_r_arm, -1.5708F, 0.0F, 0.0F);
            rider_r_arm.func_78784_a(0, 92).func_228303_a_(-2.0F, -1.5F, -2.5F, 4.0F, 9.0F, 5.0F, 0.0F, false);
            // These three boxes, two of them sharing texture offset 53, 102, sit on the same part
            // as the arm, so they turn along with it.
            rider_r_arm.func_78784_a(53, 102).func_228303_a_(-1.0F, 6.5F, -5.5F, 2.0F, 4.0F, 2.0F, 0.0F, false);
            rider_r_arm.func_78784_a(53, 102).func_228303_a_(-1.0F, 3.5F, -5.5F, 2.0F, 1.0F, 2.0F, 0.0F, false);
            rider_r_arm.func_78784_a(58, 86).func_228303_a_(-1.0F, 4.5F, -5.5F, 2.0F, 2.0F, 4.0F, 0.0F, false);

        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only the root is drawn here; each child part is reached through it.
            riderbody.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Both legs get the same wave with opposite signs, so they swing apart. If the right
            // leg is at 0.4 radians, the left is at -0.4, and with limbSwingAmount 0 both stand
            // straight.
            this.rider_R_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.rider_L_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

            // Adding π to the argument flips the sign of the wave, and dividing by 2 halves it. So
            // bone swings against the left arm at half the size: when rider_l_arm is at 0.8
            // radians, bone is at -0.4.
            this.bone.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) / 2 * limbSwingAmount;
            this.rider_l_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

            // Dividing by 180/π turns yaw and pitch given in degrees into radians. For example,
            // 90 gives about 1.5708.
            this.riderhead.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.riderhead.field_78795_f = headPitch / (180F / (float) Math.PI);
        }
    }
}

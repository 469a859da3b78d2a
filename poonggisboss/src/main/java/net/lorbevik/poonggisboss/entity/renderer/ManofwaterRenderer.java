/*
 * Draws the ManofwaterEntity on the client. A Forge model-registry handler binds the entity type
 * to a mob renderer that pairs a hand-built box model with one fixed texture. The model
 * constructor builds a tree of parts once, placing each child relative to its parent's pivot, and
 * keeps the roots and joints in final fields. Each frame the renderer first runs the animation
 * method, which writes rotations onto the head and the root limb groups from walk, look and
 * attack-swing inputs. It then runs the render method, which draws the six root parts so every
 * child follows its parent's transform.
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
import net.lorbevik.poonggisboss.entity.ManofwaterEntity;

/**
 * Limits the class and its nested types to the client side, so server-side code must not reference
 * them.
 */
@OnlyIn(Dist.CLIENT)
public class ManofwaterRenderer {
    /**
     * The handler method is an instance method, so an instance of this class, not the class
     * itself, has to be registered on the event bus for it to receive the model registry event.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event)
        {
            // Registers a factory rather than a renderer. It runs later with the game's render
            // manager and builds one MobRenderer holding a fresh model, with 0.5 as the shadow
            // radius. ManofwaterEntity.entity must already hold the entity type when this event
            // fires.
            RenderingRegistry.registerEntityRenderingHandler(ManofwaterEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new Modelwater_man(), 0.5f) {
                        // Returns the same texture for every entity instance. The string splits at
                        // the colon into namespace poonggis_boss and path textures/water_man.png,
                        // and a new location object is made on each call.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("poonggis_boss:textures/water_man.png");
                        }
                    });
        }
    }

    // Model
    public static class Modelwater_man extends EntityModel<Entity> {
        /**
         * Builds the whole part tree once. All positions are in model pixels: pivots are relative
         * to the parent part, and box corners are relative to the part's own pivot.
         */
        public Modelwater_man() {
            // The sheet is declared as 256 by 256 pixels. Every texture offset below, which
            // reaches 123 across and 121 down, must fit inside it, and the texture file has to
            // match this size for the UVs to line up.
            field_78090_t = 256;
            field_78089_u = 256;

            // The head is one 10x10x11 core plus six one-pixel plates, one on each face: x from 5
            // to 6 and from -6 to -5, z from -6.5 to -5.5 and from 5.5 to 6.5, y from -6 to -5 and
            // from 5 to 6. With the pivot at y -34, the bottom plate ends at -28, the top of the
            // torso.
            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, -34.0F, -0.5F);
            setRotationAngle(head, 0.2182F, 0.0F, 0.0F);
            head.func_78784_a(0, 29).func_228303_a_(-5.0F, -5.0F, -5.5F, 10.0F, 10.0F, 11.0F, 0.0F, false);
            head.func_78784_a(78, 1).func_228303_a_(5.0F, -4.5F, -5.0F, 1.0F, 9.0F, 10.0F, 0.0F, false);
            head.func_78784_a(88, 101).func_228303_a_(-4.5F, -4.5F, -6.5F, 9.0F, 9.0F, 1.0F, 0.0F, false);
            head.func_78784_a(50, 11).func_228303_a_(-4.5F, -6.0F, -5.0F, 9.0F, 1.0F, 10.0F, 0.0F, false);
            head.func_78784_a(68, 101).func_228303_a_(-4.5F, -4.5F, 5.5F, 9.0F, 9.0F, 1.0F, 0.0F, false);
            head.func_78784_a(32, 74).func_228303_a_(-6.0F, -4.5F, -5.0F, 1.0F, 9.0F, 10.0F, 0.0F, false);
            head.func_78784_a(50, 0).func_228303_a_(-4.5F, 5.0F, -5.0F, 9.0F, 1.0F, 10.0F, 0.0F, false);

            // The whole-leg group has no boxes and no rotation of its own. The animation writes
            // only its X rotation, so the fixed splay set on R_leg below stays intact under the
            // walking swing.
            r_leg_whole = new ModelRenderer(this);
            r_leg_whole.func_78793_a(-5.0F, -6.0F, 1.0F);


            // R_leg sits at the group's origin with a slight fixed tilt. Its core box runs from y
            // -1 to 13, which is why the next joint is placed 14 down.
            R_leg = new ModelRenderer(this);
            R_leg.func_78793_a(0.0F, 0.0F, 0.0F);
            r_leg_whole.func_78792_a(R_leg);
            setRotationAngle(R_leg, -0.0397F, 0.0472F, 0.0854F);
            R_leg.func_78784_a(0, 85).func_228303_a_(-3.0F, -1.0F, -3.0F, 5.0F, 14.0F, 5.0F, 0.0F, false);
            R_leg.func_78784_a(72, 111).func_228303_a_(-4.0F, -0.5F, -2.5F, 1.0F, 13.0F, 4.0F, 0.0F, false);
            R_leg.func_78784_a(120, 52).func_228303_a_(-2.5F, 0.0F, 2.0F, 4.0F, 12.0F, 1.0F, 0.0F, false);
            R_leg.func_78784_a(20, 110).func_228303_a_(2.0F, -0.5F, -2.5F, 1.0F, 13.0F, 4.0F, 0.0F, false);
            R_leg.func_78784_a(0, 121).func_228303_a_(-2.5F, 0.0F, -4.0F, 4.0F, 12.0F, 1.0F, 0.0F, false);

            // The lower segment hangs 14 pixels below R_leg's pivot and is bent 0.2182 radians
            // about X. It repeats the core-plus-four-plates layout of the upper segment.
            r_leg2 = new ModelRenderer(this);
            r_leg2.func_78793_a(-1.0F, 14.0F, -1.0F);
            R_leg.func_78792_a(r_leg2);
            setRotationAngle(r_leg2, 0.2182F, 0.0F, 0.0F);
            r_leg2.func_78784_a(123, 74).func_228303_a_(-1.5F, 0.0F, -3.0F, 4.0F, 12.0F, 1.0F, 0.0F, false);
            r_leg2.func_78784_a(92, 111).func_228303_a_(-3.0F, 0.0F, -1.5F, 1.0F, 13.0F, 4.0F, 0.0F, false);
            r_leg2.func_78784_a(82, 111).func_228303_a_(3.0F, 0.0F, -1.5F, 1.0F, 13.0F, 4.0F, 0.0F, false);
            r_leg2.func_78784_a(10, 121).func_228303_a_(-1.5F, 0.0F, 3.0F, 4.0F, 12.0F, 1.0F, 0.0F, false);
            r_leg2.func_78784_a(83, 20).func_228303_a_(-2.0F, -1.0F, -2.0F, 5.0F, 14.0F, 5.0F, 0.0F, false);

            // The foot pivots 14 below the lower segment's pivot, at its bottom end. Its boxes
            // stretch mostly along z, from -10 to 4.
            r_foot = new ModelRenderer(this);
            r_foot.func_78793_a(1.0F, 14.0F, 1.0F);
            r_leg2.func_78792_a(r_foot);
            setRotationAngle(r_foot, -0.1304F, -0.0114F, -0.0865F);
            r_foot.func_78784_a(44, 74).func_228303_a_(-3.0F, -2.0F, -7.0F, 5.0F, 1.0F, 4.0F, 0.0F, false);
            r_foot.func_78784_a(0, 71).func_228303_a_(-3.0F, -1.0F, -8.0F, 5.0F, 3.0F, 11.0F, 0.0F, false);
            r_foot.func_78784_a(92, 28).func_228303_a_(-4.0F, -0.5F, -8.0F, 1.0F, 2.0F, 11.0F, 0.0F, false);
            r_foot.func_78784_a(62, 53).func_228303_a_(-3.0F, -0.5F, -9.0F, 5.0F, 2.0F, 1.0F, 0.0F, false);
            r_foot.func_78784_a(31, 37).func_228303_a_(-2.0F, 0.0F, -10.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            r_foot.func_78784_a(21, 71).func_228303_a_(-3.0F, -0.5F, 3.0F, 5.0F, 2.0F, 1.0F, 0.0F, false);
            r_foot.func_78784_a(89, 69).func_228303_a_(2.0F, -0.5F, -8.0F, 1.0F, 2.0F, 11.0F, 0.0F, false);
            r_foot.func_78784_a(75, 22).func_228303_a_(-3.0F, -2.0F, 2.0F, 5.0F, 1.0F, 1.0F, 0.0F, false);

            // The left leg mirrors the right. The group pivot is at x 5 instead of -5, box x
            // ranges and child pivots are reflected, and each joint's Y and Z rotations are
            // negated while X stays the same. A change to one side must be copied with these sign
            // flips to keep the body symmetric.
            l_leg_whole = new ModelRenderer(this);
            l_leg_whole.func_78793_a(5.0F, -6.0F, 1.0F);


            R_leg3 = new ModelRenderer(this);
            R_leg3.func_78793_a(0.0F, 0.0F, 0.0F);
            l_leg_whole.func_78792_a(R_leg3);
            setRotationAngle(R_leg3, -0.0397F, -0.0472F, -0.0854F);
            R_leg3.func_78784_a(74, 80).func_228303_a_(-2.0F, -1.0F, -3.0F, 5.0F, 14.0F, 5.0F, 0.0F, false);
            R_leg3.func_78784_a(62, 109).func_228303_a_(3.0F, -0.5F, -2.5F, 1.0F, 13.0F, 4.0F, 0.0F, false);
            R_leg3.func_78784_a(114, 119).func_228303_a_(-1.5F, 0.0F, 2.0F, 4.0F, 12.0F, 1.0F, 0.0F, false);
            R_leg3.func_78784_a(104, 107).func_228303_a_(-3.0F, -0.5F, -2.5F, 1.0F, 13.0F, 4.0F, 0.0F, false);
            R_leg3.func_78784_a(30, 118).func_228303_a_(-1.5F, 0.0F, -4.0F, 4.0F, 12.0F, 1.0F, 0.0F, false);

            r_leg4 = new ModelRenderer(this);
            r_leg4.func_78793_a(1.0F, 14.0F, -1.0F);
            R_leg3.func_78792_a(r_leg4);
            setRotationAngle(r_leg4, 0.2182F, 0.0F, 0.0F);
            r_leg4.func_78784_a(114, 106).func_228303_a_(-2.5F, 0.0F, -3.0F, 4.0F, 12.0F, 1.0F, 0.0F, false);
            r_leg4.func_78784_a(10, 104).func_228303_a_(2.0F, 0.0F, -1.5F, 1.0F, 13.0F, 4.0F, 0.0F, false);
            r_leg4.func_78784_a(0, 104).func_228303_a_(-4.0F, 0.0F, -1.5F, 1.0F, 13.0F, 4.0F, 0.0F, false);
            r_leg4.func_78784_a(44, 113).func_228303_a_(-2.5F, 0.0F, 3.0F, 4.0F, 12.0F, 1.0F, 0.0F, false);
            r_leg4.func_78784_a(54, 80).func_228303_a_(-3.0F, -1.0F, -2.0F, 5.0F, 14.0F, 5.0F, 0.0F, false);

            r_foot2 = new ModelRenderer(this);
            r_foot2.func_78793_a(-1.0F, 14.0F, 1.0F);
            r_leg4.func_78792_a(r_foot2);
            setRotationAngle(r_foot2, -0.1304F, 0.0114F, 0.0865F);
            r_foot2.func_78784_a(21, 74).func_228303_a_(-2.0F, -2.0F, -7.0F, 5.0F, 1.0F, 4.0F, 0.0F, false);
            r_foot2.func_78784_a(65, 39).func_228303_a_(-2.0F, -1.0F, -8.0F, 5.0F, 3.0F, 11.0F, 0.0F, false);
            r_foot2.func_78784_a(83, 88).func_228303_a_(3.0F, -0.5F, -8.0F, 1.0F, 2.0F, 11.0F, 0.0F, false);
            r_foot2.func_78784_a(43, 3).func_228303_a_(-2.0F, -0.5F, -9.0F, 5.0F, 2.0F, 1.0F, 0.0F, false);
            r_foot2.func_78784_a(0, 37).func_228303_a_(-1.0F, 0.0F, -10.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            r_foot2.func_78784_a(43, 0).func_228303_a_(-2.0F, -0.5F, 3.0F, 5.0F, 2.0F, 1.0F, 0.0F, false);
            r_foot2.func_78784_a(86, 42).func_228303_a_(-3.0F, -0.5F, -8.0F, 1.0F, 2.0F, 11.0F, 0.0F, false);
            r_foot2.func_78784_a(74, 53).func_228303_a_(-2.0F, -2.0F, 2.0F, 5.0F, 1.0F, 1.0F, 0.0F, false);

            // The arm group pivot at (-10, -28, 0) sits at the torso's top edge. Like the leg
            // groups, it carries no boxes or fixed rotation, which leaves its X rotation free for
            // the swing animation.
            r_arm_whole = new ModelRenderer(this);
            r_arm_whole.func_78793_a(-10.0F, -28.0F, 0.0F);


            // The upper arm is rolled -0.9599 radians about Z, and its boxes extend 11 pixels
            // toward negative x from the pivot. The next segment is therefore attached at x -11,
            // the far end.
            R_arm = new ModelRenderer(this);
            R_arm.func_78793_a(0.0F, 0.0F, 0.0F);
            r_arm_whole.func_78792_a(R_arm);
            setRotationAngle(R_arm, 0.0F, 0.0F, -0.9599F);
            R_arm.func_78784_a(62, 68).func_228303_a_(-11.0F, -1.0F, -2.5F, 11.0F, 6.0F, 6.0F, 0.0F, false);
            R_arm.func_78784_a(108, 100).func_228303_a_(-10.5F, -0.5F, -3.5F, 10.0F, 5.0F, 1.0F, 0.0F, false);
            R_arm.func_78784_a(107, 94).func_228303_a_(-10.5F, -0.5F, 3.5F, 10.0F, 5.0F, 1.0F, 0.0F, false);
            R_arm.func_78784_a(99, 41).func_228303_a_(-10.5F, -2.0F, -2.0F, 10.0F, 1.0F, 5.0F, 0.0F, false);
            R_arm.func_78784_a(98, 15).func_228303_a_(-10.5F, 5.0F, -2.0F, 10.0F, 1.0F, 5.0F, 0.0F, false);

            R_arm2 = new ModelRenderer(this);
            R_arm2.func_78793_a(-11.0F, 0.0F, 0.0F);
            R_arm.func_78792_a(R_arm2);
            // These Y and Z rotations add on top of the parent's, bending the forearm further in
            // the same direction as the upper arm's roll.
            setRotationAngle(R_arm2, 0.0F, -0.2182F, -0.3491F);
            R_arm2.func_78784_a(62, 56).func_228303_a_(-11.0F, -1.0F, -2.5F, 11.0F, 6.0F, 6.0F, 0.0F, false);
            R_arm2.func_78784_a(44, 107).func_228303_a_(-10.5F, -0.5F, -3.5F, 10.0F, 5.0F, 1.0F, 0.0F, false);
            R_arm2.func_78784_a(105, 33).func_228303_a_(-10.5F, -0.5F, 3.5F, 10.0F, 5.0F, 1.0F, 0.0F, false);
            R_arm2.func_78784_a(96, 88).func_228303_a_(-10.5F, -2.0F, -2.0F, 10.0F, 1.0F, 5.0F, 0.0F, false);
            R_arm2.func_78784_a(94, 82).func_228303_a_(-10.5F, 5.0F, -2.0F, 10.0F, 1.0F, 5.0F, 0.0F, false);

            // The hand plate again attaches at x -11. Its box is 6 long, and the two fingers below
            // start at its end, x -6, one at z 3 and one at z -1.
            R_arm3 = new ModelRenderer(this);
            R_arm3.func_78793_a(-11.0F, 0.0F, 0.0F);
            R_arm2.func_78792_a(R_arm3);
            R_arm3.func_78784_a(100, 6).func_228303_a_(-6.0F, 1.0F, -2.5F, 6.0F, 2.0F, 6.0F, 0.0F, false);

            // Each finger has two joints rolled about Z, with the child placed at x -3, the end of
            // the 3-long box. The first joint's -1.6581 plus the second's -0.9599 give a total
            // curl of about -2.62 radians relative to the hand.
            bone = new ModelRenderer(this);
            bone.func_78793_a(-6.0F, 2.0F, 3.0F);
            R_arm3.func_78792_a(bone);
            setRotationAngle(bone, 0.0F, 0.0F, -1.6581F);
            bone.func_78784_a(0, 71).func_228303_a_(-3.0F, -1.0F, -1.5F, 3.0F, 2.0F, 2.0F, 0.0F, false);

            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(-3.0F, 0.0F, 0.0F);
            bone.func_78792_a(bone2);
            setRotationAngle(bone2, 0.0F, 0.0F, -0.9599F);
            bone2.func_78784_a(50, 15).func_228303_a_(-3.0F, -1.0F, -1.5F, 3.0F, 2.0F, 2.0F, 0.0F, false);

            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(-6.0F, 2.0F, -1.0F);
            R_arm3.func_78792_a(bone3);
            setRotationAngle(bone3, 0.0F, 0.0F, -1.6581F);
            bone3.func_78784_a(50, 11).func_228303_a_(-3.0F, -1.0F, -1.5F, 3.0F, 2.0F, 2.0F, 0.0F, false);

            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(-3.0F, 0.0F, 0.0F);
            bone3.func_78792_a(bone4);
            setRotationAngle(bone4, 0.0F, 0.0F, -0.9599F);
            bone4.func_78784_a(50, 6).func_228303_a_(-3.0F, -1.0F, -1.5F, 3.0F, 2.0F, 2.0F, 0.0F, false);

            // Mirrors the right arm: x positions are reflected, Y and Z rotations are negated, and
            // boxes extend toward positive x. R_arm4 to R_arm6 and bone5 to bone8 match R_arm to
            // R_arm3 and bone to bone4 one for one.
            l_arm_whole = new ModelRenderer(this);
            l_arm_whole.func_78793_a(10.0F, -28.0F, 0.0F);


            R_arm4 = new ModelRenderer(this);
            R_arm4.func_78793_a(0.0F, 0.0F, 0.0F);
            l_arm_whole.func_78792_a(R_arm4);
            setRotationAngle(R_arm4, 0.0F, 0.0F, 0.9599F);
            R_arm4.func_78784_a(34, 62).func_228303_a_(0.0F, -1.0F, -2.5F, 11.0F, 6.0F, 6.0F, 0.0F, false);
            R_arm4.func_78784_a(105, 27).func_228303_a_(0.5F, -0.5F, -3.5F, 10.0F, 5.0F, 1.0F, 0.0F, false);
            R_arm4.func_78784_a(103, 21).func_228303_a_(0.5F, -0.5F, 3.5F, 10.0F, 5.0F, 1.0F, 0.0F, false);
            R_arm4.func_78784_a(91, 63).func_228303_a_(0.5F, -2.0F, -2.0F, 10.0F, 1.0F, 5.0F, 0.0F, false);
            R_arm4.func_78784_a(90, 55).func_228303_a_(0.5F, 5.0F, -2.0F, 10.0F, 1.0F, 5.0F, 0.0F, false);

            R_arm5 = new ModelRenderer(this);
            R_arm5.func_78793_a(11.0F, 0.0F, 0.0F);
            R_arm4.func_78792_a(R_arm5);
            setRotationAngle(R_arm5, 0.0F, 0.2182F, 0.3491F);
            R_arm5.func_78784_a(34, 50).func_228303_a_(0.0F, -1.0F, -2.5F, 11.0F, 6.0F, 6.0F, 0.0F, false);
            R_arm5.func_78784_a(102, 69).func_228303_a_(0.5F, -0.5F, -3.5F, 10.0F, 5.0F, 1.0F, 0.0F, false);
            R_arm5.func_78784_a(99, 47).func_228303_a_(0.5F, -0.5F, 3.5F, 10.0F, 5.0F, 1.0F, 0.0F, false);
            R_arm5.func_78784_a(90, 0).func_228303_a_(0.5F, -2.0F, -2.0F, 10.0F, 1.0F, 5.0F, 0.0F, false);
            R_arm5.func_78784_a(50, 22).func_228303_a_(0.5F, 5.0F, -2.0F, 10.0F, 1.0F, 5.0F, 0.0F, false);

            R_arm6 = new ModelRenderer(this);
            R_arm6.func_78793_a(11.0F, 0.0F, 0.0F);
            R_arm5.func_78792_a(R_arm6);
            R_arm6.func_78784_a(44, 99).func_228303_a_(0.0F, 1.0F, -2.5F, 6.0F, 2.0F, 6.0F, 0.0F, false);

            bone5 = new ModelRenderer(this);
            bone5.func_78793_a(6.0F, 2.0F, 3.0F);
            R_arm6.func_78792_a(bone5);
            setRotationAngle(bone5, 0.0F, 0.0F, 1.6581F);
            bone5.func_78784_a(31, 33).func_228303_a_(0.0F, -1.0F, -1.5F, 3.0F, 2.0F, 2.0F, 0.0F, false);

            bone6 = new ModelRenderer(this);
            bone6.func_78793_a(3.0F, 0.0F, 0.0F);
            bone5.func_78792_a(bone6);
            setRotationAngle(bone6, 0.0F, 0.0F, 0.9599F);
            bone6.func_78784_a(0, 33).func_228303_a_(0.0F, -1.0F, -1.5F, 3.0F, 2.0F, 2.0F, 0.0F, false);

            bone7 = new ModelRenderer(this);
            bone7.func_78793_a(6.0F, 2.0F, -1.0F);
            R_arm6.func_78792_a(bone7);
            setRotationAngle(bone7, 0.0F, 0.0F, 1.6581F);
            bone7.func_78784_a(31, 29).func_228303_a_(0.0F, -1.0F, -1.5F, 3.0F, 2.0F, 2.0F, 0.0F, false);

            bone8 = new ModelRenderer(this);
            bone8.func_78793_a(3.0F, 0.0F, 0.0F);
            bone7.func_78792_a(bone8);
            setRotationAngle(bone8, 0.0F, 0.0F, 0.9599F);
            bone8.func_78784_a(0, 29).func_228303_a_(0.0F, -1.0F, -1.5F, 3.0F, 2.0F, 2.0F, 0.0F, false);

            // The torso pivot is 24 down, so its core box, whose y runs from -52 to -30, ends up
            // between -28 and -6 in the model. That matches the arm pivots at -28 and the leg
            // pivots at -6. The core is 18x22x7, and four one-pixel plates cover its front, back
            // and sides.
            bb_main = new ModelRenderer(this);
            bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
            bb_main.func_78784_a(0, 50).func_228303_a_(-8.0F, -51.0F, -4.0F, 16.0F, 20.0F, 1.0F, 0.0F, false);
            bb_main.func_78784_a(32, 93).func_228303_a_(-10.0F, -51.0F, -2.0F, 1.0F, 20.0F, 5.0F, 0.0F, false);
            bb_main.func_78784_a(20, 85).func_228303_a_(9.0F, -51.0F, -2.0F, 1.0F, 20.0F, 5.0F, 0.0F, false);
            bb_main.func_78784_a(0, 0).func_228303_a_(-9.0F, -52.0F, -3.0F, 18.0F, 22.0F, 7.0F, 0.0F, false);
            bb_main.func_78784_a(42, 29).func_228303_a_(-8.0F, -51.0F, 4.0F, 16.0F, 20.0F, 1.0F, 0.0F, false);
        }

        /**
         * Every part is final and assigned exactly once in the constructor. Only head, the four
         * groups ending in _whole, and bb_main are drawn directly; every other part is a child
         * reached through them.
         */
        private final ModelRenderer head;
        private final ModelRenderer r_leg_whole;
        private final ModelRenderer R_leg;
        private final ModelRenderer r_leg2;
        private final ModelRenderer r_foot;
        private final ModelRenderer l_leg_whole;
        private final ModelRenderer R_leg3;
        private final ModelRenderer r_leg4;
        private final ModelRenderer r_foot2;
        private final ModelRenderer r_arm_whole;
        private final ModelRenderer R_arm;
        private final ModelRenderer R_arm2;
        private final ModelRenderer R_arm3;
        private final ModelRenderer bone;
        private final ModelRenderer bone2;
        private final ModelRenderer bone3;
        private final ModelRenderer bone4;
        private final ModelRenderer l_arm_whole;
        private final ModelRenderer R_arm4;
        private final ModelRenderer R_arm5;
        private final ModelRenderer R_arm6;
        private final ModelRenderer bone5;
        private final ModelRenderer bone6;
        private final ModelRenderer bone7;
        private final ModelRenderer bone8;
        private final ModelRenderer bb_main;

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only these six roots are drawn, and each carries its children with it. A new part
            // must be added as a child of one of them, or drawn here, or it never appears.
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            r_leg_whole.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            l_leg_whole.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            r_arm_whole.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            l_arm_whole.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Sets all three angles at once, replacing whatever the part had. In this class it is
         * called only from the constructor, for fixed poses; the animation writes the angle fields
         * directly.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Converts degrees to radians by dividing by 180/π, about 57.3, so a yaw of 90 gives
            // about 1.571 radians. Both angles replace the head's values each frame, so the 0.2182
            // tilt set in the constructor does not survive the first animation call.
            head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            head.field_78795_f = headPitch / (180F / (float) Math.PI);

            // The legs get the same cosine wave with opposite signs, so they swing in anti-phase
            // with an amplitude of 0.7 radians scaled by limbSwingAmount. With limbSwing 0 and
            // amount 1, the left group gets -0.7 and the right 0.7. When the amount is 0, both
            // legs sit at 0.
            l_leg_whole.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.5f) * -0.7f * limbSwingAmount;
            r_leg_whole.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.5f) * 0.7f * limbSwingAmount;

            // both arms swing together, driven by the attack swing progress
            float swing = this.field_217112_c;
            // Turns the swing progress p into (1 - p) to the fourth power: p of 0 gives 1, p of
            // 0.5 gives 0.0625, and p of 1 gives 0.
            swing = 1.0F - swing;
            swing *= swing;
            swing *= swing;
            // Both groups get sin(s - 1) times π/2.5. At rest s is 1 and the result is 0. At p 0.5
            // it is about -1.01 radians and at p 1 about -1.06, so the arms cover most of their
            // travel in the first half of the swing and ease out after that.
            r_arm_whole.field_78795_f = MathHelper.func_76126_a(-1.0F + swing) * (float) Math.PI / 2.5F;
            l_arm_whole.field_78795_f = MathHelper.func_76126_a(-1.0F + swing) * (float) Math.PI / 2.5F;
        }
    }
}

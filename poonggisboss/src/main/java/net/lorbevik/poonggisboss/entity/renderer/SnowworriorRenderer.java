/*
 * Registers a client renderer for SnowworriorEntity.entity and supplies the box model and texture
 * it draws. When ModelRegistryEvent fires, the handler installs a factory that wraps a new
 * Modelsnow_worrior in a MobRenderer. The model builds its whole part tree once, in its
 * constructor: four root parts, made up of a stacked body, a head and two mirrored arm chains,
 * where each chain ends in a cube ringed by 25 angled boxes. Each frame, the angle method writes
 * the head's yaw and pitch and both arms' Y rotation into those same parts. The render method then
 * draws the four roots, and their children follow the parents' transforms.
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
import net.lorbevik.poonggisboss.entity.SnowworriorEntity;

/**
 * Client-only: on a dedicated server this class is not loaded, so server-side code paths must not
 * refer to it or to its nested classes.
 */
@OnlyIn(Dist.CLIENT)
public class SnowworriorRenderer {
    /**
     * Event-bus listener for the renderer registration; registerModels is an instance method, so
     * an instance of this class has to be registered on the bus for the method to be called.
     */
    public static class ModelRegisterHandler {

        /**
         * ModelRegistryEvent is used only as a client-side point at which RenderingRegistry
         * accepts factories; the event object itself is not read.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Passes a factory rather than a renderer: each time the lambda is invoked with a
            // render manager, it builds a new MobRenderer together with a new Modelsnow_worrior.
            RenderingRegistry.registerEntityRenderingHandler(SnowworriorEntity.entity, renderManager -> {
                // 1.5f is the shadow radius given to MobRenderer; the anonymous subclass supplies
                // the texture lookup, which MobRenderer leaves abstract.
                return new MobRenderer(renderManager, new Modelsnow_worrior(), 1.5f) {
                    // Texture lookup for each entity this renderer draws; the entity argument is
                    // ignored, so all instances share one texture.
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // Points to textures/snow_worrior.png in the poonggis_boss namespace and
                        // builds a new ResourceLocation on each call; the model's UV offsets are
                        // laid out on a 512 by 512 sheet.
                        return new ResourceLocation("poonggis_boss:textures/snow_worrior.png");
                    }
                };
            });
        }
    }


    /**
     * Box model declared for any Entity; its angle method never reads the entity, only the angles
     * passed in and the swing progress stored on the model.
     */
    public static class Modelsnow_worrior extends EntityModel<Entity> {

        /**
         * Upper segment of the arm on the negative-x side and one of the four roots: the render
         * method draws it directly, and it carries r_arm2 and the rest of that chain.
         */
        private final ModelRenderer r_arm;
        /**
         * Second arm segment and child of r_arm, so it inherits r_arm's tilt and the Y swing
         * written each frame.
         */
        private final ModelRenderer r_arm2;
        /**
         * bone3, bone4 and bone5 continue the chain below r_arm2, each one attached to the part
         * before it.
         */
        private final ModelRenderer bone3;
        private final ModelRenderer bone4;
        /**
         * Cube at the end of this arm; the 25 fields from bone through bone12 are all its direct
         * children.
         */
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
        /**
         * Root part with no children; the angle method overwrites its X and Y rotations on every
         * call.
         */
        private final ModelRenderer head;
        /**
         * r_arm3 and r_arm4 mirror r_arm and r_arm2 across x = 0, with opposite pivot x and
         * opposite rotation signs.
         */
        private final ModelRenderer r_arm3;
        private final ModelRenderer r_arm4;
        /**
         * bone29 to bone31 mirror bone3 to bone5; bone31 is the cube on the other arm, and bone32
         * through bone56 are its 25 children.
         */
        private final ModelRenderer bone29;
        private final ModelRenderer bone30;
        private final ModelRenderer bone31;
        private final ModelRenderer bone32;
        private final ModelRenderer bone33;
        private final ModelRenderer bone34;
        private final ModelRenderer bone35;
        private final ModelRenderer bone36;
        private final ModelRenderer bone37;
        private final ModelRenderer bone38;
        private final ModelRenderer bone39;
        private final ModelRenderer bone40;
        private final ModelRenderer bone41;
        private final ModelRenderer bone42;
        private final ModelRenderer bone43;
        private final ModelRenderer bone44;
        private final ModelRenderer bone45;
        private final ModelRenderer bone46;
        private final ModelRenderer bone47;
        private final ModelRenderer bone48;
        private final ModelRenderer bone49;
        private final ModelRenderer bone50;
        private final ModelRenderer bone51;
        private final ModelRenderer bone52;
        private final ModelRenderer bone53;
        private final ModelRenderer bone54;
        private final ModelRenderer bone55;
        private final ModelRenderer bone56;
        /**
         * Root part that holds the four stacked body boxes; it has no children and no rotation.
         */
        private final ModelRenderer bb_main;

        /**
         * Each part is built as create, set pivot, attach to parent, set rotation, then add boxes.
         * Pivots and boxes are given in the parent's space, in model units where 16 make one
         * block.
         */
        public Modelsnow_worrior() {
            // Must be set before any ModelRenderer is created, because each part copies the
            // model's texture size when it is constructed.
            field_78090_t = 512;
            field_78089_u = 512;

            r_arm = new ModelRenderer(this);
            // Pivot 21 units toward negative x and at y -45. This lies inside the top body layer,
            // which spans x -24 to 24 and y -51 to -39 once bb_main's offset of 24 is added.
            r_arm.func_78793_a(-21.0F, -45.0F, -2.5F);
            // -0.8727 radians is about -50 degrees about z; the angle method writes only Y on this
            // part, so this tilt is kept.
            setRotationAngle(r_arm, 0.0F, 0.0F, -0.8727F);
            // The box runs from x -31 to 1, starting one unit past the pivot and reaching 31 units
            // out, which is where r_arm2's pivot sits; (267, 177) is its UV corner.
            r_arm.func_78784_a(267, 177).func_228303_a_(-31.0F, -8.0F, -7.5F, 32.0F, 16.0F, 15.0F, 0.0F, false);

            r_arm2 = new ModelRenderer(this);
            // Pivot at x -31, the outer end of r_arm's box, so the second segment bends from the
            // end of the first.
            r_arm2.func_78793_a(-31.0F, 0.0F, 0.0F);
            r_arm.func_78792_a(r_arm2);
            // -0.4363 radians, about -25 degrees, turns this segment about y relative to r_arm.
            setRotationAngle(r_arm2, 0.0F, -0.4363F, 0.0F);
            // Same height and depth as r_arm's box but 22 long, running from the pivot to x -22;
            // its UV corner is 15 rows below r_arm's.
            r_arm2.func_78784_a(267, 192).func_228303_a_(-22.0F, -8.0F, -7.5F, 22.0F, 16.0F, 15.0F, 0.0F, false);

            bone3 = new ModelRenderer(this);
            // Pivot 15.5 units along r_arm2 and 2 units forward; bone3 has no rotation of its own,
            // and its 17-deep box runs mostly toward negative z.
            bone3.func_78793_a(-15.5F, -0.5F, -2.0F);
            r_arm2.func_78792_a(bone3);
            bone3.func_78784_a(379, 22).func_228303_a_(-4.5F, -4.5F, -14.5F, 9.0F, 9.0F, 17.0F, 0.0F, false);

            bone4 = new ModelRenderer(this);
            // z -15 lies half a unit inside bone3's box, which ends at -14.5, so the joint
            // overlaps instead of leaving a gap.
            bone4.func_78793_a(0.0F, 0.0F, -15.0F);
            bone3.func_78792_a(bone4);
            bone4.func_78784_a(375, 17).func_228303_a_(-3.0F, -3.0F, -22.5F, 6.0F, 6.0F, 23.0F, 0.0F, false);

            bone5 = new ModelRenderer(this);
            // Same overlap: bone4's box ends at z -22.5, and bone5 pivots at -22.
            bone5.func_78793_a(0.0F, 0.0F, -22.0F);
            bone4.func_78792_a(bone5);
            // 19-unit cube spanning z -19.5 to -0.5 from its pivot, so its centre is at z -10;
            // every child below pivots exactly at that centre.
            bone5.func_78784_a(360, 14).func_228303_a_(-9.5F, -9.5F, -19.5F, 19.0F, 19.0F, 19.0F, 0.0F, false);

            bone = new ModelRenderer(this);
            // Pivoting at the cube centre makes each child's rotation swing its box around the
            // middle of bone5 rather than around an edge.
            bone.func_78793_a(0.0F, 0.0F, -10.0F);
            bone5.func_78792_a(bone);
            // Box from x -20.5 to -9.5: the cube's half-width is 9.5, so the box touches the cube
            // face and sticks 11 units out. Unrotated, it points along negative x. The siblings
            // repeat this box, so each angle set below only chooses a direction.
            bone.func_78784_a(405, 15).func_228303_a_(-20.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, false);

            bone15 = new ModelRenderer(this);
            bone15.func_78793_a(0.0F, 0.0F, -10.0F);
            bone5.func_78792_a(bone15);
            // 0.7418 radians is about 42.5 degrees about z, which tilts this copy out of the
            // horizontal plane.
            setRotationAngle(bone15, 0.0F, 0.0F, 0.7418F);
            bone15.func_78784_a(405, 15).func_228303_a_(-20.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, false);

            bone11 = new ModelRenderer(this);
            bone11.func_78793_a(0.0F, 0.0F, -10.0F);
            bone5.func_78792_a(bone11);
            // -0.7854 is -45 degrees about z, the opposite tilt to bone15 at a slightly different
            // size.
            setRotationAngle(bone11, 0.0F, 0.0F, -0.7854F);
            bone11.func_78784_a(405, 15).func_228303_a_(-20.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, false);

            bone9 = new ModelRenderer(this);
            bone9.func_78793_a(0.0F, 0.0F, -10.0F);
            bone5.func_78792_a(bone9);
            // Parts rotate in z, y, x order, so half turns on both x and z combine into a half
            // turn about y: this set equals a y rotation of about pi minus (-45 degrees), which
            // aims the box toward the positive-x side of the cube.
            setRotationAngle(bone9, -3.1416F, -0.7854F, 3.1416F);
            bone9.func_78784_a(405, 15).func_228303_a_(-20.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, false);

            bone19 = new ModelRenderer(this);
            bone19.func_78793_a(0.0F, 0.0F, -10.0F);
            bone5.func_78792_a(bone19);
            setRotationAngle(bone19, -2.5703F, -0.5724F, 2.271F);
            // UV corner (407, 15) is two columns off the (405, 15) used by most siblings, so this
            // copy samples a shifted patch.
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
            // Same pattern of half turns on x and z with -90 degrees on y, which works out to a y
            // turn of about 270 degrees.
            setRotationAngle(bone6, -3.1416F, -1.5708F, 3.1416F);
            bone6.func_78784_a(405, 15).func_228303_a_(-20.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, false);

            bone25 = new ModelRenderer(this);
            bone25.func_78793_a(0.0F, 0.0F, -10.0F);
            bone5.func_78792_a(bone25);
            // With +90 degrees on x and -90 degrees on z, the box's negative-x direction ends up
            // along the y axis; bone26 adds a half turn about y and so points the opposite way
            // along y.
            setRotationAngle(bone25, 1.5708F, 0.0F, -1.5708F);
            bone25.func_78784_a(405, 15).func_228303_a_(-20.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, false);

            bone26 = new ModelRenderer(this);
            bone26.func_78793_a(0.0F, 0.0F, -10.0F);
            bone5.func_78792_a(bone26);
            setRotationAngle(bone26, 1.5708F, 3.1416F, -1.5708F);
            // UV corner (384, 22) differs from the siblings' (405, 15), so this one copy takes its
            // texture from another area of the sheet.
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
            // UV corner (387, 17) is different again, while the geometry matches every sibling.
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
            // Non-round triples like this one aim copies at diagonal directions between the
            // axis-aligned and 45-degree ones.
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

            head = new ModelRenderer(this);
            // bb_main's top is at 24 - 75 = -51, and the main box below reaches 0.5 under this
            // pivot, so the head's bottom lands at -51, right on the body. Yaw and pitch turn the
            // head about this point.
            head.func_78793_a(0.0F, -51.5F, -10.5F);
            head.func_78784_a(354, 311).func_228303_a_(-9.0F, -16.5F, -11.5F, 18.0F, 17.0F, 17.0F, 0.0F, false);
            // Two small boxes step forward from the face: this one spans z -18.5 to -11.5 and
            // meets the main box's front, and the next spans -22.5 to -18.5 and continues from it.
            head.func_78784_a(217, 409).func_228303_a_(-2.0F, -10.5F, -18.5F, 4.0F, 3.0F, 7.0F, 0.0F, false);
            head.func_78784_a(221, 411).func_228303_a_(-1.5F, -10.0F, -22.5F, 3.0F, 2.0F, 4.0F, 0.0F, false);

            r_arm3 = new ModelRenderer(this);
            // Mirror of r_arm across x = 0: pivot x is +21, and the z tilt is +0.8727 instead of
            // -0.8727.
            r_arm3.func_78793_a(21.0F, -45.0F, -2.5F);
            setRotationAngle(r_arm3, 0.0F, 0.0F, 0.8727F);
            // Spans x -1 to 31, the mirror of r_arm's -31 to 1; the final true flips the texture
            // horizontally, so the shared UV patch at (267, 177) reads mirrored.
            r_arm3.func_78784_a(267, 177).func_228303_a_(-1.0F, -8.0F, -7.5F, 32.0F, 16.0F, 15.0F, 0.0F, true);

            r_arm4 = new ModelRenderer(this);
            r_arm4.func_78793_a(31.0F, 0.0F, 0.0F);
            r_arm3.func_78792_a(r_arm4);
            setRotationAngle(r_arm4, 0.0F, 0.4363F, 0.0F);
            // Pivot at +31, the end of r_arm3's box, and a box from the pivot out to x 22, which
            // mirrors r_arm2.
            r_arm4.func_78784_a(267, 192).func_228303_a_(0.0F, -8.0F, -7.5F, 22.0F, 16.0F, 15.0F, 0.0F, true);

            bone29 = new ModelRenderer(this);
            // +15.5 mirrors bone3's -15.5; the z values here and in bone30 and bone31 are copied
            // unchanged, because the mirror is only across x.
            bone29.func_78793_a(15.5F, -0.5F, -2.0F);
            r_arm4.func_78792_a(bone29);
            bone29.func_78784_a(379, 22).func_228303_a_(-4.5F, -4.5F, -14.5F, 9.0F, 9.0F, 17.0F, 0.0F, true);

            bone30 = new ModelRenderer(this);
            bone30.func_78793_a(0.0F, 0.0F, -15.0F);
            bone29.func_78792_a(bone30);
            bone30.func_78784_a(375, 17).func_228303_a_(-3.0F, -3.0F, -22.5F, 6.0F, 6.0F, 23.0F, 0.0F, true);

            bone31 = new ModelRenderer(this);
            bone31.func_78793_a(0.0F, 0.0F, -22.0F);
            bone30.func_78792_a(bone31);
            bone31.func_78784_a(360, 14).func_228303_a_(-9.5F, -9.5F, -19.5F, 19.0F, 19.0F, 19.0F, 0.0F, true);

            bone32 = new ModelRenderer(this);
            bone32.func_78793_a(0.0F, 0.0F, -10.0F);
            bone31.func_78792_a(bone32);
            // Positive-x counterpart of the fan box: x 9.5 to 20.5 sticks 11 units out of bone31's
            // cube on the +x side.
            bone32.func_78784_a(405, 15).func_228303_a_(9.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, true);

            bone33 = new ModelRenderer(this);
            bone33.func_78793_a(0.0F, 0.0F, -10.0F);
            bone31.func_78792_a(bone33);
            // Mirroring across x keeps the x angle and negates y and z, so bone15's 0.7418 about z
            // becomes -0.7418 here; each entry in this fan is its counterpart in the first fan
            // with that sign change.
            setRotationAngle(bone33, 0.0F, 0.0F, -0.7418F);
            bone33.func_78784_a(405, 15).func_228303_a_(9.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, true);

            bone34 = new ModelRenderer(this);
            bone34.func_78793_a(0.0F, 0.0F, -10.0F);
            bone31.func_78792_a(bone34);
            setRotationAngle(bone34, 0.0F, 0.0F, 0.7854F);
            bone34.func_78784_a(405, 15).func_228303_a_(9.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, true);

            bone35 = new ModelRenderer(this);
            bone35.func_78793_a(0.0F, 0.0F, -10.0F);
            bone31.func_78792_a(bone35);
            setRotationAngle(bone35, -3.1416F, 0.7854F, -3.1416F);
            bone35.func_78784_a(405, 15).func_228303_a_(9.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, true);

            bone36 = new ModelRenderer(this);
            bone36.func_78793_a(0.0F, 0.0F, -10.0F);
            bone31.func_78792_a(bone36);
            setRotationAngle(bone36, -2.5703F, 0.5724F, -2.271F);
            bone36.func_78784_a(407, 15).func_228303_a_(9.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, true);

            bone37 = new ModelRenderer(this);
            bone37.func_78793_a(0.0F, 0.0F, -10.0F);
            bone31.func_78792_a(bone37);
            setRotationAngle(bone37, 2.5703F, 0.5724F, 2.271F);
            bone37.func_78784_a(405, 15).func_228303_a_(9.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, true);

            bone38 = new ModelRenderer(this);
            bone38.func_78793_a(0.0F, 0.0F, -10.0F);
            bone31.func_78792_a(bone38);
            setRotationAngle(bone38, 0.0F, -0.7854F, 0.0F);
            bone38.func_78784_a(405, 15).func_228303_a_(9.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, true);

            bone39 = new ModelRenderer(this);
            bone39.func_78793_a(0.0F, 0.0F, -10.0F);
            bone31.func_78792_a(bone39);
            setRotationAngle(bone39, 0.5713F, -0.5724F, -0.8706F);
            bone39.func_78784_a(405, 15).func_228303_a_(9.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, true);

            bone40 = new ModelRenderer(this);
            bone40.func_78793_a(0.0F, 0.0F, -10.0F);
            bone31.func_78792_a(bone40);
            setRotationAngle(bone40, -0.5713F, -0.5724F, 0.8706F);
            bone40.func_78784_a(405, 15).func_228303_a_(9.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, true);

            bone41 = new ModelRenderer(this);
            bone41.func_78793_a(0.0F, 0.0F, -10.0F);
            bone31.func_78792_a(bone41);
            setRotationAngle(bone41, -3.1416F, 1.5708F, -3.1416F);
            bone41.func_78784_a(405, 15).func_228303_a_(9.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, true);

            bone42 = new ModelRenderer(this);
            bone42.func_78793_a(0.0F, 0.0F, -10.0F);
            bone31.func_78792_a(bone42);
            setRotationAngle(bone42, 1.5708F, 0.0F, 1.5708F);
            bone42.func_78784_a(405, 15).func_228303_a_(9.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, true);

            bone43 = new ModelRenderer(this);
            bone43.func_78793_a(0.0F, 0.0F, -10.0F);
            bone31.func_78792_a(bone43);
            setRotationAngle(bone43, 1.5708F, -3.1416F, 1.5708F);
            // The odd UV corners of bone26, bone18 and bone19 reappear on bone43, bone47 and
            // bone36, so both fans are textured alike.
            bone43.func_78784_a(384, 22).func_228303_a_(9.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, true);

            bone44 = new ModelRenderer(this);
            bone44.func_78793_a(0.0F, 0.0F, -10.0F);
            bone31.func_78792_a(bone44);
            setRotationAngle(bone44, -1.5708F, -0.7854F, -1.5708F);
            bone44.func_78784_a(405, 15).func_228303_a_(9.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, true);

            bone45 = new ModelRenderer(this);
            bone45.func_78793_a(0.0F, 0.0F, -10.0F);
            bone31.func_78792_a(bone45);
            setRotationAngle(bone45, 1.5708F, -0.7854F, 1.5708F);
            bone45.func_78784_a(405, 15).func_228303_a_(9.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, true);

            bone46 = new ModelRenderer(this);
            bone46.func_78793_a(0.0F, 0.0F, -10.0F);
            bone31.func_78792_a(bone46);
            setRotationAngle(bone46, 1.5708F, 0.7854F, 1.5708F);
            bone46.func_78784_a(405, 15).func_228303_a_(9.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, true);

            bone47 = new ModelRenderer(this);
            bone47.func_78793_a(0.0F, 0.0F, -10.0F);
            bone31.func_78792_a(bone47);
            setRotationAngle(bone47, -1.5708F, 0.7854F, -1.5708F);
            bone47.func_78784_a(387, 17).func_228303_a_(9.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, true);

            bone48 = new ModelRenderer(this);
            bone48.func_78793_a(0.0F, 0.0F, -10.0F);
            bone31.func_78792_a(bone48);
            setRotationAngle(bone48, -3.1416F, 0.0F, -3.1416F);
            bone48.func_78784_a(405, 15).func_228303_a_(9.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, true);

            bone49 = new ModelRenderer(this);
            bone49.func_78793_a(0.0F, 0.0F, -10.0F);
            bone31.func_78792_a(bone49);
            setRotationAngle(bone49, -3.1416F, 0.0F, -2.3562F);
            bone49.func_78784_a(405, 15).func_228303_a_(9.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, true);

            bone50 = new ModelRenderer(this);
            bone50.func_78793_a(0.0F, 0.0F, -10.0F);
            bone31.func_78792_a(bone50);
            setRotationAngle(bone50, -3.1416F, 0.0F, 2.3562F);
            bone50.func_78784_a(405, 15).func_228303_a_(9.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, true);

            bone51 = new ModelRenderer(this);
            bone51.func_78793_a(0.0F, 0.0F, -10.0F);
            bone31.func_78792_a(bone51);
            setRotationAngle(bone51, -3.1416F, -0.7854F, -3.1416F);
            bone51.func_78784_a(405, 15).func_228303_a_(9.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, true);

            bone52 = new ModelRenderer(this);
            bone52.func_78793_a(0.0F, 0.0F, -10.0F);
            bone31.func_78792_a(bone52);
            setRotationAngle(bone52, 2.5948F, -0.5956F, -2.3154F);
            bone52.func_78784_a(405, 15).func_228303_a_(9.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, true);

            bone53 = new ModelRenderer(this);
            bone53.func_78793_a(0.0F, 0.0F, -10.0F);
            bone31.func_78792_a(bone53);
            setRotationAngle(bone53, -2.5703F, -0.5724F, 2.271F);
            bone53.func_78784_a(405, 15).func_228303_a_(9.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, true);

            bone54 = new ModelRenderer(this);
            bone54.func_78793_a(0.0F, 0.0F, -10.0F);
            bone31.func_78792_a(bone54);
            setRotationAngle(bone54, 0.0F, 0.7854F, 0.0F);
            bone54.func_78784_a(405, 15).func_228303_a_(9.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, true);

            bone55 = new ModelRenderer(this);
            bone55.func_78793_a(0.0F, 0.0F, -10.0F);
            bone31.func_78792_a(bone55);
            setRotationAngle(bone55, -0.5468F, 0.5956F, -0.8262F);
            bone55.func_78784_a(405, 15).func_228303_a_(9.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, true);

            bone56 = new ModelRenderer(this);
            bone56.func_78793_a(0.0F, 0.0F, -10.0F);
            bone31.func_78792_a(bone56);
            setRotationAngle(bone56, 0.5942F, 0.5484F, 0.8284F);
            bone56.func_78784_a(405, 15).func_228303_a_(9.5F, -2.5F, -2.5F, 11.0F, 5.0F, 5.0F, 0.0F, true);

            bb_main = new ModelRenderer(this);
            // A pivot at y 24 puts the body origin at the model's ground line, and the negative y
            // values of the boxes stack upward from there.
            bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
            // Four stacked boxes with no gaps: y -12 to 0, -33 to -12, -63 to -33 and -75 to -63.
            // Each layer is narrower than the one below, except the top layer, which is 48 wide in
            // x again but only 36 deep.
            bb_main.func_78784_a(218, 140).func_228303_a_(-32.0F, -12.0F, -32.0F, 64.0F, 12.0F, 64.0F, 0.0F, false);
            bb_main.func_78784_a(255, 142).func_228303_a_(-24.0F, -33.0F, -24.0F, 48.0F, 21.0F, 48.0F, 0.0F, false);
            bb_main.func_78784_a(180, 292).func_228303_a_(-16.0F, -63.0F, -16.0F, 32.0F, 30.0F, 32.0F, 0.0F, false);
            // Top layer, at -51 to -39 after the offset of 24; the arm pivots at y -45 and the
            // head pivot at -51.5 are placed against it.
            bb_main.func_78784_a(242, 145).func_228303_a_(-24.0F, -75.0F, -18.0F, 48.0F, 12.0F, 36.0F, 0.0F, false);
        }

        /**
         * Draws only the four roots; every other part was attached with func_78792_a and is drawn
         * inside its parent's call, with the parent's pivot and rotation already applied.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Order among the roots affects only the draw order; all four share the buffer, light
            // and overlay values.
            r_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            r_arm3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Overwrites all three angles, in radians; calling it on a part the animation moves would
         * also reset the axes the animation leaves alone.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Receives angles in degrees; it reads neither the entity nor limbSwing, limbSwingAmount
         * or ageInTicks, so the body and arm joints below the roots stay fixed while the head and
         * arms turn.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Dividing by 180/pi, about 57.3, turns degrees into radians: a netHeadYaw of 90 gives
            // about 1.5708.
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // Eased attack swing progress drives both arms
            float swingFactor = this.field_217112_c;
            // Inverts the progress, so a progress of 0 gives a factor of 1 and a progress of 1
            // gives 0.
            swingFactor = 1.0F - swingFactor;
            // This squaring and the next give the fourth power: a progress of 0.5 gives 0.5, then
            // 0.25, then 0.0625.
            swingFactor *= swingFactor;
            swingFactor = swingFactor * swingFactor;
            // sin(factor * pi) is 0 at both ends of the swing and peaks at 1 when the factor is
            // 0.5, at a progress of about 0.159, where the arm reaches -2 radians; at a progress
            // of 0.5 it is -sin(0.196) * 2, about -0.39.
            this.r_arm.field_78796_g = -MathHelper.func_76126_a(swingFactor * (float) Math.PI) * 2.0f;
            // Gets the same value as r_arm with the sign flipped, so the mirrored arm swings
            // forward too.
            this.r_arm3.field_78796_g = MathHelper.func_76126_a(swingFactor * (float) Math.PI) * 2.0f;
        }
    }
}

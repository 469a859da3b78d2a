/*
 * Registers a client-side renderer for GilbyboneEntity.entity and defines the model it draws: a
 * body with a tilted group of ribbed boxes, a separate head, and two mirrored wings built from
 * several segments. When registerModels handles a ModelRegistryEvent, it hands over a factory that
 * builds a MobRenderer around a new Modelgilby_bone with one fixed texture. The model's
 * constructor builds every part once and links the parts into four root trees. func_225598_a_
 * draws only those roots. func_225597_a_ re-aims the two wing roots from the inherited
 * field_217112_c whenever it runs, so the whole chain under each wing root turns as one piece.
 */
package net.lorbevik.poonggisboss.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.lorbevik.poonggisboss.entity.GilbyboneEntity;

/**
 * Only a holder: its members are the two nested static classes, and it is marked client-only like
 * the registration method.
 */
@OnlyIn(Dist.CLIENT)
public class GilbyboneRenderer {

    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {

            // The lambda is a factory: each call receives a render manager and builds a new
            // renderer with its own new Modelgilby_bone, so no model instance is shared between
            // calls.
            RenderingRegistry.registerEntityRenderingHandler(GilbyboneEntity.entity, renderManager -> {
                // 0.5f is the shadow size passed to MobRenderer; the anonymous subclass only
                // supplies the texture.
                return new MobRenderer(renderManager, new Modelgilby_bone(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // Each call returns a new ResourceLocation for the same path, whatever
                        // entity is passed, so every Gilbybone is drawn with one texture.
                        return new ResourceLocation("poonggis_boss:textures/gilby_bone.png");
                    }
                };
            });

        }
    }

    /**
     * Every part is a final ModelRenderer built in the constructor; within this class, only
     * func_225597_a_ changes any part after construction, and only bone12 and bone17.
     */
    public static class Modelgilby_bone extends EntityModel<Entity> {
        /**
         * Root for the torso; cube_r1 and cube_r2 hang under it.
         */
        private final ModelRenderer body;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        /**
         * Root of its own, drawn separately from body.
         */
        private final ModelRenderer head;
        /**
         * Root of the first wing chain, whose first and second angle fields are driven by
         * func_225597_a_.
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
         * Root of the second wing chain, mirroring bone12 and also driven by func_225597_a_.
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
         * Every part is built in the same order: create it with this model, call func_78793_a with
         * three offsets, attach it to a parent with func_78792_a, set its angles through
         * setRotationAngle, then add boxes with func_78784_a(...).func_228303_a_(...). The four
         * parts never passed to func_78792_a as a child are body, head, bone12 and bone17, and
         * these are exactly the roots drawn in func_225598_a_.
         */
        public Modelgilby_bone() {
            // Both values are set to 128 before the first new ModelRenderer(this), which is handed
            // this model.
            field_78090_t = 128;
            field_78089_u = 128;

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, -2.0F, 3.5F);
            // Two boxes sit directly on body with no angle: the 4 x 10 x 3 box spans z 3.5 to 6.5,
            // right behind the 18 x 10 x 8 box that spans -4.5 to 3.5.
            body.func_78784_a(0, 0).func_228303_a_(-2.0F, 0.0F, 3.5F, 4.0F, 10.0F, 3.0F, 0.0F, false);
            body.func_78784_a(42, 0).func_228303_a_(-9.0F, 0.0F, -4.5F, 18.0F, 10.0F, 8.0F, 0.0F, false);

            cube_r1 = new ModelRenderer(this);
            // cube_r1 sits at (0, 9.7412, -3.5341) from body and is tilted 0.2618 (about π/12) on
            // its first angle, the same tilt as cube_r2.
            cube_r1.func_78793_a(0.0F, 9.7412F, -3.5341F);
            body.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, 0.2618F, 0.0F, 0.0F);
            cube_r1.func_78784_a(43, 18).func_228303_a_(-9.0F, 0.0F, -1.0F, 18.0F, 5.0F, 8.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
            body.func_78792_a(cube_r2);
            // cube_r2 shares body's origin and its 0.2618 tilt, and repeats body's two boxes
            // shifted by -10 on the second axis (the narrow one is 11 tall instead of 10), so the
            // tilted copy overlaps the unrotated boxes.
            setRotationAngle(cube_r2, 0.2618F, 0.0F, 0.0F);
            cube_r2.func_78784_a(42, 0).func_228303_a_(-9.0F, -10.0F, -4.5F, 18.0F, 10.0F, 8.0F, 0.0F, false);
            cube_r2.func_78784_a(0, 0).func_228303_a_(-2.0F, -10.0F, 3.5F, 4.0F, 11.0F, 3.0F, 0.0F, false);
            // The boxes that follow come in pairs mirrored across x = 0, each at second-axis
            // offsets -3, -6 and -9: 2-wide bars at x 9..11 and -11..-9, 7-wide strips at 2..9 and
            // -9..-2 on z -6.5, and 9-wide strips at 2..11 and -11..-2 on z 3.5. All of them reuse
            // texture offset (0, 0).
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
            // head is not attached to body, so nothing under body moves it; it is placed at -18 on
            // the second axis.
            head.func_78793_a(0.0F, -18.0F, 0.0F);
            head.func_78784_a(0, 42).func_228303_a_(-5.0F, -5.0F, -4.0F, 10.0F, 10.0F, 8.0F, 0.0F, false);

            bone12 = new ModelRenderer(this);
            // No angles are set here, so the first two angle fields are left for func_225597_a_ to
            // fill in.
            bone12.func_78793_a(11.0F, -9.0F, 1.0F);


            bone6 = new ModelRenderer(this);
            bone6.func_78793_a(1.0F, -0.3392F, -1.0194F);
            bone12.func_78792_a(bone6);
            // bone6 holds the wing's fixed tilt of 0.6109 on the third angle; bone18 uses -0.6109
            // on the mirrored side.
            setRotationAngle(bone6, 0.0F, 0.0F, 0.6109F);


            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
            bone6.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 0.2618F, 0.0F, 0.0F);
            // This 16-long segment runs from -1 to 15 on the first axis, and bone13 sits at 16, so
            // each joint lands at the end of the segment before it. The final true flags this
            // side's boxes as mirrored; the bone17 side passes false.
            cube_r3.func_78784_a(42, 0).func_228303_a_(-1.0F, -1.0F, -3.0F, 16.0F, 4.0F, 7.0F, 0.0F, true);

            bone13 = new ModelRenderer(this);
            bone13.func_78793_a(16.0F, 0.0F, 0.0F);
            bone6.func_78792_a(bone13);


            bone7 = new ModelRenderer(this);
            bone7.func_78793_a(0.0F, 0.0F, 0.0F);
            bone13.func_78792_a(bone7);
            // bends the chain by 1.2654 (about 72.5 degrees) on the second angle at that joint.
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
            // The third joint, 16 further along, bends another 0.48 in the same direction; the
            // cube_r5 box under it is only 7 long.
            setRotationAngle(bone8, 0.0F, 0.48F, 0.0F);


            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(0.0F, 0.0F, 0.0F);
            bone8.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, 0.2618F, 0.0F, 0.0F);
            cube_r5.func_78784_a(48, 40).func_228303_a_(-1.0F, -1.0F, -3.0F, 7.0F, 4.0F, 7.0F, 0.0F, true);

            bone15 = new ModelRenderer(this);
            // bone15 at 5 and bone9 at 2 add up to 7 along from bone8, where the tip boxes start.
            bone15.func_78793_a(5.0F, 0.0F, 0.0F);
            bone8.func_78792_a(bone15);


            bone9 = new ModelRenderer(this);
            bone9.func_78793_a(2.0F, 0.0F, 0.0F);
            bone15.func_78792_a(bone9);


            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(-2.5905F, 0.728F, 2.765F);
            bone9.func_78792_a(cube_r6);
            // cube_r6, cube_r7 and cube_r8 share the angles (0.2467, 0.0886, -0.3381) but sit at
            // different offsets, spreading three small boxes around the tip.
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
            // bone10 is 7 further out. Its three boxes turn the other way from cube_r6..8: cube_r9
            // uses the same angles with the second and third signs flipped, while cube_r10 and
            // cube_r11 use slightly different values.
            bone10.func_78793_a(7.0F, 0.0F, 0.0F);
            bone16.func_78792_a(bone10);


            cube_r9 = new ModelRenderer(this);
            cube_r9.func_78793_a(-4.892F, -0.9238F, 2.3224F);
            bone10.func_78792_a(cube_r9);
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
            // At (-11, -9, 1), this is the mirror of bone12 across x = 0. Each child below repeats
            // the bone12 chain with the first-axis offsets, the second and third angles, and the
            // box x-ranges negated, for example -15..1 in place of -1..15, or cube_r15 spanning
            // -5.9798..-0.9798 against cube_r6's 0.9798..5.9798.
            bone17.func_78793_a(-11.0F, -9.0F, 1.0F);


            bone18 = new ModelRenderer(this);
            bone18.func_78793_a(-1.0F, -0.3392F, -1.0194F);
            bone17.func_78792_a(bone18);
            setRotationAngle(bone18, 0.0F, 0.0F, -0.6109F);


            cube_r12 = new ModelRenderer(this);
            cube_r12.func_78793_a(0.0F, 0.0F, 0.0F);
            bone18.func_78792_a(cube_r12);
            setRotationAngle(cube_r12, 0.2618F, 0.0F, 0.0F);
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
            // Only the four roots are passed in here; parts attached with func_78792_a are reached
            // through them. The red, green, blue and alpha arguments are not passed on to the
            // parts.
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bone12.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bone17.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes the three angle fields in the order first, second, third; func_225597_a_ writes
         * field_78795_f and field_78796_g directly, which are the first and second of these.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // swing the wings according to the attack swing progress
            float progress = field_217112_c;

            // (1 - p)^4
            progress = 1.0f - progress;
            // Squaring twice gives q = (1 - p)^4; for example p = 0.5 gives 0.5 squared twice, so
            // q = 0.0625.
            progress *= progress;
            progress *= progress;
            // The swing angle is π(1 - q)/4: 0 at p = 0, about 0.736 at p = 0.5, and π/4 (about
            // 0.785) at p = 1. bone12 takes it positive on the second angle and bone17 negative,
            // so the wings turn in opposite directions.
            bone12.field_78796_g = (float) Math.PI * (1.0f - progress) / 4.0f;
            bone17.field_78796_g = (float) Math.PI * (-1.0f + progress) / 4.0f;
            // Both roots take the angle negated on the first angle, so they tilt together. The
            // constructor never set angles on bone12 or bone17, so these writes overwrite nothing
            // built there, and the third angle is left untouched.
            bone12.field_78795_f = (float) Math.PI * (-1.0f + progress) / 4.0f;
            bone17.field_78795_f = (float) Math.PI * (-1.0f + progress) / 4.0f;
        }
    }
}

/*
 * Registers a client-side renderer for SkeletondemonEntity and defines the box model it draws.
 * When the model registry event reaches the handler, it binds the entity type to a MobRenderer
 * that holds one Modelskelton_demon_true2 and returns one fixed texture path. The model's
 * constructor builds each part once as a tree of ModelRenderer nodes with fixed offsets and rest
 * angles. func_225598_a_ draws only the tree's twelve roots, and their children are drawn with
 * them. func_225597_a_ re-aims the head and swings the two wing roots before drawing, writing into
 * the same part objects every call.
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
import net.lorbevik.poonggisboss.entity.SkeletondemonEntity;

/**
 * Marked client-only, so the server side must never refer to this class or its model.
 */
@OnlyIn(Dist.CLIENT)
public class SkeletondemonRenderer {
    public static class ModelRegisterHandler {
        /**
         * registerModels is an instance method, so the event bus only calls it if an instance of
         * ModelRegisterHandler is registered, not the class itself.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each renderer this lambda returns holds a single model instance, so every skeleton
            // demon it draws shares the same part objects and whatever pose the previous entity
            // left in them.
            RenderingRegistry.registerEntityRenderingHandler(SkeletondemonEntity.entity, renderManager
                    -> new MobRenderer(renderManager, new Modelskelton_demon_true2(), 0.5f) {
                // Returns the same texture path for every entity whatever its state, building a
                // new ResourceLocation on each call.
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("poonggis_boss:textures/skeleton_demon_-_rue.png");
                }
            });

        }
    }

	/**
	 * The fields keep every part reachable so func_225597_a_ can change the ones it animates.
	 * Parts are joined into a tree, and only the roots are listed in func_225598_a_.
	 */
	public static class Modelskelton_demon_true2 extends EntityModel<Entity> {
	    /**
	     * Six rib sets, each rooted at ribs_r1, r4, r7, r10, r13 or r16, and each carrying one
	     * cube and a two-link chain of segments.
	     */
	    private final ModelRenderer ribs_r1;
	    private final ModelRenderer cube_r1;
	    private final ModelRenderer ribs_r2;
	    private final ModelRenderer ribs_r3;
	    private final ModelRenderer ribs_r4;
	    private final ModelRenderer cube_r2;
	    private final ModelRenderer ribs_r5;
	    private final ModelRenderer ribs_r6;
	    private final ModelRenderer ribs_r7;
	    private final ModelRenderer cube_r3;
	    private final ModelRenderer ribs_r8;
	    private final ModelRenderer ribs_r9;
	    private final ModelRenderer ribs_r10;
	    private final ModelRenderer cube_r4;
	    private final ModelRenderer ribs_r11;
	    private final ModelRenderer ribs_r12;
	    private final ModelRenderer ribs_r13;
	    private final ModelRenderer cube_r5;
	    private final ModelRenderer ribs_r14;
	    private final ModelRenderer ribs_r15;
	    private final ModelRenderer ribs_r16;
	    private final ModelRenderer cube_r6;
	    private final ModelRenderer ribs_r17;
	    private final ModelRenderer ribs_r18;
	    /**
	     * r_arm and r_arm3 each root an arm of three links and a hand with two two-segment
	     * fingers; r_arm3 is the copy at positive x.
	     */
	    private final ModelRenderer r_arm;
	    private final ModelRenderer r_arm2;
	    private final ModelRenderer r_hand;
	    private final ModelRenderer r_finger;
	    private final ModelRenderer r_finger2;
	    private final ModelRenderer r_finger3;
	    private final ModelRenderer r_finger4;
	    private final ModelRenderer r_arm3;
	    private final ModelRenderer r_arm4;
	    private final ModelRenderer r_hand2;
	    private final ModelRenderer r_finger5;
	    private final ModelRenderer r_finger6;
	    private final ModelRenderer r_finger7;
	    private final ModelRenderer r_finger8;
	    /**
	     * l_wing and l_wing4 root the two wings, three segments each; only these roots get
	     * animated.
	     */
	    private final ModelRenderer l_wing;
	    private final ModelRenderer l_wing2;
	    private final ModelRenderer l_wing3;
	    private final ModelRenderer l_wing4;
	    private final ModelRenderer l_wing5;
	    private final ModelRenderer l_wing6;
	    private final ModelRenderer head;
	    private final ModelRenderer bb_main;

		/**
		 * Builds the whole tree once. The rest angles set here last until func_225597_a_
		 * overwrites the head angles and the wing-root yaws.
		 */
		public Modelskelton_demon_true2() {
            field_78090_t = 128;
            field_78089_u = 128;

			// Every rib set uses one pattern: a root with no box of its own at x ±3, at height -3,
			// -9 or -15 and z 7, holding a cube child and a segment that holds a further segment.
			// The negative-x sets (ribs_r1, r4, r16) match the positive-x ones (ribs_r7, r10, r13)
			// with x and the y and z angles negated. A change on one side needs the matching
			// change on the other.
			ribs_r1 = new ModelRenderer(this);
			ribs_r1.func_78793_a(-3.0F, -3.0F, 7.0F);
			setRotationAngle(ribs_r1, 0.1762F, -0.4488F, -0.3894F);
			

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.5F, 27.0F, -7.0F);
			ribs_r1.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, 0.0436F, 0.0F);
			// Pivot (0.5, 27, -7) plus box start (-10, -28, 6) puts this bar at x -9.5..0.5, y
			// -1..2, z -1..2 in ribs_r1's space. That is the same y and z band as the segment
			// boxes, so the large pivot offset and the box offset cancel and must change together.
			cube_r1.func_78784_a(49, 64).func_228303_a_(-10.0F, -28.0F, 6.0F, 10.0F, 3.0F, 3.0F, 0.0F, false);

			ribs_r2 = new ModelRenderer(this);
			ribs_r2.func_78793_a(-10.0F, 0.0F, 0.0F);
			ribs_r1.func_78792_a(ribs_r2);
			// 1.5708 rad is a quarter turn about y, so this segment leaves the cube bar's end at x
			// -10 at right angles; ribs_r3 then turns a further 1.0908 rad.
			setRotationAngle(ribs_r2, 0.0F, -1.5708F, 0.0F);
			ribs_r2.func_78784_a(71, 70).func_228303_a_(-8.5F, -1.0F, -1.0F, 9.0F, 3.0F, 3.0F, 0.0F, false);

			// Attached to ribs_r2 rather than the root, so it inherits ribs_r2's quarter turn on
			// top of its own.
			ribs_r3 = new ModelRenderer(this);
			ribs_r3.func_78793_a(-9.0F, 0.0F, 1.0F);
			ribs_r2.func_78792_a(ribs_r3);
			setRotationAngle(ribs_r3, 0.0F, -1.0908F, 0.0F);
			ribs_r3.func_78784_a(0, 65).func_228303_a_(-9.5F, -1.0F, -2.0F, 10.0F, 3.0F, 3.0F, 0.0F, false);

			ribs_r4 = new ModelRenderer(this);
			ribs_r4.func_78793_a(-3.0F, -9.0F, 7.0F);
			setRotationAngle(ribs_r4, 0.1039F, -0.4374F, -0.2413F);
			

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.5F, 27.0F, -7.0F);
			ribs_r4.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0436F, 0.0F);
			cube_r2.func_78784_a(63, 24).func_228303_a_(-10.0F, -28.0F, 6.0F, 10.0F, 3.0F, 3.0F, 0.0F, false);

			ribs_r5 = new ModelRenderer(this);
			ribs_r5.func_78793_a(-10.0F, 0.0F, 0.0F);
			ribs_r4.func_78792_a(ribs_r5);
			setRotationAngle(ribs_r5, 0.0F, -1.5708F, 0.0F);
			ribs_r5.func_78784_a(0, 71).func_228303_a_(-8.5F, -1.0F, -1.0F, 9.0F, 3.0F, 3.0F, 0.0F, false);

			ribs_r6 = new ModelRenderer(this);
			ribs_r6.func_78793_a(-9.0F, 0.0F, 1.0F);
			ribs_r5.func_78792_a(ribs_r6);
			setRotationAngle(ribs_r6, 0.0F, -1.0908F, 0.0F);
			ribs_r6.func_78784_a(63, 18).func_228303_a_(-9.5F, -1.0F, -2.0F, 10.0F, 3.0F, 3.0F, 0.0F, false);

			// Positive-x partner of ribs_r1. Its pivot, angles and child offsets take the opposite
			// x sign, and its boxes run 0..10 and -0.5..8.5 instead of -10..0 and -8.5..0.5.
			ribs_r7 = new ModelRenderer(this);
			ribs_r7.func_78793_a(3.0F, -3.0F, 7.0F);
			setRotationAngle(ribs_r7, 0.1762F, 0.4488F, 0.3894F);
			

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(-0.5F, 27.0F, -7.0F);
			ribs_r7.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, -0.0436F, 0.0F);
			cube_r3.func_78784_a(62, 52).func_228303_a_(0.0F, -28.0F, 6.0F, 10.0F, 3.0F, 3.0F, 0.0F, false);

			ribs_r8 = new ModelRenderer(this);
			ribs_r8.func_78793_a(10.0F, 0.0F, 0.0F);
			ribs_r7.func_78792_a(ribs_r8);
			setRotationAngle(ribs_r8, 0.0F, 1.5708F, 0.0F);
			ribs_r8.func_78784_a(47, 70).func_228303_a_(-0.5F, -1.0F, -1.0F, 9.0F, 3.0F, 3.0F, 0.0F, false);

			ribs_r9 = new ModelRenderer(this);
			ribs_r9.func_78793_a(9.0F, 0.0F, 1.0F);
			ribs_r8.func_78792_a(ribs_r9);
			setRotationAngle(ribs_r9, 0.0F, 1.0908F, 0.0F);
			ribs_r9.func_78784_a(26, 61).func_228303_a_(-0.5F, -1.0F, -2.0F, 10.0F, 3.0F, 3.0F, 0.0F, false);

			ribs_r10 = new ModelRenderer(this);
			ribs_r10.func_78793_a(3.0F, -9.0F, 7.0F);
			setRotationAngle(ribs_r10, 0.1039F, 0.4374F, 0.2413F);
			

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(-0.5F, 27.0F, -7.0F);
			ribs_r10.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, -0.0436F, 0.0F);
			cube_r4.func_78784_a(0, 59).func_228303_a_(0.0F, -28.0F, 6.0F, 10.0F, 3.0F, 3.0F, 0.0F, false);

			ribs_r11 = new ModelRenderer(this);
			ribs_r11.func_78793_a(10.0F, 0.0F, 0.0F);
			ribs_r10.func_78792_a(ribs_r11);
			setRotationAngle(ribs_r11, 0.0F, 1.5708F, 0.0F);
			ribs_r11.func_78784_a(26, 67).func_228303_a_(-0.5F, -1.0F, -1.0F, 9.0F, 3.0F, 3.0F, 0.0F, false);

			ribs_r12 = new ModelRenderer(this);
			ribs_r12.func_78793_a(9.0F, 0.0F, 1.0F);
			ribs_r11.func_78792_a(ribs_r12);
			setRotationAngle(ribs_r12, 0.0F, 1.0908F, 0.0F);
			ribs_r12.func_78784_a(58, 58).func_228303_a_(-0.5F, -1.0F, -2.0F, 10.0F, 3.0F, 3.0F, 0.0F, false);

			// Top tier on the positive side, 6 above ribs_r10 with the same angles; ribs_r16 is
			// its negative-x partner.
			ribs_r13 = new ModelRenderer(this);
			ribs_r13.func_78793_a(3.0F, -15.0F, 7.0F);
			setRotationAngle(ribs_r13, 0.1039F, 0.4374F, 0.2413F);
			

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(-0.5F, 27.0F, -7.0F);
			ribs_r13.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.0F, -0.0436F, 0.0F);
			cube_r5.func_78784_a(58, 12).func_228303_a_(0.0F, -28.0F, 6.0F, 10.0F, 3.0F, 3.0F, 0.0F, false);

			ribs_r14 = new ModelRenderer(this);
			ribs_r14.func_78793_a(10.0F, 0.0F, 0.0F);
			ribs_r13.func_78792_a(ribs_r14);
			setRotationAngle(ribs_r14, 0.0F, 1.5708F, 0.0F);
			ribs_r14.func_78784_a(66, 6).func_228303_a_(-0.5F, -1.0F, -1.0F, 9.0F, 3.0F, 3.0F, 0.0F, false);

			ribs_r15 = new ModelRenderer(this);
			ribs_r15.func_78793_a(9.0F, 0.0F, 1.0F);
			ribs_r14.func_78792_a(ribs_r15);
			setRotationAngle(ribs_r15, 0.0F, 1.0908F, 0.0F);
			ribs_r15.func_78784_a(55, 44).func_228303_a_(-0.5F, -1.0F, -2.0F, 10.0F, 3.0F, 3.0F, 0.0F, false);

			ribs_r16 = new ModelRenderer(this);
			ribs_r16.func_78793_a(-3.0F, -15.0F, 7.0F);
			setRotationAngle(ribs_r16, 0.1039F, -0.4374F, -0.2413F);
			

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.5F, 27.0F, -7.0F);
			ribs_r16.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.0F, 0.0436F, 0.0F);
			cube_r6.func_78784_a(55, 38).func_228303_a_(-10.0F, -28.0F, 6.0F, 10.0F, 3.0F, 3.0F, 0.0F, false);

			ribs_r17 = new ModelRenderer(this);
			ribs_r17.func_78793_a(-10.0F, 0.0F, 0.0F);
			ribs_r16.func_78792_a(ribs_r17);
			setRotationAngle(ribs_r17, 0.0F, -1.5708F, 0.0F);
			ribs_r17.func_78784_a(66, 0).func_228303_a_(-8.5F, -1.0F, -1.0F, 9.0F, 3.0F, 3.0F, 0.0F, false);

			ribs_r18 = new ModelRenderer(this);
			ribs_r18.func_78793_a(-9.0F, 0.0F, 1.0F);
			ribs_r17.func_78792_a(ribs_r18);
			setRotationAngle(ribs_r18, 0.0F, -1.0908F, 0.0F);
			ribs_r18.func_78784_a(35, 55).func_228303_a_(-9.5F, -1.0F, -2.0F, 10.0F, 3.0F, 3.0F, 0.0F, false);

			// Shoulder at x -13.5, tilted 0.2618 rad (15°) about z, with its box running y
			// -1.5..11.5 from the pivot.
			r_arm = new ModelRenderer(this);
			r_arm.func_78793_a(-13.5F, -13.5F, 2.5F);
			setRotationAngle(r_arm, 0.0F, 0.0F, 0.2618F);
			r_arm.func_78784_a(35, 33).func_228303_a_(-2.5F, -1.5F, -2.5F, 5.0F, 13.0F, 5.0F, 0.0F, false);

			// Pivot 12.5 down with the box starting at -1, so this link begins at 11.5, where the
			// upper box ends. Its -0.2618 z angle cancels the shoulder tilt, leaving a net z tilt
			// of zero.
			r_arm2 = new ModelRenderer(this);
			r_arm2.func_78793_a(0.0F, 12.5F, 0.0F);
			r_arm.func_78792_a(r_arm2);
			setRotationAngle(r_arm2, 0.0F, 0.0F, -0.2618F);
			r_arm2.func_78784_a(15, 44).func_228303_a_(-2.5F, -1.0F, -2.5F, 5.0F, 10.0F, 5.0F, 0.0F, false);

			// Pivot 9.5 with the box from -0.5 meets the forearm box's end at 9. The -0.1745 rad
			// (10°) bends the hand further about z.
			r_hand = new ModelRenderer(this);
			r_hand.func_78793_a(0.0F, 9.5F, 0.0F);
			r_arm2.func_78792_a(r_hand);
			setRotationAngle(r_hand, 0.0F, 0.0F, -0.1745F);
			r_hand.func_78784_a(56, 76).func_228303_a_(-1.5F, -0.5F, -2.5F, 3.0F, 5.0F, 5.0F, 0.0F, false);

			// Front finger at z -3, pitched 1.0036 rad. Its box spans z -4.5..0.5, so r_finger2's
			// pivot at -5 lies just past the box's far end.
			r_finger = new ModelRenderer(this);
			r_finger.func_78793_a(0.0F, 0.0F, -3.0F);
			r_hand.func_78792_a(r_finger);
			setRotationAngle(r_finger, 1.0036F, 0.0F, 0.0F);
			r_finger.func_78784_a(0, 84).func_228303_a_(-1.5F, -0.5F, -4.5F, 3.0F, 2.0F, 5.0F, 0.0F, false);

			r_finger2 = new ModelRenderer(this);
			r_finger2.func_78793_a(0.0F, 0.0F, -5.0F);
			r_finger.func_78792_a(r_finger2);
			setRotationAngle(r_finger2, 0.8367F, -0.1176F, -0.1293F);
			r_finger2.func_78784_a(83, 78).func_228303_a_(-1.5F, -0.5F, -4.5F, 3.0F, 2.0F, 5.0F, 0.0F, false);

			// Rear finger at z 2.75, pitched -1.0036 rad, the opposite of r_finger. Its child at z
			// 5.25 sits at the far end of this box's -0.25..4.75 span.
			r_finger3 = new ModelRenderer(this);
			r_finger3.func_78793_a(0.25F, 0.5F, 2.75F);
			r_hand.func_78792_a(r_finger3);
			setRotationAngle(r_finger3, -1.0036F, 0.0F, 0.0F);
			r_finger3.func_78784_a(67, 83).func_228303_a_(-1.75F, -1.0F, -0.25F, 3.0F, 2.0F, 5.0F, 0.0F, false);

			r_finger4 = new ModelRenderer(this);
			r_finger4.func_78793_a(-0.25F, 0.0F, 5.25F);
			r_finger3.func_78792_a(r_finger4);
			setRotationAngle(r_finger4, -0.7418F, 0.1176F, 0.0F);
			r_finger4.func_78784_a(79, 59).func_228303_a_(-1.5F, -1.0F, -0.5F, 3.0F, 2.0F, 5.0F, 0.0F, false);

			// Mirror of r_arm at x 13.5. Every z angle in this chain has the opposite sign, and
			// r_finger6 and r_finger8 flip their y and z angles relative to r_finger2 and
			// r_finger4.
			r_arm3 = new ModelRenderer(this);
			r_arm3.func_78793_a(13.5F, -13.5F, 2.5F);
			setRotationAngle(r_arm3, 0.0F, 0.0F, -0.2618F);
			r_arm3.func_78784_a(20, 20).func_228303_a_(-2.5F, -1.5F, -2.5F, 5.0F, 13.0F, 5.0F, 0.0F, false);

			r_arm4 = new ModelRenderer(this);
			r_arm4.func_78793_a(0.0F, 12.5F, 0.0F);
			r_arm3.func_78792_a(r_arm4);
			setRotationAngle(r_arm4, 0.0F, 0.0F, 0.2618F);
			r_arm4.func_78784_a(43, 15).func_228303_a_(-2.5F, -1.0F, -2.5F, 5.0F, 10.0F, 5.0F, 0.0F, false);

			r_hand2 = new ModelRenderer(this);
			r_hand2.func_78793_a(0.0F, 9.5F, 0.0F);
			r_arm4.func_78792_a(r_hand2);
			setRotationAngle(r_hand2, 0.0F, 0.0F, 0.1745F);
			r_hand2.func_78784_a(40, 76).func_228303_a_(-1.5F, -0.5F, -2.5F, 3.0F, 5.0F, 5.0F, 0.0F, false);

			r_finger5 = new ModelRenderer(this);
			r_finger5.func_78793_a(0.0F, 0.0F, -3.0F);
			r_hand2.func_78792_a(r_finger5);
			setRotationAngle(r_finger5, 1.0036F, 0.0F, 0.0F);
			r_finger5.func_78784_a(78, 33).func_228303_a_(-1.5F, -0.5F, -4.5F, 3.0F, 2.0F, 5.0F, 0.0F, false);

			r_finger6 = new ModelRenderer(this);
			r_finger6.func_78793_a(0.0F, 0.0F, -5.0F);
			r_finger5.func_78792_a(r_finger6);
			setRotationAngle(r_finger6, 0.8367F, 0.1176F, 0.1293F);
			r_finger6.func_78784_a(0, 77).func_228303_a_(-1.5F, -0.5F, -4.5F, 3.0F, 2.0F, 5.0F, 0.0F, false);

			r_finger7 = new ModelRenderer(this);
			r_finger7.func_78793_a(-0.25F, 0.5F, 2.75F);
			r_hand2.func_78792_a(r_finger7);
			setRotationAngle(r_finger7, -1.0036F, 0.0F, 0.0F);
			r_finger7.func_78784_a(72, 76).func_228303_a_(-1.25F, -1.0F, -0.25F, 3.0F, 2.0F, 5.0F, 0.0F, false);

			r_finger8 = new ModelRenderer(this);
			r_finger8.func_78793_a(0.25F, 0.0F, 5.25F);
			r_finger7.func_78792_a(r_finger8);
			setRotationAngle(r_finger8, -0.7418F, -0.1176F, 0.0F);
			r_finger8.func_78784_a(76, 45).func_228303_a_(-1.5F, -1.0F, -0.5F, 3.0F, 2.0F, 5.0F, 0.0F, false);

			// Wing root at x 3.5, height -9, z 11. Each of its three segments holds a 13-long bar
			// along x and a hanging spar at the far end; the spars are 6, 11 and 16 tall going
			// outward.
			l_wing = new ModelRenderer(this);
			l_wing.func_78793_a(3.5F, -9.0F, 11.0F);
			setRotationAngle(l_wing, 0.0F, -0.2182F, -0.2618F);
			l_wing.func_78784_a(35, 51).func_228303_a_(-0.5F, -1.0F, -1.0F, 13.0F, 2.0F, 2.0F, 0.0F, false);
			// The spar starts at y 1, just under the bar's -1..1 band, and covers the bar's outer
			// 2 units at x 10.5..12.5.
			l_wing.func_78784_a(0, 49).func_228303_a_(10.5F, 1.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);

			// Pivot 13 along x, and this bar starts at -0.5 while the parent bar ends at 12.5, so
			// segments join without a gap. The -0.48 z angle and 0.2618 y angle bend it further
			// from the root.
			l_wing2 = new ModelRenderer(this);
			l_wing2.func_78793_a(13.0F, 0.0F, 0.0F);
			l_wing.func_78792_a(l_wing2);
			setRotationAngle(l_wing2, 0.0F, 0.2618F, -0.48F);
			l_wing2.func_78784_a(50, 34).func_228303_a_(-0.5F, -1.0F, -1.0F, 13.0F, 2.0F, 2.0F, 0.0F, false);
			l_wing2.func_78784_a(102, 79).func_228303_a_(10.5F, 1.0F, -1.0F, 2.0F, 11.0F, 2.0F, 0.0F, false);

			l_wing3 = new ModelRenderer(this);
			l_wing3.func_78793_a(13.0F, 0.0F, 0.0F);
			l_wing2.func_78792_a(l_wing3);
			setRotationAngle(l_wing3, 0.0F, 0.4363F, -0.4363F);
			l_wing3.func_78784_a(50, 30).func_228303_a_(-0.5F, -1.0F, -1.0F, 13.0F, 2.0F, 2.0F, 0.0F, false);
			l_wing3.func_78784_a(32, 73).func_228303_a_(10.5F, 1.0F, -1.0F, 2.0F, 16.0F, 2.0F, 0.0F, false);

			// Mirror of l_wing at x -3.5. Its bars span -12.5..0.5, its children sit at x -13, and
			// its y and z angles are negated throughout. The sign in the second wing line of
			// func_225597_a_ keeps that mirroring during animation.
			l_wing4 = new ModelRenderer(this);
			l_wing4.func_78793_a(-3.5F, -9.0F, 11.0F);
			setRotationAngle(l_wing4, 0.0F, 0.2182F, 0.2618F);
			l_wing4.func_78784_a(36, 8).func_228303_a_(-12.5F, -1.0F, -1.0F, 13.0F, 2.0F, 2.0F, 0.0F, false);
			l_wing4.func_78784_a(0, 0).func_228303_a_(-12.5F, 1.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);

			l_wing5 = new ModelRenderer(this);
			l_wing5.func_78793_a(-13.0F, 0.0F, 0.0F);
			l_wing4.func_78792_a(l_wing5);
			setRotationAngle(l_wing5, 0.0F, -0.2618F, 0.48F);
			l_wing5.func_78784_a(36, 4).func_228303_a_(-12.5F, -1.0F, -1.0F, 13.0F, 2.0F, 2.0F, 0.0F, false);
			l_wing5.func_78784_a(16, 77).func_228303_a_(-12.5F, 1.0F, -1.0F, 2.0F, 11.0F, 2.0F, 0.0F, false);

			l_wing6 = new ModelRenderer(this);
			l_wing6.func_78793_a(-13.0F, 0.0F, 0.0F);
			l_wing5.func_78792_a(l_wing6);
			setRotationAngle(l_wing6, 0.0F, -0.4363F, 0.4363F);
			l_wing6.func_78784_a(36, 0).func_228303_a_(-12.5F, -1.0F, -1.0F, 13.0F, 2.0F, 2.0F, 0.0F, false);
			l_wing6.func_78784_a(24, 73).func_228303_a_(-12.5F, 1.0F, -1.0F, 2.0F, 16.0F, 2.0F, 0.0F, false);

			// 12 by 8 by 12 box centred on the pivot in x and z. func_225597_a_ writes both its y
			// and x angles on every call, so any rest angle set here would be lost.
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -20.0F, 6.0F);
			head.func_78784_a(11, 108).func_228303_a_(-6.0F, -5.0F, -6.0F, 12.0F, 8.0F, 12.0F, 0.0F, false);

			// Pivot at y 24 with the box starting at -41, so this single 5 by 24 by 5 column spans
			// y -17..7 and z 5..10 in model space.
			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.func_78784_a(0, 20).func_228303_a_(-2.5F, -41.0F, 5.0F, 5.0F, 24.0F, 5.0F, 0.0F, false);
		}

		/**
		 * Each child is drawn through its root with the root's transform applied first. A part
		 * joined with func_78792_a must therefore not also be listed here, or it would be drawn a
		 * second time, placed from the model origin.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			ribs_r1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			ribs_r4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			ribs_r7.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			ribs_r10.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			ribs_r13.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			ribs_r16.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			r_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			r_arm3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			l_wing.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			l_wing4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Assigns all three angles at once, in radians. func_225597_a_ writes two of the same
		 * fields directly for the head and the wing roots.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Because the model is shared, every animated angle is set from scratch on each call
		 * rather than added to the last value. The rest yaws from the constructor are restated
		 * here and must change with them.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // head angles arrive in degrees
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            // Dividing by 180/π turns degrees into radians: a pitch of 45 gives 0.785 rad, and a
            // yaw of 90 gives 1.5708.
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);

            // Wing sweep is cos(limbSwing × 0.3) × 0.5 × limbSwingAmount radians on top of the
            // -0.2182 yaw set in the constructor; at limbSwing 0 and full swing amount the wing
            // turns 0.5 rad further, and a still mob (amount 0) keeps the resting splay.
            this.l_wing.field_78796_g  = -0.2182F + (MathHelper.func_76134_b(limbSwing * 0.3F)) * 0.5F * limbSwingAmount;
            // Same cosine term as l_wing but with the factor negated and the rest yaw negated, so
            // the two wings always stay mirror images. At limbSwing 0 and amount 1, this yaw goes
            // from 0.2182 to -0.2818 while l_wing's goes from -0.2182 to 0.2818.
            this.l_wing4.field_78796_g = 0.2182F + (MathHelper.func_76134_b(limbSwing * 0.3F)) * -0.5F * limbSwingAmount;
        }
	}
}

/*
 * Registers a client-side renderer for MissileEntity and defines its model: one root box, bone,
 * with two tilted child groups of thin plates. registerModels gives RenderingRegistry a factory
 * that wraps a new Modelmissile in a MobRenderer with a fixed texture path. The model has no
 * animation, so the angles set in its constructor are the only pose it ever takes.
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
import net.lorbevik.poonggisboss.entity.MissileEntity;

@OnlyIn(Dist.CLIENT)
public class MissileRenderer {
    public static class ModelRegisterHandler{
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event)
        {
            // Each factory call builds a new model and renderer, and the texture override returns
            // the same path for any entity.
            RenderingRegistry.registerEntityRenderingHandler(MissileEntity.entity, (renderManager) -> {
                return new MobRenderer(renderManager, new Modelmissile(), 0.5f)
                {
                    public ResourceLocation func_110775_a(Entity entity)
                    {
                        return new ResourceLocation("poonggis_boss:textures/missile.png");
                    }
                };
            });
        }
    }
    public static class Modelmissile extends EntityModel<Entity> {
        private final ModelRenderer bone;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;

        public Modelmissile() {
            // 128 by 128 sheet, set before the parts are created; the offsets used here reach as
            // far as (54, 49).
            field_78090_t = 128;
            field_78089_u = 128;

            bone = new ModelRenderer(this);
            // Root pivot at (8, 24, 0). Relative to it, the box spans x -16 to 0, y -32 to -12 and
            // z 0 to 16.
            bone.func_78793_a(8.0F, 24.0F, 0.0F);
            bone.func_78784_a(0, 0).func_228303_a_(-16.0F, -32.0F, 0.0F, 16.0F, 20.0F, 16.0F, 0.0F, false);

            cube_r1 = new ModelRenderer(this);
            // cube_r1 pivots at the box's bottom edge at x -16, and cube_r2 at the bottom edge at
            // x 0, both at y -12 and mid depth z 8. Their z angles of -0.7854 and 0.7854 tilt the
            // two groups by the same amount in opposite directions.
            cube_r1.func_78793_a(-16.0F, -12.0F, 8.0F);
            bone.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, 0.0F, 0.0F, -0.7854F);
            // Plates at z 6.9 and -7.9, each 1 deep, lie within the -8 to 8 span of the 16-deep
            // plate added after them.
            cube_r1.func_78784_a(18, 36).func_228303_a_(1.0F, 0.0F, 6.9F, 10.0F, 11.0F, 1.0F, 0.0F, false);
            cube_r1.func_78784_a(48, 0).func_228303_a_(1.0F, 0.0F, -7.9F, 10.0F, 11.0F, 1.0F, 0.0F, false);
            cube_r1.func_78784_a(54, 49).func_228303_a_(14.0F, -20.0F, -7.0F, 1.0F, 11.0F, 14.0F, 0.0F, false);
            cube_r1.func_78784_a(0, 36).func_228303_a_(0.0F, 0.0F, -8.0F, 1.0F, 11.0F, 16.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, -12.0F, 8.0F);
            bone.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.0F, 0.0F, 0.7854F);
            cube_r2.func_78784_a(52, 22).func_228303_a_(-15.0F, -20.0F, -7.0F, 1.0F, 11.0F, 14.0F, 0.0F, false);
            cube_r2.func_78784_a(34, 36).func_228303_a_(-1.0F, 0.0F, -8.0F, 1.0F, 11.0F, 16.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Drawing bone also draws cube_r1 and cube_r2, which were attached to it, so no other
            // part is drawn here.
            this.bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Sets the three rotation fields in x, y, z order; in this model it is called only from
         * the constructor.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

        }
    }
}

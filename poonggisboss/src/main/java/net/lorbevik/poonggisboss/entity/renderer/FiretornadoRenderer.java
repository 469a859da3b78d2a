/*
 * Draws the fire tornado entity on the client: the registration handler ties
 * FiretornadoEntity.entity to a mob renderer with no shadow, a fixed texture and an extra glowing
 * layer. The model is a chain of four boxes, each attached to the one before it and each wider and
 * higher, forming a widening funnel. Every frame the animation sets the same yaw on all four
 * parts, and because each part inherits its parent's turn, the upper tiers spin faster.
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
import net.lorbevik.poonggisboss.entity.FiretornadoEntity;

@OnlyIn(Dist.CLIENT)
public class FiretornadoRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(final ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(FiretornadoEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new Modelfire_tornado1(), 0f) {
                        {
                            this.func_177094_a(new GlowingLayer(this));
                        }
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("poonggis_boss:textures/fire_tornado.png");
                        }
                    });
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M>
    {
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // Draws the renderer's model a second time with the same texture, but in a separate
            // render type from the base pass.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("poonggis_boss:textures/fire_tornado.png")));
            // Passes a fixed packed-light value instead of packedLightIn, so this pass ignores the
            // light at the entity's position. Colour is left at full white and fully opaque.
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    public static class Modelfire_tornado1 extends EntityModel<Entity> {
        private final ModelRenderer spin1;
        private final ModelRenderer spin2;
        private final ModelRenderer spin3;
        private final ModelRenderer spin4;

        public Modelfire_tornado1() {
            // Sets the texture sheet to 512 by 512; spin1 and spin4 both read from offset 0, 0.
            field_78090_t = 512;
            field_78089_u = 512;

            spin1 = new ModelRenderer(this);
            spin1.func_78793_a(0.0F, 24.0F, 0.0F);
            spin1.func_78784_a(0, 0).func_228303_a_(-8.0F, -16.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            spin2 = new ModelRenderer(this);
            // With every child pivot at 0, each child stays on spin1's pivot, so all four tiers
            // share one vertical axis.
            spin2.func_78793_a(0.0F, 0.0F, 0.0F);
            spin1.func_78792_a(spin2);
            // The box heights stack without gaps: spin1 covers y -16 to 0, spin2 -32 to -16, spin3
            // -64 to -32 and spin4 -96 to -64. Their widths are 16, 32, 48 and 64.
            spin2.func_78784_a(144, 96).func_228303_a_(-16.0F, -32.0F, -16.0F, 32.0F, 16.0F, 32.0F, 0.0F, false);

            spin3 = new ModelRenderer(this);
            spin3.func_78793_a(0.0F, 0.0F, 0.0F);
            spin2.func_78792_a(spin3);
            spin3.func_78784_a(0, 96).func_228303_a_(-24.0F, -64.0F, -24.0F, 48.0F, 32.0F, 48.0F, 0.0F, false);

            spin4 = new ModelRenderer(this);
            spin4.func_78793_a(0.0F, 0.0F, 0.0F);
            spin3.func_78792_a(spin4);
            spin4.func_78784_a(0, 0).func_228303_a_(-32.0F, -96.0F, -32.0F, 64.0F, 32.0F, 64.0F, 0.0F, false);

        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Drawing spin1 draws the whole chain.
            spin1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Each tier gets ageInTicks/10 radians, but each child adds its parent's turn. At
            // ageInTicks 20, spin1 is at 2 radians, spin2 at 4, spin3 at 6 and spin4 at 8, so each
            // tier turns one step faster than the one below it.
            spin1.field_78796_g = ageInTicks / 10.0F;
            spin3.field_78796_g = ageInTicks / 10.0F;
            spin2.field_78796_g = ageInTicks / 10.0F;
            spin4.field_78796_g = ageInTicks / 10.0F;
        }
    }
}

/*
 * Draws the projectile fired by SoulJackolanternItem on the client as a single textured cube
 * turned toward its angles. ModelRegisterHandler binds SoulJackolanternItem.arrow to CustomRender
 * during the model-registry event. Each frame, CustomRender pushes a matrix, rotates it from the
 * entity's blended angles, builds a ModelSoul_jack_o_lantern and draws it. It then pops the matrix
 * and hands off to the base EntityRenderer.
 */
package net.lorbevik.poonggisboss.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.lorbevik.poonggisboss.item.SoulJackolanternItem;

@OnlyIn(value = Dist.CLIENT)
public class SoulJackolanternRenderer {

	/**
	 * registerModels is not static, so an instance of this class must be registered on the mod
	 * event bus for the binding to happen.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(SoulJackolanternItem.arrow,
					renderManager -> new CustomRender(renderManager));
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static class CustomRender extends EntityRenderer<SoulJackolanternItem.ArrowCustomEntity> {
		private static final ResourceLocation texture = new ResourceLocation("poonggis_boss:textures/soul_jack_o_lantern.png");
		
		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}
		
	    @Override
	    public void func_225623_a_(SoulJackolanternItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
	      // The buffer is fetched for the render type keyed by this renderer's texture, so every
	      // vertex the model emits samples soul_jack_o_lantern.png.
	      IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(func_110775_a(entityIn)));

	      // Every transform up to the matching pop applies only to this cube. Without the pop, the
	      // rotations would stay on the shared stack and skew whatever is drawn next.
	      matrixStackIn.func_227860_a_();
	      // MathHelper.func_219799_g blends field_70126_B toward field_70177_z by partialTicks, so
	      // frames between ticks turn smoothly. For example, 0.5, 10 and 30 give 20, and the minus
	      // 90 offset yields minus 70 degrees about the first axis.
	      matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90f));
	      // The second turn adds 90 to the same kind of blend, of field_70127_C toward
	      // field_70125_A, and applies it about a different axis.
	      matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90f + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
	      ModelSoul_jack_o_lantern model = new ModelSoul_jack_o_lantern();
	      
	      model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1f, 1f, 1f, 0.0625f);

	      matrixStackIn.func_227865_b_();
	      // The base call runs after the pop, so it sees the stack as it was before the cube's
	      // rotations.
	      super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
	    }

	    @Override
	    public ResourceLocation func_110775_a(SoulJackolanternItem.ArrowCustomEntity entity) {
	      return texture;
	    }
	}

	public static class ModelSoul_jack_o_lantern extends EntityModel<Entity> {
		private final ModelRenderer bb_main;

		/**
		 * Builds one 8-unit cube on a 32 by 32 texture. With the pivot at 24 and the box running
		 * from minus 11 to minus 3, the cube spans y 13 to 21 in model space.
		 */
		public ModelSoul_jack_o_lantern() {
			field_78090_t = 32;
			field_78089_u = 32;

			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.func_78784_a(0, 0).func_228303_a_(-4.0F, -11.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Left empty because the cube's orientation comes entirely from the renderer's matrix
		 * rotations.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
}

/*
 * Client-only rendering for the bishop mob. ModelRegisterHandler binds BishopEntity.entity to a
 * MobRenderer that draws a Modelbishop with a 0.5 shadow and one fixed texture. Modelbishop builds
 * its two parts once in its constructor and draws both of them each frame. It has no animation
 * because its pose hook is empty.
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
import net.lorbevik.poonggisboss.entity.BishopEntity;

@OnlyIn(Dist.CLIENT)
public class BishopRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(BishopEntity.entity, renderManager -> {
				// The anonymous subclass supplies the texture path, which is the same for every
				// bishop.
				return new MobRenderer(renderManager, new Modelbishop(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("poonggis_boss:textures/bishop.png");
					}
				};
			});
		}
	}

	public static class Modelbishop extends EntityModel<Entity> {
		private final ModelRenderer bone;
		private final ModelRenderer bb_main;

		public Modelbishop() {
			// The texture sheet is 128 by 128, and each box's texture offset below has to fall
			// inside it.
			field_78090_t = 128;
			field_78089_u = 128;
			bone = new ModelRenderer(this);
			// bone pivots at (0, -2, 3) and is tilted 0.48 radians, about 27.5 degrees, around X,
			// so its box leans instead of standing upright.
			bone.func_78793_a(0.0F, -2.0F, 3.0F);
			setRotationAngle(bone, 0.48F, 0.0F, 0.0F);
			bone.func_78784_a(58, 44).func_228303_a_(-4.0F, -5.5F, -1.5F, 8.0F, 5.0F, 3.0F, 0.0F, false);
			bb_main = new ModelRenderer(this);
			// bb_main pivots at y 24, the model's ground level, so negative y values stack the
			// boxes upward. The bottom plates span -4 to 0, the column spans -20 to -8, and the
			// top boxes reach -30.
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.func_78784_a(0, 17).func_228303_a_(-7.0F, -2.0F, -7.0F, 14.0F, 2.0F, 14.0F, 0.0F, false);
			bb_main.func_78784_a(0, 0).func_228303_a_(-8.0F, -3.0F, -8.0F, 16.0F, 1.0F, 16.0F, 0.0F, false);
			bb_main.func_78784_a(0, 33).func_228303_a_(-7.0F, -4.0F, -7.0F, 14.0F, 1.0F, 14.0F, 0.0F, false);
			bb_main.func_78784_a(42, 17).func_228303_a_(-5.0F, -8.0F, -5.0F, 10.0F, 4.0F, 10.0F, 0.0F, false);
			bb_main.func_78784_a(0, 48).func_228303_a_(-3.0F, -20.0F, -3.0F, 6.0F, 12.0F, 6.0F, 0.0F, false);
			bb_main.func_78784_a(42, 33).func_228303_a_(-4.0F, -22.0F, -4.0F, 8.0F, 3.0F, 8.0F, 0.0F, false);
			bb_main.func_78784_a(24, 59).func_228303_a_(-4.0F, -27.0F, 1.0F, 8.0F, 5.0F, 3.0F, 0.0F, false);
			bb_main.func_78784_a(48, 0).func_228303_a_(-4.0F, -30.0F, -4.0F, 8.0F, 8.0F, 3.0F, 0.0F, false);
			// These two 4-wide boxes start at -0.1 and -3.9, so together they cover -3.9 to 3.9
			// and overlap by 0.2 at the centre.
			bb_main.func_78784_a(44, 48).func_228303_a_(-0.1F, -27.0F, -3.0F, 4.0F, 5.0F, 6.0F, 0.0F, false);
			bb_main.func_78784_a(24, 48).func_228303_a_(-3.9F, -27.0F, -3.0F, 4.0F, 5.0F, 6.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// The colour and alpha arguments are not passed on, so both parts render with their
			// plain texture colours.
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the rotation in radians for the X, Y and Z axes and replaces any earlier
			// values.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}

// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.item.ItemStack;

public class ItemRenderer {
	/** Draws a stack as one flat square, half a block wide, to the sprite pass of its item; an empty stack draws nothing. */
	public void renderItem(ItemStack stack, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
		if (stack == null || stack.func_190926_b())
			return;
		IVertexBuilder builder = buffer.getBuffer(RenderType.itemSprite(stack.func_77973_b().getRegistryName()));
		float[][] corners = {{-0.25F, -0.25F, 0, 1}, {0.25F, -0.25F, 1, 1}, {0.25F, 0.25F, 1, 0}, {-0.25F, 0.25F, 0, 0}};
		for (float[] c : corners) {
			float[] p = matrixStack.transform(c[0], c[1] + 0.25F, 0.0F);
			builder.vertex(p[0], p[1], p[2], c[2], c[3], OverlayTexture.field_229196_a_, packedLight);
		}
	}
}

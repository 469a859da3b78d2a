// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3f;

/** One part of a model: boxes around a pivot, with a rotation and child parts that follow it. */
public class ModelRenderer {
	private static final Vector3f X_AXIS = new Vector3f(1.0F, 0.0F, 0.0F);
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	private final float textureWidth;
	private final float textureHeight;
	private float pivotX;
	private float pivotY;
	private float pivotZ;
	private int textureU;
	private int textureV;
	private final List<Cube> cubes = new ArrayList<>();
	private final List<ModelRenderer> children = new ArrayList<>();

	public ModelRenderer(Model model) {
		this.textureWidth = model.field_78090_t;
		this.textureHeight = model.field_78089_u;
	}

	public void func_78793_a(float x, float y, float z) {
		pivotX = x;
		pivotY = y;
		pivotZ = z;
	}

	public ModelRenderer func_78784_a(int u, int v) {
		textureU = u;
		textureV = v;
		return this;
	}

	public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
		cubes.add(new Cube(textureU, textureV, x, y, z, width, height, depth, delta, mirror));
		return this;
	}

	public void func_78792_a(ModelRenderer child) {
		children.add(child);
	}

	/** Draws the boxes, then the children, under this part's pivot and rotation (Z, then Y, then X). */
	public void func_228308_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay) {
		// There is no showModel flag, so every part always draws; Minecraft's ModelRenderer skips
		// a hidden part and its children.
		matrixStack.func_227860_a_();
		matrixStack.translate(pivotX / 16.0F, pivotY / 16.0F, pivotZ / 16.0F);
		if (field_78808_h != 0.0F)
			matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229183_f_, field_78808_h, false));
		if (field_78796_g != 0.0F)
			matrixStack.func_227863_a_(new Quaternion(Vector3f.field_229181_d_, field_78796_g, false));
		if (field_78795_f != 0.0F)
			matrixStack.func_227863_a_(new Quaternion(X_AXIS, field_78795_f, false));
		for (Cube cube : cubes)
			cube.emit(matrixStack, buffer, packedLight, packedOverlay);
		for (ModelRenderer child : children)
			child.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		matrixStack.func_227865_b_();
	}

	/** A box in sixteenths of a block, with the usual box unwrap of its texture starting at (u, v). */
	private final class Cube {
		private final float[][] corners = new float[8][];
		private final float u;
		private final float v;
		private final float w;
		private final float h;
		private final float d;
		private final boolean mirror;

		Cube(int u, int v, float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
			this.u = u;
			this.v = v;
			this.w = width;
			this.h = height;
			this.d = depth;
			this.mirror = mirror;
			float x1 = x - delta, y1 = y - delta, z1 = z - delta;
			float x2 = x + width + delta, y2 = y + height + delta, z2 = z + depth + delta;
			if (mirror) {
				float t = x1;
				x1 = x2;
				x2 = t;
			}
			for (int i = 0; i < 8; i++)
				corners[i] = new float[]{(i & 1) == 0 ? x1 : x2, (i & 2) == 0 ? y1 : y2, (i & 4) == 0 ? z1 : z2};
		}

		void emit(MatrixStack matrixStack, IVertexBuilder buffer, int light, int overlay) {
			// Six faces: corner indices (bit 1 = x2, bit 2 = y2, bit 4 = z2) and the texture rectangle.
			face(matrixStack, buffer, light, overlay, new int[]{5, 4, 0, 1}, u + d, v, u + d + w, v + d);
			face(matrixStack, buffer, light, overlay, new int[]{3, 2, 6, 7}, u + d + w, v, u + d + w + w, v + d);
			face(matrixStack, buffer, light, overlay, new int[]{0, 4, 6, 2}, u, v + d, u + d, v + d + h);
			face(matrixStack, buffer, light, overlay, new int[]{1, 0, 2, 3}, u + d, v + d, u + d + w, v + d + h);
			face(matrixStack, buffer, light, overlay, new int[]{5, 1, 3, 7}, u + d + w, v + d, u + d + w + d, v + d + h);
			face(matrixStack, buffer, light, overlay, new int[]{4, 5, 7, 6}, u + d + w + d, v + d, u + d + w + d + w, v + d + h);
		}

		private void face(MatrixStack matrixStack, IVertexBuilder buffer, int light, int overlay, int[] index, float u1, float v1, float u2, float v2) {
			if (mirror) {
				float t = u1;
				u1 = u2;
				u2 = t;
			}
			float[][] uv = {{u2, v1}, {u1, v1}, {u1, v2}, {u2, v2}};
			for (int i = 0; i < 4; i++) {
				float[] c = corners[index[i]];
				float[] p = matrixStack.transform(c[0] / 16.0F, c[1] / 16.0F, c[2] / 16.0F);
				buffer.vertex(p[0], p[1], p[2], uv[i][0] / textureWidth, uv[i][1] / textureHeight, overlay, light);
			}
		}
	}
}

// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;

/** A plain biped on a 64x32 skin: head and hat, body, two arms and two legs, each grown by modelSize. */
public class BipedModel<T extends LivingEntity> extends EntityModel<T> {
	public ModelRenderer field_78116_c;
	public boolean field_228270_o_;
	private final ModelRenderer hat;
	private final ModelRenderer body;
	private final ModelRenderer rightArm;
	private final ModelRenderer leftArm;
	private final ModelRenderer rightLeg;
	private final ModelRenderer leftLeg;
	private EquipmentSlotType shownSlot;

	public BipedModel(float modelSize) {
		field_78116_c = new ModelRenderer(this);
		field_78116_c.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, modelSize, false);
		hat = new ModelRenderer(this);
		hat.func_78784_a(32, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, modelSize + 0.5F, false);
		body = new ModelRenderer(this);
		body.func_78784_a(16, 16).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, modelSize, false);
		rightArm = new ModelRenderer(this);
		rightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
		rightArm.func_78784_a(40, 16).func_228303_a_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, modelSize, false);
		leftArm = new ModelRenderer(this);
		leftArm.func_78793_a(5.0F, 2.0F, 0.0F);
		leftArm.func_78784_a(40, 16).func_228303_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, modelSize, true);
		rightLeg = new ModelRenderer(this);
		rightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
		rightLeg.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, modelSize, false);
		leftLeg = new ModelRenderer(this);
		leftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
		leftLeg.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, modelSize, true);
	}

	/** Only the parts an armor piece in this slot covers are drawn from now on (null: every part). */
	public void showOnly(EquipmentSlotType slot) {
		// This method is not in Minecraft's BipedModel, where armor hides parts by clearing each
		// part's showModel flag.
		shownSlot = slot;
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		float toRadians = (float) Math.PI / 180.0F;
		float swing = limbSwing * 0.6662F;
		field_78116_c.field_78796_g = netHeadYaw * toRadians;
		field_78116_c.field_78795_f = headPitch * toRadians;
		hat.field_78796_g = field_78116_c.field_78796_g;
		hat.field_78795_f = field_78116_c.field_78795_f;
		rightArm.field_78795_f = (float) Math.cos(swing + Math.PI) * limbSwingAmount;
		leftArm.field_78795_f = (float) Math.cos(swing) * limbSwingAmount;
		rightLeg.field_78795_f = (float) Math.cos(swing) * 1.4F * limbSwingAmount;
		leftLeg.field_78795_f = (float) Math.cos(swing + Math.PI) * 1.4F * limbSwingAmount;
		// The attack swing lifts the right arm and brings it down again.
		rightArm.field_78795_f -= (float) Math.sin(field_217112_c * Math.PI) * 1.2F;
		// Sneaking here only tilts the body by 0.5 radians; Minecraft also moves the arms, legs
		// and head.
		body.field_78795_f = field_228270_o_ ? 0.5F : 0.0F;
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		ModelRenderer[] parts;
		if (shownSlot == null)
			parts = new ModelRenderer[]{field_78116_c, body, rightArm, leftArm, rightLeg, leftLeg, hat};
		else
			switch (shownSlot) {
				case HEAD :
					parts = new ModelRenderer[]{field_78116_c, hat};
					break;
				case CHEST :
					parts = new ModelRenderer[]{body, rightArm, leftArm};
					break;
				case LEGS :
					parts = new ModelRenderer[]{body, rightLeg, leftLeg};
					break;
				case FEET :
					parts = new ModelRenderer[]{rightLeg, leftLeg};
					break;
				default :
					parts = new ModelRenderer[0];
			}
		for (ModelRenderer part : parts)
			part.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}
}

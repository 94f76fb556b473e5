/*
 * Builds a flower-shaped entity model as one tree of parts rooted at crocus. The tree holds a flat
 * base slab, a body block, and four petal pivots, each carrying a plate tilted by 0.7854 rad. The
 * constructor fixes all geometry and those tilts once. The per-frame animation method then swings
 * only the four petal pivots, and rendering draws the root, which carries every child with it.
 */
package org.obrotec.forestcraft.client.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;

import org.obrotec.forestcraft.entities.EntityCrocusFlower;

public class CrocusFlowerModel extends EntityModel<EntityCrocusFlower> {
	private final ModelRenderer crocus;
	private final ModelRenderer petal0;
	private final ModelRenderer cube_r1;
	private final ModelRenderer petal1;
	private final ModelRenderer cube_r2;
	private final ModelRenderer petal2;
	private final ModelRenderer cube_r3;
	private final ModelRenderer petal3;
	private final ModelRenderer cube_r4;
	private final ModelRenderer body;

	public CrocusFlowerModel() {
		// Texture sheet size is 128 by 128, which the texture offsets given to each part below
		// must fit inside.
		field_78090_t = 128;
		field_78089_u = 128;

		crocus = new ModelRenderer(this);
		// Children are positioned relative to this pivot, which is why each petal and cube below
		// has offsets that cancel or add to it.
		crocus.func_78793_a(8.0F, 24.0F, -8.0F);
		crocus.func_78784_a(0, 29).func_228303_a_(-16.0F, -3.0F, 0.0F, 16.0F, 3.0F, 16.0F, 0.0F, false);

		petal0 = new ModelRenderer(this);
		petal0.func_78793_a(-8.0F, -3.0F, 16.0F);
		crocus.func_78792_a(petal0);


		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(8.0F, 3.0F, -16.0F);
		petal0.func_78792_a(cube_r1);
		// The tilt sits on the child cube rather than on petal0, so the swing written to petal0
		// every frame stacks on top of it instead of overwriting it.
		setRotationAngle(cube_r1, -0.7854F, 0.0F, 0.0F);
		cube_r1.func_78784_a(16, 48).func_228303_a_(-15.0F, -24.0F, 8.0F, 14.0F, 13.0F, 1.0F, 0.0F, false);

		petal1 = new ModelRenderer(this);
		petal1.func_78793_a(-1.0F, -3.0F, 8.0F);
		crocus.func_78792_a(petal1);


		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(-15.0F, 3.0F, -8.0F);
		petal1.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, 0.0F, 0.0F, 0.7854F);
		cube_r2.func_78784_a(0, 48).func_228303_a_(8.0F, -24.0F, 1.0F, 1.0F, 13.0F, 14.0F, 0.0F, false);

		petal2 = new ModelRenderer(this);
		petal2.func_78793_a(-9.0F, -3.0F, 0.0F);
		crocus.func_78792_a(petal2);


		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(9.0F, -13.0F, 0.0F);
		petal2.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, 0.7854F, 0.0F, 0.0F);
		cube_r3.func_78784_a(42, 0).func_228303_a_(-15.0F, -1.0F, -9.0F, 14.0F, 13.0F, 1.0F, 0.0F, false);

		petal3 = new ModelRenderer(this);
		petal3.func_78793_a(-15.0F, -3.0F, 8.0F);
		crocus.func_78792_a(petal3);


		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(-1.0F, -13.0F, -8.0F);
		petal3.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, 0.0F, 0.0F, -0.7854F);
		cube_r4.func_78784_a(48, 15).func_228303_a_(-9.0F, -1.0F, 1.0F, 1.0F, 13.0F, 14.0F, 0.0F, false);

		body = new ModelRenderer(this);
		body.func_78793_a(0.0F, 0.0F, 0.0F);
		crocus.func_78792_a(body);
		body.func_78784_a(0, 0).func_228303_a_(-15.0F, -18.0F, 1.0F, 14.0F, 15.0F, 14.0F, 0.0F, false);
	}

	@Override
	public void func_225597_a_(EntityCrocusFlower entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// All petals share one phase, sin(ageInTicks/4)/2, so each swings within ±0.5 rad and a
		// full cycle takes about 25.1 ticks. Only petal0 is negated, and petal0 and petal2 carry
		// opposite fixed x tilts.
		this.petal0.field_78795_f = (float)-Math.sin(ageInTicks/4)/2;
		this.petal1.field_78808_h = (float)Math.sin(ageInTicks/4)/2;
		this.petal2.field_78795_f = (float)Math.sin(ageInTicks/4)/2;
		this.petal3.field_78808_h = (float)Math.sin(ageInTicks/4)/2;

	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the root is drawn, and every attached part is rendered through it.
		crocus.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}

	/**
	 * Sets all three angles at once. Here it is called only on the cube_r parts during
	 * construction.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}

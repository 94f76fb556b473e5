/*
 * Builds and animates the model used to draw EntityTerrorBringer. It has three roots: a body and
 * two separate hind legs. The body carries the tail, two front limbs and a neck, and the neck
 * carries the head and a two-jaw beak. The constructor fixes every box, pivot and static bend
 * once. func_225597_a_ then rewrites only the pivot angles of the moving parts each frame, from
 * the walk cycle, age, look direction and the entity's attack counter. func_225598_a_ draws the
 * three roots, and every child follows its parent's pose.
 */
package org.obrotec.forestcraft.client.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

import org.obrotec.forestcraft.entities.EntityTerrorBringer;

public class TerrorBringerModel extends EntityModel<EntityTerrorBringer> {
    /**
     * body, leg0 and leg1 are the only roots; every other part is reached through them. The fields
     * named with _r and a number only hold fixed bends set in the constructor and are never
     * animated.
     */
    private final ModelRenderer body;
    private final ModelRenderer tail;
    private final ModelRenderer cube_r1;
    private final ModelRenderer arm_0;
    private final ModelRenderer leg2_r1;
    private final ModelRenderer leg1_r1;
    private final ModelRenderer arm_1;
    private final ModelRenderer leg3_r1;
    private final ModelRenderer leg2_r2;
    private final ModelRenderer neck;
    private final ModelRenderer head;
    private final ModelRenderer beak;
    private final ModelRenderer up;
    private final ModelRenderer down;
    private final ModelRenderer leg0;
    private final ModelRenderer leg1_r2;
    private final ModelRenderer leg0_r1;
    private final ModelRenderer leg1;
    private final ModelRenderer leg2_r3;
    private final ModelRenderer leg1_r3;

    public TerrorBringerModel() {
        // The texture sheet is 128 by 128, so every func_78784_a offset below plus its box's
        // unwrapped size must fit inside it.
        field_78090_t = 128;
        field_78089_u = 128;

        body = new ModelRenderer(this);
        body.func_78793_a(0.0F, 9.0F, 1.0F);
        body.func_78784_a(0, 0).func_228303_a_(-3.0F, -8.0F, -7.0F, 6.0F, 8.0F, 13.0F, 0.0F, false);
        // The two 2-wide flanks sit at x -5 and x 3 beside the 6-wide core (x -3 to 3), widening
        // the trunk to 10. They are 7 tall against the core's 8.
        body.func_78784_a(25, 12).func_228303_a_(-5.0F, -8.0F, -7.0F, 2.0F, 7.0F, 13.0F, 0.0F, false);
        body.func_78784_a(0, 21).func_228303_a_(3.0F, -8.0F, -7.0F, 2.0F, 7.0F, 13.0F, 0.0F, false);

        tail = new ModelRenderer(this);
        // The tail pivot is at z 6, exactly the back face of the body boxes (-7 + 13), and at half
        // the body's 8-unit height.
        tail.func_78793_a(0.0F, -4.0F, 6.0F);
        body.func_78792_a(tail);


        cube_r1 = new ModelRenderer(this);
        cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
        tail.func_78792_a(cube_r1);
        // A flat 8 by 0 by 12 sheet tilted 0.3491 rad on its own pivot. Animation turns only tail,
        // so this tilt is kept while the tail swings.
        setRotationAngle(cube_r1, 0.3491F, 0.0F, 0.0F);
        cube_r1.func_78784_a(13, 0).func_228303_a_(-4.0F, 0.0F, 0.0F, 8.0F, 0.0F, 12.0F, 0.0F, false);

        arm_0 = new ModelRenderer(this);
        // Front limbs pivot at x ±5, the outer edges of the flanks. Their child segments mirror
        // each other, with the Z tilt sign flipped.
        arm_0.func_78793_a(5.0F, -6.0F, 0.0F);
        body.func_78792_a(arm_0);


        leg2_r1 = new ModelRenderer(this);
        leg2_r1.func_78793_a(0.25F, 15.25F, -9.0F);
        arm_0.func_78792_a(leg2_r1);
        // The upper and lower segments lean at different X angles (-1.0472 and -0.2618 rad) to
        // form a bent limb. Since only arm_0 is animated, the bend stays while the whole limb
        // swings.
        setRotationAngle(leg2_r1, -0.2618F, 0.0F, -0.0873F);
        leg2_r1.func_78784_a(0, 60).func_228303_a_(1.0F, -12.0F, -2.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);

        leg1_r1 = new ModelRenderer(this);
        leg1_r1.func_78793_a(0.0F, 6.0F, -9.0F);
        arm_0.func_78792_a(leg1_r1);
        setRotationAngle(leg1_r1, -1.0472F, 0.0F, -0.0873F);
        leg1_r1.func_78784_a(0, 21).func_228303_a_(0.0F, -12.0F, -2.0F, 3.0F, 10.0F, 3.0F, 0.0F, false);

        arm_1 = new ModelRenderer(this);
        arm_1.func_78793_a(-5.0F, -6.0F, 0.0F);
        body.func_78792_a(arm_1);


        leg3_r1 = new ModelRenderer(this);
        leg3_r1.func_78793_a(-0.25F, 15.25F, -9.0F);
        arm_1.func_78792_a(leg3_r1);
        setRotationAngle(leg3_r1, -0.2618F, 0.0F, 0.0873F);
        leg3_r1.func_78784_a(17, 21).func_228303_a_(-3.0F, -12.0F, -2.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);

        leg2_r2 = new ModelRenderer(this);
        leg2_r2.func_78793_a(0.0F, 6.0F, -9.0F);
        arm_1.func_78792_a(leg2_r2);
        setRotationAngle(leg2_r2, -1.0472F, 0.0F, 0.0873F);
        leg2_r2.func_78784_a(0, 0).func_228303_a_(-3.0F, -12.0F, -2.0F, 3.0F, 10.0F, 3.0F, 0.0F, false);

        neck = new ModelRenderer(this);
        // The neck pivots near the body's front face (z -6 against the front edge at -7). Both
        // look and attack rotate this node, so head and beak move with it.
        neck.func_78793_a(0.0F, -4.75F, -6.0F);
        body.func_78792_a(neck);
        neck.func_78784_a(0, 41).func_228303_a_(-3.0F, -6.25F, -3.0F, 6.0F, 8.0F, 5.0F, 0.0F, false);

        head = new ModelRenderer(this);
        head.func_78793_a(0.0F, -6.0F, 0.0F);
        neck.func_78792_a(head);
        // The head keeps a fixed 0.2182 rad pitch relative to the neck; it is never animated on
        // its own.
        setRotationAngle(head, 0.2182F, 0.0F, 0.0F);
        head.func_78784_a(30, 32).func_228303_a_(-4.0F, -7.8895F, -5.1216F, 8.0F, 8.0F, 8.0F, 0.0F, false);
        head.func_78784_a(54, 0).func_228303_a_(-3.0F, -6.8895F, 2.8784F, 6.0F, 6.0F, 1.0F, 0.0F, false);
        head.func_78784_a(48, 48).func_228303_a_(4.0F, -6.8895F, -4.1216F, 1.0F, 6.0F, 6.0F, 0.0F, false);
        head.func_78784_a(34, 48).func_228303_a_(-5.0F, -6.8895F, -4.1216F, 1.0F, 6.0F, 6.0F, 0.0F, false);

        beak = new ModelRenderer(this);
        beak.func_78793_a(0.0F, 0.1105F, -4.1216F);
        // beak is an empty grouping node; up and down hang from it so each jaw can be rotated
        // separately.
        head.func_78792_a(beak);


        up = new ModelRenderer(this);
        up.func_78793_a(0.0F, -3.0817F, 1.7863F);
        beak.func_78792_a(up);
        up.func_78784_a(25, 21).func_228303_a_(-1.0F, -0.9476F, -9.5991F, 2.0F, 1.0F, 2.0F, 0.0F, false);
        up.func_78784_a(54, 27).func_228303_a_(-1.0F, -1.9476F, -7.5991F, 2.0F, 1.0F, 5.0F, 0.0F, false);
        up.func_78784_a(0, 54).func_228303_a_(-2.0F, -0.9476F, -7.5991F, 4.0F, 1.0F, 5.0F, 0.0F, false);

        down = new ModelRenderer(this);
        down.func_78793_a(0.0F, -2.0F, 0.0F);
        beak.func_78792_a(down);
        down.func_78784_a(17, 30).func_228303_a_(-1.0F, -1.0F, -7.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
        down.func_78784_a(54, 7).func_228303_a_(-1.0F, 0.0F, -6.0F, 2.0F, 1.0F, 5.0F, 0.0F, false);
        down.func_78784_a(42, 15).func_228303_a_(-2.0F, -1.0F, -6.0F, 4.0F, 1.0F, 5.0F, 0.0F, false);

        leg0 = new ModelRenderer(this);
        // leg0 is not attached to body, so the body's yaw and roll sway does not move it. It is
        // drawn on its own in func_225598_a_.
        leg0.func_78793_a(3.0F, 8.5F, 1.0F);


        leg1_r2 = new ModelRenderer(this);
        leg1_r2.func_78793_a(-1.5F, 20.0F, 1.0F);
        leg0.func_78792_a(leg1_r2);
        // Opposite X tilts of ±0.3054 rad on the two segments give a fixed knee bend.
        setRotationAngle(leg1_r2, 0.3054F, 0.0F, 0.0F);
        leg1_r2.func_78784_a(34, 60).func_228303_a_(0.0F, -12.0F, -1.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);

        leg0_r1 = new ModelRenderer(this);
        leg0_r1.func_78793_a(-2.0F, 10.0F, -2.0F);
        leg0.func_78792_a(leg0_r1);
        setRotationAngle(leg0_r1, -0.3054F, 0.0F, 0.0F);
        leg0_r1.func_78784_a(22, 48).func_228303_a_(0.0F, -12.0F, -2.0F, 3.0F, 12.0F, 3.0F, 0.0F, false);

        leg1 = new ModelRenderer(this);
        leg1.func_78793_a(-2.0F, 8.25F, 1.0F);


        leg2_r3 = new ModelRenderer(this);
        leg2_r3.func_78793_a(-2.5F, 20.0F, 2.0F);
        leg1.func_78792_a(leg2_r3);
        setRotationAngle(leg2_r3, 0.3054F, 0.0F, 0.0F);
        leg2_r3.func_78784_a(8, 60).func_228303_a_(1.0F, -12.0F, -2.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);

        leg1_r3 = new ModelRenderer(this);
        leg1_r3.func_78793_a(1.0F, 10.0F, -2.0F);
        leg1.func_78792_a(leg1_r3);
        setRotationAngle(leg1_r3, -0.3054F, 0.0F, 0.0F);
        leg1_r3.func_78784_a(42, 0).func_228303_a_(-3.0F, -12.0F, -2.0F, 3.0F, 12.0F, 3.0F, 0.0F, false);
    }

    @Override
    public void func_225597_a_(EntityTerrorBringer entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // While attacking, neck pitch follows sin((10 - ticks) / 2.9). For example, 10 ticks gives
        // sin 0 = 0, 5 ticks gives sin 1.72 ≈ 0.99 rad, and 1 tick gives sin 3.10 ≈ 0.04, a dip
        // and return.
        if (entity.getAttackTicks() > 0) {
            this.neck.field_78795_f = MathHelper.func_76126_a((10-entity.getAttackTicks()) / 2.9F);
        }
        else {
            // The look pitch arrives in degrees and is converted to radians, for example 30 to
            // 0.5236.
            this.neck.field_78795_f = headPitch * ((float) Math.PI / 180F);
        }
        // Yaw always tracks the look direction, even during an attack.
        this.neck.field_78796_g = netHeadYaw  * ((float) Math.PI / 180F);
        // At limbSwing 0 and limbSwingAmount 1, leg0 is at 1.4 rad and leg1, shifted by π, at
        // -1.4. The two legs always swing opposite.
        this.leg0.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
        // Each front limb shares the phase of the diagonally opposite hind leg: arm_0 with leg1
        // and arm_1 with leg0.
        this.arm_0.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
        this.arm_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        // The tail runs one fifth as fast and one fifth as far as the legs, at most 0.28 rad.
        this.tail.field_78795_f = MathHelper.func_76134_b(limbSwing / 5) * 1.4F * limbSwingAmount / 5.0F;
        // With s = sin(age / 6) / 5, upRotation is -s and downRotation is s, both within ±0.2.
        float upRotation = -MathHelper.func_76126_a(ageInTicks / 6) / 5.0F;
        float downRotation = MathHelper.func_76126_a(ageInTicks / 6) / 5.0F;
        // Both choices resolve to up = -|s| and down = |s|. The jaws therefore open symmetrically
        // and close twice per sine period, about every 18.8 ticks.
        up.field_78795_f = upRotation > 0 ? downRotation : upRotation;
        down.field_78795_f = downRotation < 0 ? upRotation : downRotation;
        // Yaw and roll share one sine of at most 0.125 rad. Because leg0 and leg1 are separate
        // roots, they stay still during this sway.
        body.field_78796_g = MathHelper.func_76126_a(ageInTicks/5) / 8.0F;
        body.field_78808_h = MathHelper.func_76126_a(ageInTicks/5) / 8.0F;
    }

    /**
     * Overwrites all three axes, so passing 0 for an axis resets any earlier angle on it.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Only the roots are drawn and children render through them. A new part must be attached
        // to one of these or drawn here.
        body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        leg0.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
    }
}

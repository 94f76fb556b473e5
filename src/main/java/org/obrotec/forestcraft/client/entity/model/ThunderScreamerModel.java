/*
 * Builds a bird model whose head and wings are children of the body while the legs stand alone,
 * and animates head yaw, wing beats and leg steps each frame. func_225601_a_ lists only the body
 * and legs; the head and wings are drawn through the body. The constructor passes the inflate
 * value to every box, so one class serves both the normal model and the enlarged copy.
 */
package org.obrotec.forestcraft.client.entity.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

import org.obrotec.forestcraft.entities.EntityThunderScreamer;

/**
 * A storm bird: body, head with beak, tail, two wings and two legs. The wings beat while it flies
 * and fold once its death animation plays. The inflate argument grows every box; the charge layer
 * draws a slightly larger copy over the bird.
 */
public class ThunderScreamerModel extends SegmentedModel<EntityThunderScreamer> {
    private final ModelRenderer body;
    private final ModelRenderer head;
    private final ModelRenderer leftWing;
    private final ModelRenderer rightWing;
    private final ModelRenderer leftLeg;
    private final ModelRenderer rightLeg;

    public ThunderScreamerModel() {
        // The default of zero inflate gives the plain bird.
        this(0.0F);
    }

    public ThunderScreamerModel(float inflate) {
        field_78090_t = 128;
        field_78089_u = 64;

        body = new ModelRenderer(this);
        body.func_78793_a(0.0F, 14.0F, 0.0F);
        body.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.0F, -7.0F, 8.0F, 8.0F, 14.0F, inflate, false);
        // The second body box starts at z 7, the back of the main box, and runs 8 further as the
        // tail.
        body.func_78784_a(0, 22).func_228303_a_(-3.0F, -1.0F, 7.0F, 6.0F, 1.0F, 8.0F, inflate, false);

        head = new ModelRenderer(this);
        // As a child of the body, the head's pivot is relative to the body's pivot at y 14. That
        // puts it at y 12 and z -7, the body's front face.
        head.func_78793_a(0.0F, -2.0F, -7.0F);
        body.func_78792_a(head);
        head.func_78784_a(44, 0).func_228303_a_(-3.0F, -4.0F, -6.0F, 6.0F, 6.0F, 6.0F, inflate, false);
        head.func_78784_a(44, 12).func_228303_a_(-1.0F, -1.0F, -10.0F, 2.0F, 2.0F, 4.0F, inflate, false);

        leftWing = new ModelRenderer(this);
        leftWing.func_78793_a(4.0F, -3.0F, -4.0F);
        body.func_78792_a(leftWing);
        leftWing.func_78784_a(0, 32).func_228303_a_(0.0F, 0.0F, 0.0F, 20.0F, 1.0F, 10.0F, inflate, false);

        rightWing = new ModelRenderer(this);
        rightWing.func_78793_a(-4.0F, -3.0F, -4.0F);
        body.func_78792_a(rightWing);
        // The right wing's box runs -20 to 0, so it spreads outward from its pivot, mirrored from
        // the left.
        rightWing.func_78784_a(0, 32).func_228303_a_(-20.0F, 0.0F, 0.0F, 20.0F, 1.0F, 10.0F, inflate, true);

        leftLeg = new ModelRenderer(this);
        // The legs are top-level, so y 18 is in model space: the body's lower face, at 14 plus 4.
        leftLeg.func_78793_a(2.0F, 18.0F, 1.0F);
        leftLeg.func_78784_a(60, 20).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F, inflate, false);

        rightLeg = new ModelRenderer(this);
        rightLeg.func_78793_a(-2.0F, 18.0F, 1.0F);
        rightLeg.func_78784_a(60, 20).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F, inflate, true);
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(body, leftLeg, rightLeg);
    }

    @Override
    public void func_225597_a_(EntityThunderScreamer entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
        // While the death animation plays, the value is fixed at 1.2, which holds the wings in one
        // pose. Otherwise it follows age at rate 0.6 with a 0.6 scale.
        float beat = entityIn.isDeadAnimationPlaying() ? 1.2F : MathHelper.func_76134_b(ageInTicks * 0.6F) * 0.6F;
        // Opposite signs make the two wings rotate as mirror images.
        leftWing.field_78808_h = -beat;
        rightWing.field_78808_h = beat;
        leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
    }
}

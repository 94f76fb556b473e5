/*
 * Builds a six-part humanoid model and sets its angles each frame: the head follows the look
 * angles, the arms hold a forward pose chosen by the attack counter plus a slow sway, and the legs
 * step with the walk. All parts are independent and returned together by func_225601_a_. No state
 * is kept between calls beyond the angles written on the parts.
 */
package org.obrotec.forestcraft.client.entity.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

import org.obrotec.forestcraft.entities.EntityInfectedZombie;

/**
 * A zombie: head, body, arms held out in front, legs. The arms sway with age and lunge while an
 * attack counts down. Children are scaled by the renderer, not here.
 */
public class InfectedZombieModel extends SegmentedModel<EntityInfectedZombie> {
    private final ModelRenderer head;
    private final ModelRenderer body;
    private final ModelRenderer leftArm;
    private final ModelRenderer rightArm;
    private final ModelRenderer leftLeg;
    private final ModelRenderer rightLeg;

    public InfectedZombieModel() {
        field_78090_t = 64;
        field_78089_u = 64;

        head = new ModelRenderer(this);
        head.func_78793_a(0.0F, 0.0F, 0.0F);
        head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

        body = new ModelRenderer(this);
        body.func_78793_a(0.0F, 0.0F, 0.0F);
        body.func_78784_a(16, 16).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);

        leftArm = new ModelRenderer(this);
        leftArm.func_78793_a(5.0F, 2.0F, 0.0F);
        // The left arm and left leg use the mirrored texture flag, so the same texture region
        // serves both sides.
        leftArm.func_78784_a(40, 16).func_228303_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, true);

        rightArm = new ModelRenderer(this);
        rightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
        rightArm.func_78784_a(40, 16).func_228303_a_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

        leftLeg = new ModelRenderer(this);
        leftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
        leftLeg.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, true);

        rightLeg = new ModelRenderer(this);
        rightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
        rightLeg.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(head, body, leftArm, rightArm, leftLeg, rightLeg);
    }

    @Override
    public void func_225597_a_(EntityInfectedZombie entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
        head.field_78795_f = headPitch * ((float) Math.PI / 180F);
        // A positive counter gives -1.9, about 0.33 beyond the resting -PI/2 (about -1.571), which
        // raises both arms further for the attack. Zero or less keeps the rest pose.
        float reach = entityIn.getAttackTicks() > 0 ? -1.9F : -(float) Math.PI / 2.0F;
        // Scaling age by 0.09 gives a slow cycle, and the 0.05 factor keeps the sway small next to
        // the reach.
        float sway = MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F;
        // The sway is added on the left and subtracted on the right, so the arms move against each
        // other.
        leftArm.field_78795_f = reach + sway;
        rightArm.field_78795_f = reach - sway;
        // Here the left leg gets the Math.PI offset, which keeps the two legs out of step.
        leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
        rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
    }
}

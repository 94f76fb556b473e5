/*
 * Builds a six-part golem model and sets limb angles each frame from the walk and the entity's
 * attack counter. The parts are independent and all listed by func_225601_a_, so their pivots are
 * in the model's own space. func_225597_a_ reads getAttackTicks on every call and picks either an
 * attack pose or the walk cycle, so the arms follow the counter with no state of their own.
 */
package org.obrotec.forestcraft.client.entity.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

import org.obrotec.forestcraft.entities.EntityGemGolem;

/**
 * A golem of gems: head, body, two long arms and two legs. The arms swing with the walk, and swing
 * up and down once over the ten ticks of an attack.
 */
public class GemGolemModel extends SegmentedModel<EntityGemGolem> {
    private final ModelRenderer head;
    private final ModelRenderer body;
    private final ModelRenderer leftArm;
    private final ModelRenderer rightArm;
    private final ModelRenderer leftLeg;
    private final ModelRenderer rightLeg;

    public GemGolemModel() {
        field_78090_t = 128;
        field_78089_u = 64;

        head = new ModelRenderer(this);
        head.func_78793_a(0.0F, 2.0F, -2.0F);
        head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

        body = new ModelRenderer(this);
        body.func_78793_a(0.0F, 2.0F, 0.0F);
        body.func_78784_a(0, 16).func_228303_a_(-8.0F, 0.0F, -5.0F, 16.0F, 12.0F, 10.0F, 0.0F, false);

        leftArm = new ModelRenderer(this);
        // The arms pivot at x 9 and -9, just outside the body's -8 to 8 width. The right arm's box
        // runs -4 to 0 so it extends outward, mirrored from the left.
        leftArm.func_78793_a(9.0F, 3.0F, 0.0F);
        leftArm.func_78784_a(52, 0).func_228303_a_(0.0F, -2.0F, -2.0F, 4.0F, 20.0F, 4.0F, 0.0F, false);

        rightArm = new ModelRenderer(this);
        rightArm.func_78793_a(-9.0F, 3.0F, 0.0F);
        rightArm.func_78784_a(52, 0).func_228303_a_(-4.0F, -2.0F, -2.0F, 4.0F, 20.0F, 4.0F, 0.0F, true);

        leftLeg = new ModelRenderer(this);
        leftLeg.func_78793_a(4.0F, 14.0F, 0.0F);
        leftLeg.func_78784_a(68, 0).func_228303_a_(-2.5F, 0.0F, -2.5F, 5.0F, 10.0F, 5.0F, 0.0F, false);

        rightLeg = new ModelRenderer(this);
        rightLeg.func_78793_a(-4.0F, 14.0F, 0.0F);
        rightLeg.func_78784_a(68, 0).func_228303_a_(-2.5F, 0.0F, -2.5F, 5.0F, 10.0F, 5.0F, 0.0F, true);
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(head, body, leftArm, rightArm, leftLeg, rightLeg);
    }

    @Override
    public void func_225597_a_(EntityGemGolem entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
        head.field_78795_f = headPitch * ((float) Math.PI / 180F);
        leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        // Adding Math.PI puts the right leg out of step with the left.
        rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
        int attackTicks = entityIn.getAttackTicks();
        // Only a positive counter counts as attacking; zero or a negative value falls through to
        // the walk.
        if (attackTicks > 0) {
            // up at the start of the blow, down again as the ten ticks run out
            float swing = -2.0F * MathHelper.func_76126_a(attackTicks / 10.0F * (float) Math.PI);
            leftArm.field_78795_f = swing;
            rightArm.field_78795_f = swing;
        } else {
            // Each arm takes the phase opposite the leg on its own side and lacks the 1.4 factor,
            // so the arms swing less than the legs.
            leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }
}

/*
 * Builds a model on a 128 by 64 texture whose stinger, wings and legs are children of the body.
 * Only the body is listed, and all the child parts follow its rotation. On each frame the wing
 * flap, stinger angle and body sway are set from the entity's age and state.
 */
package org.obrotec.forestcraft.client.entity.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

import org.obrotec.forestcraft.entities.EntityBeeQueen;

/**
 * A large bee: body with head and stinger, two wings and three pairs of legs. The wings beat while
 * she flies and stop once her death animation plays; her stinger swings forward while an attack
 * counts down.
 */
public class BeeQueenModel extends SegmentedModel<EntityBeeQueen> {
    private final ModelRenderer body;
    private final ModelRenderer stinger;
    private final ModelRenderer leftWing;
    private final ModelRenderer rightWing;
    private final ModelRenderer legs;

    public BeeQueenModel() {
        field_78090_t = 128;
        field_78089_u = 64;

        body = new ModelRenderer(this);
        body.func_78793_a(0.0F, 12.0F, 0.0F);
        body.func_78784_a(0, 0).func_228303_a_(-7.0F, -7.0F, -10.0F, 14.0F, 14.0F, 20.0F, 0.0F, false);
        // The second box is the head, ahead of the body from z -18 to -10.
        body.func_78784_a(0, 34).func_228303_a_(-5.0F, -5.0F, -18.0F, 10.0F, 10.0F, 8.0F, 0.0F, false);

        stinger = new ModelRenderer(this);
        stinger.func_78793_a(0.0F, 2.0F, 10.0F);
        // Attaching the part as a child makes it render with the body and inherit the body's
        // rotation, which is why the part list holds the body alone.
        body.func_78792_a(stinger);
        stinger.func_78784_a(68, 0).func_228303_a_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);

        leftWing = new ModelRenderer(this);
        leftWing.func_78793_a(2.0F, -7.0F, -4.0F);
        body.func_78792_a(leftWing);
        // The wings are flat boxes of zero height, 18 wide and 12 deep. The right wing mirrors the
        // texture and extends toward negative x.
        leftWing.func_78784_a(68, 10).func_228303_a_(0.0F, 0.0F, 0.0F, 18.0F, 0.0F, 12.0F, 0.0F, false);

        rightWing = new ModelRenderer(this);
        rightWing.func_78793_a(-2.0F, -7.0F, -4.0F);
        body.func_78792_a(rightWing);
        rightWing.func_78784_a(68, 10).func_228303_a_(-18.0F, 0.0F, 0.0F, 18.0F, 0.0F, 12.0F, 0.0F, true);

        legs = new ModelRenderer(this);
        legs.func_78793_a(0.0F, 7.0F, 0.0F);
        body.func_78792_a(legs);
        // Three flat leg planes of zero depth hang under the body at z -6, 0 and 6.
        legs.func_78784_a(36, 34).func_228303_a_(-6.0F, 0.0F, -6.0F, 12.0F, 4.0F, 0.0F, 0.0F, false);
        legs.func_78784_a(36, 34).func_228303_a_(-6.0F, 0.0F, 0.0F, 12.0F, 4.0F, 0.0F, 0.0F, false);
        legs.func_78784_a(36, 34).func_228303_a_(-6.0F, 0.0F, 6.0F, 12.0F, 4.0F, 0.0F, 0.0F, false);
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(body);
    }

    @Override
    public void func_225597_a_(EntityBeeQueen entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // cos(age * 2.1) * pi * 0.15 ranges over about ±0.471 radians. The wings take opposite
        // signs so they flap together, and both stay at 0 while the death animation plays.
        float beat = entityIn.isDeadAnimationPlaying() ? 0.0F : MathHelper.func_76134_b(ageInTicks * 2.1F) * (float) Math.PI * 0.15F;
        leftWing.field_78808_h = beat;
        rightWing.field_78808_h = -beat;
        // Any positive attack tick count tips the stinger by -0.6 radians; at 0 it rests level.
        stinger.field_78795_f = entityIn.getAttackTicks() > 0 ? -0.6F : 0.0F;
        // she bobs a little in the air
        body.field_78795_f = 0.1F + MathHelper.func_76134_b(ageInTicks * 0.18F) * 0.05F;
    }
}

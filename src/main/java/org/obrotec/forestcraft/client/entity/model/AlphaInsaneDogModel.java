/*
 * Builds a four-legged model on a 128 by 64 texture from a head with a snout, a long body, a fixed
 * raised tail and four legs made by one helper. On each frame the head takes the look angles and
 * the legs swing in diagonal pairs, scaled by walking speed.
 */
package org.obrotec.forestcraft.client.entity.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

import org.obrotec.forestcraft.entities.monsters.EntityAlphaInsaneDog;

/**
 * The pack leader, a larger dog: head, body, tail and legs, walking with the limb swing and looking with the
 * head angles.
 */
public class AlphaInsaneDogModel extends SegmentedModel<EntityAlphaInsaneDog> {
    private final ModelRenderer head;
    private final ModelRenderer body;
    private final ModelRenderer tail;
    private final ModelRenderer leg0;
    private final ModelRenderer leg1;
    private final ModelRenderer leg2;
    private final ModelRenderer leg3;

    public AlphaInsaneDogModel() {
        field_78090_t = 128;
        field_78089_u = 64;

        head = new ModelRenderer(this);
        head.func_78793_a(0.0F, 10.5F, -9.0F);
        head.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.0F, -3.0F, 8.0F, 8.0F, 6.0F, 0.0F, false);
        // The second box is the snout, pushed forward to z -7 from the head's pivot.
        head.func_78784_a(0, 14).func_228303_a_(-2.0F, 0.0F, -7.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);

        body = new ModelRenderer(this);
        body.func_78793_a(0.0F, 11.0F, 2.0F);
        body.func_78784_a(28, 0).func_228303_a_(-4.0F, -3.0F, -11.0F, 8.0F, 8.0F, 18.0F, 0.0F, false);

        tail = new ModelRenderer(this);
        tail.func_78793_a(0.0F, 9.0F, 9.0F);
        tail.func_78784_a(12, 22).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);
        // A fixed tilt of 0.8 radians (about 46 degrees); the animation method never changes it.
        tail.field_78795_f = 0.8F;

        // leg0 and leg1 are the rear pair at z 7, and leg2 and leg3 are the front pair at z -6.
        leg0 = leg(-3.5F, 14.0F, 7.0F);
        leg1 = leg(0.5F, 14.0F, 7.0F);
        leg2 = leg(-3.5F, 14.0F, -6.0F);
        leg3 = leg(0.5F, 14.0F, -6.0F);
    }

    /**
     * Every leg shares one texture region and a box 10 tall below its pivot at y 14, so its foot
     * reaches y 24, the model's ground line.
     */
    private ModelRenderer leg(float x, float y, float z) {
        ModelRenderer leg = new ModelRenderer(this);
        leg.func_78793_a(x, y, z);
        leg.func_78784_a(0, 22).func_228303_a_(0.0F, 0.0F, -1.5F, 3.0F, 10.0F, 3.0F, 0.0F, false);
        return leg;
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(head, body, tail, leg0, leg1, leg2, leg3);
    }

    @Override
    public void func_225597_a_(EntityAlphaInsaneDog entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        head.field_78795_f = headPitch * ((float) Math.PI / 180F);
        head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
        // Each leg swings by cos(limbSwing * 0.6662) * 1.4 * limbSwingAmount; leg1 and leg2 add pi
        // to move in opposition. With limbSwing 0 and amount 1, leg0 and leg3 sit at 1.4 radians
        // and leg1 and leg2 at -1.4, so diagonal legs move together. A dog standing still has
        // amount 0, which keeps every leg straight.
        leg0.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
        leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
        leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
    }
}

/*
 * Builds a deer model on a 64 by 64 texture, split into a head list and a body list so the ageable
 * base can scale and shift the head on its own for a fawn. On each frame the head follows the look
 * angles and the legs swing in diagonal pairs, scaled by walking speed.
 */
package org.obrotec.forestcraft.client.entity.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.AgeableModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

import org.obrotec.forestcraft.entities.EntityDeer;

/**
 * A deer: head with antlers on a neck, body, short tail and four long legs. A fawn is drawn at half
 * size with a larger head.
 */
public class DeerModel extends AgeableModel<EntityDeer> {
    private final ModelRenderer head;
    private final ModelRenderer body;
    private final ModelRenderer leg0;
    private final ModelRenderer leg1;
    private final ModelRenderer leg2;
    private final ModelRenderer leg3;

    public DeerModel() {
        // The true flag makes the base scale the fawn's head as well as its body. The head is
        // shifted 10 units in y and 4 in z so it sits on the halved body.
        super(true, 10.0F, 4.0F);
        field_78090_t = 64;
        field_78089_u = 64;

        head = new ModelRenderer(this);
        head.func_78793_a(0.0F, 6.0F, -7.0F);
        head.func_78784_a(0, 0).func_228303_a_(-2.5F, -10.0F, -3.0F, 5.0F, 5.0F, 6.0F, 0.0F, false);
        // The boxes after the first are the snout, the neck, and two flat antler planes from y -16
        // to -10; the second antler is mirrored to the other side.
        head.func_78784_a(0, 11).func_228303_a_(-1.5F, -8.0F, -6.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);
        head.func_78784_a(22, 0).func_228303_a_(-1.5F, -5.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F, false);
        head.func_78784_a(34, 0).func_228303_a_(1.5F, -16.0F, 0.0F, 5.0F, 6.0F, 0.0F, 0.0F, false);
        head.func_78784_a(34, 0).func_228303_a_(-6.5F, -16.0F, 0.0F, 5.0F, 6.0F, 0.0F, 0.0F, true);

        body = new ModelRenderer(this);
        body.func_78793_a(0.0F, 8.0F, 0.0F);
        body.func_78784_a(0, 20).func_228303_a_(-3.5F, -2.0F, -8.0F, 7.0F, 7.0F, 16.0F, 0.0F, false);
        // The second box is the short tail, behind the body at z 8.
        body.func_78784_a(30, 20).func_228303_a_(-1.0F, -2.0F, 8.0F, 2.0F, 3.0F, 1.0F, 0.0F, false);

        // leg0 and leg1 are the rear pair at z 6, and leg2 and leg3 are the front pair at z -6.
        leg0 = leg(-2.0F, 12.0F, 6.0F);
        leg1 = leg(2.0F, 12.0F, 6.0F);
        leg2 = leg(-2.0F, 12.0F, -6.0F);
        leg3 = leg(2.0F, 12.0F, -6.0F);
    }

    /**
     * Each leg is 12 tall below its pivot at y 12, so its feet reach y 24.
     */
    private ModelRenderer leg(float x, float y, float z) {
        ModelRenderer leg = new ModelRenderer(this);
        leg.func_78793_a(x, y, z);
        leg.func_78784_a(0, 44).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);
        return leg;
    }

    @Override
    protected Iterable<ModelRenderer> func_225602_a_() {
        // Only the head goes in this list, so a fawn's head is scaled and moved apart from the
        // body parts below.
        return ImmutableList.of(head);
    }

    @Override
    protected Iterable<ModelRenderer> func_225600_b_() {
        return ImmutableList.of(body, leg0, leg1, leg2, leg3);
    }

    @Override
    public void func_225597_a_(EntityDeer entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        head.field_78795_f = headPitch * ((float) Math.PI / 180F);
        head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
        // Uses the same gait as the dog, with leg1 and leg2 adding pi. At limbSwing 0 and amount
        // 0.5, leg0 and leg3 tilt 0.7 radians and leg1 and leg2 tilt -0.7.
        leg0.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
        leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
        leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
    }
}

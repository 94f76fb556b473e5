/*
 * Builds a six-part tall humanoid model and sets its angles each frame. The head follows the look
 * angles and the legs follow the walk. The arms are held straight forward while the entity's
 * attack counter is positive and otherwise swing with the walk. All parts are independent and
 * returned by func_225601_a_.
 */
package org.obrotec.forestcraft.client.entity.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

import org.obrotec.forestcraft.entities.EntityNightWatcher;

/**
 * A tall, thin watcher: head, body, long arms and legs (the renderer draws it at half size). Its
 * arms reach forward while an attack counts down.
 */
public class NightWatcherModel extends SegmentedModel<EntityNightWatcher> {
    private final ModelRenderer head;
    private final ModelRenderer body;
    private final ModelRenderer leftArm;
    private final ModelRenderer rightArm;
    private final ModelRenderer leftLeg;
    private final ModelRenderer rightLeg;

    public NightWatcherModel() {
        field_78090_t = 64;
        field_78089_u = 64;

        head = new ModelRenderer(this);
        // The head and body both pivot at y -24, and the body's 24-tall box runs down to y 0,
        // where the legs begin. The legs reach 24 further, so the figure is 48 tall plus the head.
        head.func_78793_a(0.0F, -24.0F, 0.0F);
        head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

        body = new ModelRenderer(this);
        body.func_78793_a(0.0F, -24.0F, 0.0F);
        body.func_78784_a(32, 0).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 24.0F, 4.0F, 0.0F, false);

        leftArm = new ModelRenderer(this);
        leftArm.func_78793_a(5.0F, -22.0F, 0.0F);
        // The arms are 32 long from their y -22 pivot, reaching y 10, below the hips.
        leftArm.func_78784_a(0, 16).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 32.0F, 2.0F, 0.0F, false);

        rightArm = new ModelRenderer(this);
        rightArm.func_78793_a(-5.0F, -22.0F, 0.0F);
        rightArm.func_78784_a(0, 16).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 32.0F, 2.0F, 0.0F, true);

        leftLeg = new ModelRenderer(this);
        leftLeg.func_78793_a(2.0F, 0.0F, 0.0F);
        leftLeg.func_78784_a(8, 16).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 24.0F, 2.0F, 0.0F, false);

        rightLeg = new ModelRenderer(this);
        rightLeg.func_78793_a(-2.0F, 0.0F, 0.0F);
        rightLeg.func_78784_a(8, 16).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 24.0F, 2.0F, 0.0F, true);
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(head, body, leftArm, rightArm, leftLeg, rightLeg);
    }

    @Override
    public void func_225597_a_(EntityNightWatcher entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
        head.field_78795_f = headPitch * ((float) Math.PI / 180F);
        leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
        // Any positive counter holds both arms at -PI/2, the same for every tick of the attack,
        // with no easing in or out.
        if (entityIn.getAttackTicks() > 0) {
            leftArm.field_78795_f = -(float) Math.PI / 2.0F;
            rightArm.field_78795_f = -(float) Math.PI / 2.0F;
        } else {
            // Without the 1.4 factor the arms swing less than the legs, and each arm takes the
            // phase opposite the leg on its own side.
            leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }
}

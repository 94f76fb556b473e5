/*
 * Builds a two-part bat model whose head turns and tilts with the look angles, while the body,
 * wings included, never moves. Both parts are top-level in func_225601_a_.
 */
package org.obrotec.forestcraft.client.entity.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;

import org.obrotec.forestcraft.entities.EntityNightBat;

/**
 * A night bat: body (with its wings spread) and head.
 */
public class NightBatModel extends SegmentedModel<EntityNightBat> {
    private final ModelRenderer body;
    private final ModelRenderer head;

    public NightBatModel() {
        field_78090_t = 64;
        field_78089_u = 64;

        body = new ModelRenderer(this);
        body.func_78793_a(0.0F, 16.0F, 0.0F);
        // A single 16-wide box spans x -8 to 8 and covers both wings, so there are no separate
        // wing parts to animate.
        body.func_78784_a(0, 0).func_228303_a_(-8.0F, -3.0F, -2.0F, 16.0F, 6.0F, 4.0F, 0.0F, false);

        head = new ModelRenderer(this);
        head.func_78793_a(0.0F, 12.0F, 0.0F);
        head.func_78784_a(0, 32).func_228303_a_(-3.0F, -5.0F, -3.0F, 6.0F, 5.0F, 6.0F, 0.0F, false);
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(body, head);
    }

    @Override
    public void func_225597_a_(EntityNightBat entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Head angles are converted from degrees to radians; every other argument is ignored.
        head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
        head.field_78795_f = headPitch * ((float) Math.PI / 180F);
    }
}

/*
 * Builds a large two-box model on a 128 by 128 texture and turns the upper box with the entity's
 * look angles.
 */
package org.obrotec.forestcraft.client.entity.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;

import org.obrotec.forestcraft.entities.bosses.EntityCosmicFiend;

/**
 * The Cosmic Fiend: a great body and head.
 */
public class CosmicFiendModel extends SegmentedModel<EntityCosmicFiend> {
    private final ModelRenderer body;
    private final ModelRenderer head;

    public CosmicFiendModel() {
        field_78090_t = 128;
        field_78089_u = 128;

        body = new ModelRenderer(this);
        // A pivot at y -8 puts the body's top well above the usual origin; the 28-tall box runs
        // from y -8 to 20.
        body.func_78793_a(0.0F, -8.0F, 0.0F);
        body.func_78784_a(0, 0).func_228303_a_(-12.0F, 0.0F, -8.0F, 24.0F, 28.0F, 16.0F, 0.0F, false);

        head = new ModelRenderer(this);
        // The head shares the body's pivot, and its box extends upward from there to y -22, so it
        // turns about the top of the body.
        head.func_78793_a(0.0F, -8.0F, 0.0F);
        head.func_78784_a(0, 44).func_228303_a_(-8.0F, -14.0F, -8.0F, 16.0F, 14.0F, 16.0F, 0.0F, false);
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(body, head);
    }

    @Override
    public void func_225597_a_(EntityCosmicFiend entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Yaw and pitch come in degrees; multiplying by pi/180 turns 180 into pi.
        head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
        head.field_78795_f = headPitch * ((float) Math.PI / 180F);
    }
}

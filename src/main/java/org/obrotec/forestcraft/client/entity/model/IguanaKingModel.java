/*
 * Builds a two-part lizard model whose head turns and tilts with the entity's look angles while
 * the body stays still. Both parts are returned by func_225601_a_, and neither is a child of the
 * other.
 */
package org.obrotec.forestcraft.client.entity.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;

import org.obrotec.forestcraft.entities.EntityIguanaKing;

/**
 * The Iguana King: a wide lizard body and its crowned head.
 */
public class IguanaKingModel extends SegmentedModel<EntityIguanaKing> {
    private final ModelRenderer body;
    private final ModelRenderer head;

    public IguanaKingModel() {
        field_78090_t = 128;
        field_78089_u = 128;

        body = new ModelRenderer(this);
        body.func_78793_a(0.0F, 10.0F, 0.0F);
        body.func_78784_a(0, 0).func_228303_a_(-12.0F, -6.0F, -16.0F, 24.0F, 14.0F, 32.0F, 0.0F, false);

        head = new ModelRenderer(this);
        head.func_78793_a(0.0F, 6.0F, 0.0F);
        // The head box reaches from z -26 to -16, in front of the body's front face at z -16.
        // Turning the head about its pivot near the body's centre therefore swings it out in an
        // arc.
        head.func_78784_a(0, 46).func_228303_a_(-6.0F, -6.0F, -26.0F, 12.0F, 10.0F, 10.0F, 0.0F, false);
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(body, head);
    }

    @Override
    public void func_225597_a_(EntityIguanaKing entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Degrees are converted to radians. Yaw and pitch are the only animation, so limb swing
        // and age are ignored.
        head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
        head.field_78795_f = headPitch * ((float) Math.PI / 180F);
    }
}

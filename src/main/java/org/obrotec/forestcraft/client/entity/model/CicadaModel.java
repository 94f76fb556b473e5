/*
 * Builds a model on a 32 by 32 texture and sets the head's rotation from the look angles on each
 * frame.
 */
package org.obrotec.forestcraft.client.entity.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;

import org.obrotec.forestcraft.entities.EntityCicada;

/**
 * A cicada clinging in place: body, head and two wings folded over its back. Only the head moves,
 * following what it watches.
 */
public class CicadaModel extends SegmentedModel<EntityCicada> {
    private final ModelRenderer body;
    private final ModelRenderer head;

    public CicadaModel() {
        field_78090_t = 32;
        field_78089_u = 32;

        body = new ModelRenderer(this);
        body.func_78793_a(0.0F, 22.0F, 0.0F);
        body.func_78784_a(0, 0).func_228303_a_(-1.5F, -1.5F, -2.0F, 3.0F, 3.0F, 6.0F, 0.0F, false);
        // Two zero-height planes at y -2 share one texture region. The second is mirrored and lies
        // from x -3 to 0, so together they span x -3 to 3.
        body.func_78784_a(0, 9).func_228303_a_(0.0F, -2.0F, -1.0F, 3.0F, 0.0F, 7.0F, 0.0F, false);
        body.func_78784_a(0, 9).func_228303_a_(-3.0F, -2.0F, -1.0F, 3.0F, 0.0F, 7.0F, 0.0F, true);

        head = new ModelRenderer(this);
        // The pivot sits at the body's front face (z -2), and the head box extends forward from
        // it, so the head turns about the neck.
        head.func_78793_a(0.0F, 22.0F, -2.0F);
        head.func_78784_a(12, 0).func_228303_a_(-2.0F, -1.5F, -2.0F, 4.0F, 3.0F, 2.0F, 0.0F, false);
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(body, head);
    }

    @Override
    public void func_225597_a_(EntityCicada entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Converts degrees to radians: a yaw of 30 gives about 0.524.
        head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
        head.field_78795_f = headPitch * ((float) Math.PI / 180F);
    }
}

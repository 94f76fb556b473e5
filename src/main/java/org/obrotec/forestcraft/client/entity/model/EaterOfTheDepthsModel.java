/*
 * Builds a serpent model as one chain of parts hung from the head, and animates it each frame from
 * the entity's age, swing amount and head yaw. The constructor links the jaw and the four segments
 * under the head, so func_225601_a_ returns only the head and every other part follows it through
 * that chain. func_225597_a_ then sets angles on those same fields.
 */
package org.obrotec.forestcraft.client.entity.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

import org.obrotec.forestcraft.entities.EntityEaterOfTheDepths;

/**
 * A sea serpent: a head with a jaw, then body segments each hung on the one before, ending in a
 * tail. The segments undulate with age, more strongly as it swims.
 */
public class EaterOfTheDepthsModel extends SegmentedModel<EntityEaterOfTheDepths> {
    private final ModelRenderer head;
    private final ModelRenderer jaw;
    /**
     * Fixed at four. The constructor fills every slot and func_225597_a_ loops over the array, so
     * changing its length changes both the chain and the wave.
     */
    private final ModelRenderer[] segments = new ModelRenderer[4];

    public EaterOfTheDepthsModel() {
        field_78090_t = 128;
        field_78089_u = 64;

        head = new ModelRenderer(this);
        head.func_78793_a(0.0F, 16.0F, -12.0F);
        head.func_78784_a(0, 0).func_228303_a_(-5.0F, -5.0F, -10.0F, 10.0F, 7.0F, 10.0F, 0.0F, false);

        jaw = new ModelRenderer(this);
        jaw.func_78793_a(0.0F, 2.0F, 0.0F);
        head.func_78792_a(jaw);
        jaw.func_78784_a(0, 17).func_228303_a_(-5.0F, 0.0F, -10.0F, 10.0F, 3.0F, 10.0F, 0.0F, false);

        ModelRenderer parent = head;
        float z = 0.0F;
        for (int i = 0; i < segments.length; i++) {
            // Segments shrink by 1.5 per step, giving 8, 6.5, 5 and 3.5 for i from 0 to 3, and
            // each takes its own texture row at v = i * 14.
            float size = 8.0F - i * 1.5F;
            ModelRenderer segment = new ModelRenderer(this);
            // The first segment is placed at z 0 of the head. z then becomes 12, the segment
            // length, so each later segment starts at the far end of its parent.
            segment.func_78793_a(0.0F, 0.0F, z);
            parent.func_78792_a(segment);
            segment.func_78784_a(40, i * 14).func_228303_a_(-size / 2.0F, -size / 2.0F, 0.0F, size, size, 12.0F, 0.0F, false);
            segments[i] = segment;
            parent = segment;
            z = 12.0F;
        }
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(head);
    }

    @Override
    public void func_225597_a_(EntityEaterOfTheDepths entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
        jaw.field_78795_f = 0.15F + MathHelper.func_76126_a(ageInTicks * 0.1F) * 0.15F;
        // A base of 0.15 plus up to 0.3 more with swing amount: still water gives 0.15, and a full
        // swing amount of 1.0 gives 0.45.
        float amount = 0.15F + limbSwingAmount * 0.3F;
        for (int i = 0; i < segments.length; i++) {
            // Each segment's input lags the one before by 0.8, so the motion travels down the
            // body. Rotations add up along the chain because each segment is a child of the last.
            segments[i].field_78796_g = MathHelper.func_76134_b(ageInTicks * 0.3F - i * 0.8F) * amount;
        }
    }
}

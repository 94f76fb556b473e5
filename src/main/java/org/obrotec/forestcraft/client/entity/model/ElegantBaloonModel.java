/*
 * Defines a held balloon as a single part with three boxes, and draws it by forwarding every
 * render argument to that part. It has no entity and no animation, so its shape never changes
 * after construction.
 */
package org.obrotec.forestcraft.client.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;

/**
 * The elegant balloon held in hand: a round balloon on a long string.
 */
public class ElegantBaloonModel extends Model {
    private final ModelRenderer balloon;

    public ElegantBaloonModel() {
        super(RenderType::func_228634_a_);
        field_78090_t = 64;
        field_78089_u = 32;

        balloon = new ModelRenderer(this);
        balloon.func_78793_a(0.0F, 0.0F, 0.0F);
        // The balloon is 8 wide and 10 tall, from y -24 to -14. The next box (y -14 to -13) sits
        // right under it, and the third, with zero depth, hangs 16 down from y -13 to 3.
        balloon.func_78784_a(0, 0).func_228303_a_(-4.0F, -24.0F, -4.0F, 8.0F, 10.0F, 8.0F, 0.0F, false);
        balloon.func_78784_a(0, 18).func_228303_a_(-1.0F, -14.0F, -1.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
        balloon.func_78784_a(32, 0).func_228303_a_(-0.5F, -13.0F, 0.0F, 1.0F, 16.0F, 0.0F, 0.0F, false);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        balloon.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}

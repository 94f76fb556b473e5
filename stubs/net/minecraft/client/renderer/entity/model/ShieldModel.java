// Stand-in for the host class net.minecraft.client.renderer.entity.model.ShieldModel, not its code: a
// plate and a handle.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;

public class ShieldModel extends Model {

    private final ModelRenderer plate;
    private final ModelRenderer handle;

    public ShieldModel() {
        super(RenderType::func_228634_a_);
        this.plate = new ModelRenderer(64, 64, 0, 0).func_228303_a_(-6.0F, -11.0F, -2.0F, 12.0F, 22.0F, 1.0F, 0.0F, false);
        // This stub starts the handle's texture at column 26, while the host shield model starts
        // it at column 32, so a shield texture made for the host maps differently onto this
        // handle.
        this.handle = new ModelRenderer(64, 64, 26, 0).func_228303_a_(-1.0F, -3.0F, -1.0F, 2.0F, 6.0F, 6.0F, 0.0F, false);
    }

    /** the plate */
    public ModelRenderer func_228293_a_() {
        return this.plate;
    }

    /** the handle */
    public ModelRenderer func_228294_b_() {
        return this.handle;
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        this.plate.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        this.handle.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
    }
}

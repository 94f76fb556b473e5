// Stand-in for the host class net.minecraft.client.renderer.entity.model.AgeableModel, not its code: a
// model of head parts and body parts; a child is drawn at half size with a bigger head.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

public abstract class AgeableModel<E extends Entity> extends EntityModel<E> {

    private final boolean scaleHead;
    private final float childHeadOffsetY;
    private final float childHeadOffsetZ;

    protected AgeableModel(boolean scaleHead, float childHeadOffsetY, float childHeadOffsetZ) {
        this.scaleHead = scaleHead;
        this.childHeadOffsetY = childHeadOffsetY;
        this.childHeadOffsetZ = childHeadOffsetZ;
    }

    protected AgeableModel() {
        this(false, 5.0F, 2.0F);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        if (this.field_217114_e) {
            matrixStackIn.func_227860_a_();
            if (this.scaleHead) {
                // Fixed at 0.75; the host class uses 1.5 over a head scale given to its
                // constructor, which defaults to 2.
                matrixStackIn.func_227862_a_(0.75F, 0.75F, 0.75F);
            }
            matrixStackIn.func_227861_a_(0.0D, this.childHeadOffsetY / 16.0F, this.childHeadOffsetZ / 16.0F);
            renderAll(this.func_225602_a_(), matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
            matrixStackIn.func_227865_b_();
            matrixStackIn.func_227860_a_();
            // Half size and a 24/16 = 1.5 block lift are fixed here; the host class derives both
            // from constructor arguments that default to these values.
            matrixStackIn.func_227862_a_(0.5F, 0.5F, 0.5F);
            matrixStackIn.func_227861_a_(0.0D, 1.5D, 0.0D);
            renderAll(this.func_225600_b_(), matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
            matrixStackIn.func_227865_b_();
        } else {
            renderAll(this.func_225602_a_(), matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
            renderAll(this.func_225600_b_(), matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        }
    }

    private static void renderAll(Iterable<ModelRenderer> parts, MatrixStack matrixStackIn, IVertexBuilder bufferIn, int light, int overlay, float red, float green, float blue, float alpha) {
        for (ModelRenderer part : parts) {
            part.func_228309_a_(matrixStackIn, bufferIn, light, overlay, red, green, blue, alpha);
        }
    }

    /** the head parts */
    protected abstract Iterable<ModelRenderer> func_225602_a_();

    /** the body parts */
    protected abstract Iterable<ModelRenderer> func_225600_b_();
}

// Stand-in for the host class net.minecraft.client.renderer.entity.layers.LayerRenderer, not its code.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;

/**
 * Unlike the host class, this stub has no helpers for drawing a cutout model or for fetching the
 * entity's texture; a layer reaches only the model.
 */
public abstract class LayerRenderer<T extends Entity, M extends EntityModel<T>> {

    private final IEntityRenderer<T, M> entityRenderer;

    public LayerRenderer(IEntityRenderer<T, M> entityRendererIn) {
        this.entityRenderer = entityRendererIn;
    }

    /** the model of the renderer this layer sits on */
    public M func_215332_c() {
        return this.entityRenderer.func_217764_d();
    }

    public abstract void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch);
}

/*
 * Render layer that draws a fixed overlay texture on an entity, but only during part of the
 * world's day cycle. The inherited eyes layer does the drawing. This class only decides whether to
 * call it and supplies the render type it uses.
 */
package org.obrotec.forestcraft.client.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.AbstractEyesLayer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class CosmicFiendOverlay<T extends Entity, M extends CosmicFiendModel> extends AbstractEyesLayer {


    /**
     * Built once and shared by every instance, so all fiends use the same render type.
     */
    private static final RenderType RENDER_TYPE = RenderType.func_228652_i_(new ResourceLocation("forestcraft", "textures/entity/cosmic_fiend_overlay.png"));

    public CosmicFiendOverlay(IEntityRenderer entityRenderer) {
        super(entityRenderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, Entity entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Overlay is only drawn at night; day time accumulates, so reduce it to the current day
        long dayTime = entitylivingbaseIn.func_130014_f_().func_72820_D() % 24000L;
        // The window is inclusive on the 24000-tick cycle. For example, a total time of 37000
        // reduces to 13000 and is drawn, while 46500 reduces to 22500 and is skipped.
        if (dayTime >= 13000 && dayTime <= 22000) {
            super.func_225628_a_(matrixStackIn, bufferIn, packedLightIn, entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
        }
    }

    public RenderType func_225636_a_() {
        return this.RENDER_TYPE;
    }
}

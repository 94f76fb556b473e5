/*
 * Draws an extra texture layer over the Ancient Runestone Hero model only while the world's time
 * of day lies outside 13000–22000. The render type is built once and handed to the parent eyes
 * layer, whose render call does the drawing.
 */
package org.obrotec.forestcraft.client.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.AbstractEyesLayer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class AncientRunestoneHeroOverlay<T extends Entity, M extends AncientRunestoneHeroModel> extends AbstractEyesLayer {

    /**
     * Built once when the class loads and shared by every instance; func_225636_a_ returns it so
     * the parent layer draws with this day texture.
     */
    private static final RenderType OVERLAY = RenderType.func_228652_i_(new ResourceLocation("forestcraft", "textures/entity/ancient_runestone_hero_overlay.png"));

    public AncientRunestoneHeroOverlay(IEntityRenderer renderer) {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, Entity entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {

        // Only rendered outside the night part (13000-22000) of the current day cycle
        if (entitylivingbaseIn.func_130014_f_().func_72820_D() % 24000L <13000 ||entitylivingbaseIn.func_130014_f_().func_72820_D() % 24000L >22000) {
            // The time is reduced modulo 24000, so 30000 becomes 6000 and draws, while 13000 and
            // 22000 themselves are skipped; a negative time leaves a negative remainder, which
            // also draws.
            super.func_225628_a_(matrixStackIn, bufferIn, packedLightIn, entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
        }
    }

    public RenderType func_225636_a_() {
        return OVERLAY;
    }
}

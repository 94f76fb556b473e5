/*
 * Draws the night texture layer over the same model only while the world's time of day falls in
 * 13000–22000 inclusive. This is the exact complement of the day overlay's test, so for any time
 * just one of the pair passes.
 */
package org.obrotec.forestcraft.client.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.AbstractEyesLayer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class AncientRunestoneHeroOverlayNight<T extends Entity, M extends AncientRunestoneHeroModel> extends AbstractEyesLayer {

    /**
     * A static render type for the night texture, created once and returned to the parent layer
     * through func_225636_a_.
     */
    private static final RenderType OVERLAY = RenderType.func_228652_i_(new ResourceLocation("forestcraft", "textures/entity/ancient_runestone_hero_night_overlay.png"));

    public AncientRunestoneHeroOverlayNight(IEntityRenderer renderer) {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, Entity entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {

        // Only rendered during the night part (13000-22000) of the current day cycle
        if (entitylivingbaseIn.func_130014_f_().func_72820_D() % 24000L >=13000  && entitylivingbaseIn.func_130014_f_().func_72820_D() % 24000L <= 22000) {
            // Both bounds are inclusive: 37000 reduces to 13000 and draws, while 22001 does not.
            // The world time is read twice, once for each bound.
            super.func_225628_a_(matrixStackIn, bufferIn, packedLightIn, entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
        }
    }

    public RenderType func_225636_a_() {
        return OVERLAY;
    }
}

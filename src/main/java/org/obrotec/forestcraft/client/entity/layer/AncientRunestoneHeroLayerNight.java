/*
 * Draws the ancient runestone hero's night overlay through AbstractEyesLayer, gated on the same
 * modulo-24000 value that AncientRunestoneHeroLayer checks. The inherited drawing uses the fixed
 * RenderType from func_225636_a_.
 */
package org.obrotec.forestcraft.client.entity.layer;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.AbstractEyesLayer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.obrotec.forestcraft.client.entity.model.AncientRunestoneHeroModel;

public class AncientRunestoneHeroLayerNight<T extends Entity,M extends AncientRunestoneHeroModel> extends AbstractEyesLayer {

    private static final RenderType OVERLAY = RenderType.func_228652_i_(new ResourceLocation("forestcraft", "textures/entity/ancient_runestone_hero_night_overlay.png"));

    public AncientRunestoneHeroLayerNight(IEntityRenderer entityRendererIn) {
        super(entityRendererIn);
    }

    // Only rendered during the night part of the cycle
    public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, Entity entityIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // The test is the exact negation of the day layer's, so for any value only one of the two
        // passes. Remainders 13000 through 22000 inclusive draw here: 37000 gives 13000 and draws,
        // while 24000 gives 0 and skips.
        if (!(entityIn.func_130014_f_().func_72820_D() % 24000L < 13000L || entityIn.func_130014_f_().func_72820_D() % 24000L > 22000L)){
            super.func_225628_a_(matrixStackIn, bufferIn, packedLightIn, entityIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
        }
    }

    @Override
    public RenderType func_225636_a_() {
        return OVERLAY;
    }
}

/*
 * Draws the ancient runestone hero's overlay texture through AbstractEyesLayer, but only on the
 * day side of a cycle 24000 long. The render call is gated on the value of
 * entityIn.func_130014_f_().func_72820_D(). When the gate passes, the inherited drawing runs with
 * the RenderType that func_225636_a_ returns.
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

public class AncientRunestoneHeroLayer<T extends Entity,M extends AncientRunestoneHeroModel> extends AbstractEyesLayer {

    private static final RenderType OVERLAY = RenderType.func_228652_i_(new ResourceLocation("forestcraft", "textures/entity/ancient_runestone_hero_overlay.png"));

    public AncientRunestoneHeroLayer(IEntityRenderer entityRendererIn) {
        super(entityRendererIn);
    }

    // Only rendered during the day part of the cycle
    public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, Entity entityIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // The value is reduced modulo 24000, and the layer draws when the remainder is below 13000
        // or above 22000. For example, 30000 gives 6000 and draws, and 23500 draws, while
        // remainders 13000 through 22000 inclusive skip. A negative value leaves a negative
        // remainder, which counts as below 13000.
        if (entityIn.func_130014_f_().func_72820_D() % 24000L < 13000L || entityIn.func_130014_f_().func_72820_D() % 24000L > 22000L){
            super.func_225628_a_(matrixStackIn, bufferIn, packedLightIn, entityIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
        }
    }

    @Override
    public RenderType func_225636_a_() {
        return OVERLAY;
    }
}

/*
 * Renders the bakudan mob with BakudanModel, a small shadow and a single fixed texture; drawing
 * itself is left entirely to MobRenderer.
 */
package org.obrotec.forestcraft.client.entity.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.client.entity.model.BakudanModel;
import org.obrotec.forestcraft.entities.EntityBakudan;

@OnlyIn(Dist.CLIENT)
public class BakudanRenderer extends MobRenderer<EntityBakudan, BakudanModel> {

    protected static final ResourceLocation TEXTURE = new ResourceLocation("forestcraft","textures/entity/bakudan.png");

    public BakudanRenderer(EntityRendererManager renderManagerIn) {
        // 0.25F is the shadow radius, a third of the air sucker's 0.75F.
        super(renderManagerIn, new BakudanModel(), 0.25F);
    }

    /**
     * Only forwards every argument to the parent, so behaviour matches MobRenderer's own render.
     */
    public void func_225623_a_(EntityBakudan entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    /**
     * Returns the same texture for every bakudan, regardless of its state.
     */
    public ResourceLocation func_110775_a(EntityBakudan entity){
        return TEXTURE;
    }
}

/*
 * Draws the Bakudan monster on the client with a BakudanModel, one fixed texture and a small
 * shadow. The render override forwards straight to the parent mob renderer, which poses the model,
 * applies the texture from the getter and uses the packed light value it was given.
 */
package org.obrotec.forestcraft.client.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.client.entity.model.BakudanModel;
import org.obrotec.forestcraft.common.entities.monsters.EntityBakudan;

@OnlyIn(Dist.CLIENT)
public class BakudanRenderer extends MobRenderer<EntityBakudan, BakudanModel> {

    /**
     * The resource system resolves this under assets/forestcraft, and the getter below returns it
     * for every Bakudan.
     */
    protected static final ResourceLocation TEXTURE = new ResourceLocation("forestcraft","textures/entity/bakudan.png");

    public BakudanRenderer(EntityRendererManager renderManagerIn) {
        // A shadow radius of 0.25 blocks, a quarter of the bee queen's.
        super(renderManagerIn, new BakudanModel(), 0.25f);
    }

    @Override
    public void func_225623_a_(EntityBakudan entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    @Override
    public ResourceLocation func_110775_a(EntityBakudan entity) {
        return TEXTURE;
    }
}

/*
 * Draws the bee queen mob on the client using a BeeQueenModel and one fixed texture. Each frame
 * the parent mob renderer turns the entity, poses the model and skins it with the texture the
 * getter returns. Both drawing overrides here only forward to the parent.
 */
package org.obrotec.forestcraft.client.entity.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.client.entity.model.BeeQueenModel;
import org.obrotec.forestcraft.entities.EntityBeeQueen;

@OnlyIn(Dist.CLIENT)
public class BeeQueenRenderer extends MobRenderer<EntityBeeQueen, BeeQueenModel> {

    /**
     * The resource system resolves this to assets/forestcraft/textures/entity/new_beequeen.png,
     * and the getter returns it for every bee queen.
     */
    protected static final ResourceLocation TEXTURE = new ResourceLocation("forestcraft","textures/entity/new_beequeen.png");

    public BeeQueenRenderer(EntityRendererManager renderManagerIn) {
        // The third argument is the shadow radius in blocks: 1 gives a full-block shadow, four
        // times the Bakudan's 0.25.
        super(renderManagerIn, new BeeQueenModel(), 1f);
    }

    @Override
    protected void func_225621_a_(EntityBeeQueen entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks) {
        super.func_225621_a_(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);
    }

    @Override
    public void func_225623_a_(EntityBeeQueen entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    @Override
    public ResourceLocation func_110775_a(EntityBeeQueen entity) {
        return TEXTURE;
    }
}

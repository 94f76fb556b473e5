/*
 * Client-only renderer for EntityInsaneDog that draws an InsaneDogModel with an InsaneDogEyesLayer
 * built around this renderer and one fixed texture. While the entity reports positive lazer ticks,
 * the transform step rescales the model by a small random amount on each axis before the inherited
 * transforms run. Otherwise the model keeps its normal scale.
 */
package org.obrotec.forestcraft.client.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.api.math.RandomUtils;
import org.obrotec.forestcraft.client.entity.layer.InsaneDogEyesLayer;
import org.obrotec.forestcraft.client.entity.model.InsaneDogModel;
import org.obrotec.forestcraft.common.entities.monsters.EntityInsaneDog;

@OnlyIn(Dist.CLIENT)
public class InsaneDogRenderer extends MobRenderer<EntityInsaneDog, InsaneDogModel>{

    protected static final ResourceLocation TEXTURE = new ResourceLocation("forestcraft", "textures/entity/insane_dog.png");

    public InsaneDogRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new InsaneDogModel(), 0.5F);
        this.func_177094_a(new InsaneDogEyesLayer<>(this));
    }

    @Override
    public void func_225623_a_(EntityInsaneDog entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }


    @Override
    protected void func_225621_a_(EntityInsaneDog entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks) {
        // jitter the model's scale while lazer ticks are active
        if (entityLiving.getLazerTicks() > 0){
            // Each axis gets its own random offset, so the three factors differ from one another
            // and from one call to the next. Because this scale comes before the parent call, the
            // parent's transforms are added after it.
            matrixStackIn.func_227862_a_(1+ RandomUtils.randomFloat(0.05f,-0.05f),1+RandomUtils.randomFloat(0.05f,-0.05f),1+RandomUtils.randomFloat(0.05f,-0.05f));
        }
        super.func_225621_a_(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);
    }

    @Override
    public ResourceLocation func_110775_a(EntityInsaneDog entity) {
        // Every dog gets this texture whatever its state, so the lazer effect changes only the
        // scale.
        return TEXTURE;
    }
}

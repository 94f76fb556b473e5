/*
 * Draws the night bat on the client with a fresh NightBatModel, an extra NightBatLayer and one
 * fixed texture. Each frame the matrix stack gets a uniform 0.8 factor and a vertical offset
 * driven by ageInTicks before the parent's own handling runs.
 */
package org.obrotec.forestcraft.client.entity.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.client.entity.layer.NightBatLayer;
import org.obrotec.forestcraft.client.entity.model.NightBatModel;
import org.obrotec.forestcraft.entities.EntityNightBat;

@OnlyIn(Dist.CLIENT)
public class NightBatRenderer extends MobRenderer<EntityNightBat, NightBatModel> {
    /**
     * One texture shared by every night bat; func_110775_a returns it whatever the entity's state.
     */
    protected static final ResourceLocation TEXTURE = new ResourceLocation("forestcraft","textures/entity/night_bat.png");

    public NightBatRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new NightBatModel(), 0.4F);
        // The layer is added in the constructor, so it is in place before any overridden method
        // runs.
        this.func_177094_a(new NightBatLayer<>(this));
    }

    @Override
    protected void func_225620_a_(EntityNightBat entity, MatrixStack matrixStackIn, float partialTickTime) {
        // All three axes get the same 0.8 factor, so the model keeps its proportions.
        matrixStackIn.func_227862_a_(0.8F, 0.8F, 0.8F);
    }

    @Override
    protected void func_225621_a_(EntityNightBat entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks) {
        // Gentle vertical bobbing while flying
        matrixStackIn.func_227861_a_(0.0D,MathHelper.func_76134_b(ageInTicks * 0.3F) * 0.1F, 0.0D);
        // The bobbing offset is pushed before the parent call, so the parent's transforms build on
        // the shifted stack instead of replacing it.
        super.func_225621_a_(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);
    }

    @Override
    public ResourceLocation func_110775_a(EntityNightBat entity) {
        return TEXTURE;
    }
}

/*
 * Draws the infected zombie on the client with its own model, a 0.7 shadow radius, one extra layer
 * and a single fixed texture, and halves the model on every axis when func_70631_g_ holds.
 */
package org.obrotec.forestcraft.client.entity.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.client.entity.model.InfectedZombieLayer;
import org.obrotec.forestcraft.client.entity.model.InfectedZombieModel;
import org.obrotec.forestcraft.entities.EntityInfectedZombie;

@OnlyIn(Dist.CLIENT)
public class InfectedZombieRenderer extends MobRenderer<EntityInfectedZombie, InfectedZombieModel> {

    /**
     * Returned for every entity whatever its state, so the half-size and full-size forms share one
     * texture.
     */
    protected static final ResourceLocation TEXTURE = new ResourceLocation("forestcraft", "textures/entity/infected_zombie.png");

    public InfectedZombieRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new InfectedZombieModel(), 0.7F);
        // The layer gets this renderer at construction, so it can work against the same model.
        this.func_177094_a(new InfectedZombieLayer<>(this));
    }

    /**
     * Overrides the parent's scale step. Adults keep the model's own size. When func_70631_g_
     * holds, every axis is scaled by 0.5, so the model draws at half height, width and depth.
     */
    @Override
    protected void func_225620_a_(EntityInfectedZombie entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        if (entitylivingbaseIn.func_70631_g_()){
            float f = 0.5F;
            // The scale goes onto the matrix stack, so later drawing with this stack comes out at
            // half size.
            matrixStackIn.func_227862_a_(f, f, f);
        }
    }

    @Override
    public ResourceLocation func_110775_a(EntityInfectedZombie entity) {
        return TEXTURE;
    }
}

/*
 * Draws the night watcher at a 0.5 factor with a -2 offset on the middle axis. It picks between a
 * normal and an angry texture each frame from the entity's attack ticks.
 */
package org.obrotec.forestcraft.client.entity.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.client.entity.model.NightWatcherModel;
import org.obrotec.forestcraft.entities.EntityNightWatcher;

@OnlyIn(Dist.CLIENT)
public class NightWatcherRenderer extends MobRenderer<EntityNightWatcher, NightWatcherModel> {
    protected static final ResourceLocation TEXTURE = new ResourceLocation("forestcraft","textures/entity/night_watcher.png");
    /**
     * Returned instead of TEXTURE while getAttackTicks() is positive.
     */
    protected static final ResourceLocation ANGRY = new ResourceLocation("forestcraft","textures/entity/night_watcher_angry.png");

    public NightWatcherRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn,new NightWatcherModel(),0.7f);
    }

    @Override
    protected void func_225620_a_(EntityNightWatcher entity, MatrixStack matrixStackIn, float partialTickTime) {
        matrixStackIn.func_227862_a_(0.5f,0.5F,0.5f);
        // This follows the 0.5 call on the same stack, so the -2 offset is measured in the already
        // reduced frame.
        matrixStackIn.func_227861_a_(0,-2,0);
    }

    @Override
    public ResourceLocation func_110775_a(EntityNightWatcher entity) {
        // Zero or negative ticks fall through to the normal texture: 5 selects ANGRY, 0 selects
        // TEXTURE.
        if (entity.getAttackTicks() > 0) {
            return ANGRY;
        }
        return TEXTURE;
    }
}

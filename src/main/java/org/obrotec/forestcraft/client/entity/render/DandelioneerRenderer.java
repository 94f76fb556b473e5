/*
 * Draws the dandelioneer mob with its own model and one fixed texture. The shadow size of 0.4 is
 * passed to the mob renderer base.
 */
package org.obrotec.forestcraft.client.entity.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.client.entity.model.DandelioneerModel;
import org.obrotec.forestcraft.entities.EntityDandelioneer;

@OnlyIn(Dist.CLIENT)
public class DandelioneerRenderer extends MobRenderer<EntityDandelioneer, DandelioneerModel> {
    /**
     * Shared by every dandelioneer; the override below returns it regardless of the entity's
     * state.
     */
    protected static final ResourceLocation TEXTURE = new ResourceLocation("forestcraft","textures/entity/dandelioneer.png");

    public DandelioneerRenderer(EntityRendererManager renderManagerIn) {
        // 0.4 is the shadow size, smaller than the 0.7 used for the deer and gem golem.
        super(renderManagerIn, new DandelioneerModel(), 0.4F);
    }

    @Override
    public ResourceLocation func_110775_a(EntityDandelioneer entity) {
        return TEXTURE;
    }
}

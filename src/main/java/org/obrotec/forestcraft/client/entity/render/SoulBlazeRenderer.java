/*
 * Draws the soul blaze with its own model and one fixed texture. The shadow size of 0.5 is passed
 * to the mob renderer base.
 */
package org.obrotec.forestcraft.client.entity.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.client.entity.model.SoulBlazeModel;
import org.obrotec.forestcraft.entities.EntitySoulBlaze;

@OnlyIn(Dist.CLIENT)
public class SoulBlazeRenderer extends MobRenderer<EntitySoulBlaze, SoulBlazeModel> {
    /**
     * The one texture for every soul blaze; the override below returns it whatever the entity's
     * state.
     */
    protected static final ResourceLocation TEXTURE = new ResourceLocation("forestcraft","textures/entity/soul_blaze.png");

    public SoulBlazeRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new SoulBlazeModel(), 0.5F);
    }

    @Override
    public ResourceLocation func_110775_a(EntitySoulBlaze entity) {
        return TEXTURE;
    }
}

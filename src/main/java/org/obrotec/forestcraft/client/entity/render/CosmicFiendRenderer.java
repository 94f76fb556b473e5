/*
 * Renders the Cosmic Fiend with its model and a 1.5 shadow size, and attaches CosmicFiendOverlay
 * in the constructor. Every entity uses the same texture.
 */
package org.obrotec.forestcraft.client.entity.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.client.entity.model.CosmicFiendOverlay;
import org.obrotec.forestcraft.client.entity.model.CosmicFiendModel;
import org.obrotec.forestcraft.entities.bosses.EntityCosmicFiend;

@OnlyIn(Dist.CLIENT)
public class CosmicFiendRenderer extends MobRenderer<EntityCosmicFiend, CosmicFiendModel> {
    protected static final ResourceLocation TEXTURE = new ResourceLocation("forestcraft","textures/entity/cosmic_fiend.png");

    public CosmicFiendRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new CosmicFiendModel(), 1.5F);
        // The overlay is given this renderer and is added once here, so every fiend drawn by this
        // renderer gets it.
        this.func_177094_a(new CosmicFiendOverlay<>(this));
    }

    @Override
    public ResourceLocation func_110775_a(EntityCosmicFiend entity) {
        // One fixed texture, whatever the entity's state.
        return TEXTURE;
    }
}

/*
 * Draws the terror bringer with its own model and one fixed texture. The shadow size of 0.7 is
 * passed to the mob renderer base.
 */
package org.obrotec.forestcraft.client.entity.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.client.entity.model.TerrorBringerModel;
import org.obrotec.forestcraft.entities.EntityTerrorBringer;

@OnlyIn(Dist.CLIENT)
public class TerrorBringerRenderer extends MobRenderer<EntityTerrorBringer, TerrorBringerModel> {

    /**
     * One texture for every terror bringer; the override below returns it for any entity passed
     * in.
     */
    protected static final ResourceLocation TEXTURE = new ResourceLocation("forestcraft","textures/entity/terror_bringer.png");

    public TerrorBringerRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new TerrorBringerModel(), 0.7F);
    }

    @Override
    public ResourceLocation func_110775_a(EntityTerrorBringer entity) {
        return TEXTURE;
    }
}

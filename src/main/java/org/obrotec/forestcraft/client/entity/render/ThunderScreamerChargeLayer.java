/*
 * Supplies the three things the base energy layer needs to draw the charge swirl: how fast the
 * texture scrolls, which texture to use, and which model to draw it on.
 */
package org.obrotec.forestcraft.client.entity.render;

import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.EnergyLayer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.client.entity.model.ThunderScreamerModel;
import org.obrotec.forestcraft.entities.EntityThunderScreamer;

/**
 * The electric swirl drawn over a charged thunder screamer, on a slightly larger copy of its model.
 */
@OnlyIn(Dist.CLIENT)
public class ThunderScreamerChargeLayer extends EnergyLayer<EntityThunderScreamer, ThunderScreamerModel> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("forestcraft","textures/entity/thunderscreamer_charge.png");
    /**
     * Built with 2.0 as its constructor argument and kept apart from the renderer's own model. It
     * is made once per layer and reused every frame.
     */
    private final ThunderScreamerModel model = new ThunderScreamerModel(2.0F);

    public ThunderScreamerChargeLayer(IEntityRenderer<EntityThunderScreamer, ThunderScreamerModel> renderer) {
        super(renderer);
    }

    @Override
    protected float func_225634_a_(float time) {
        // The texture offset grows by 0.01 per unit of time, so time 100 gives an offset of 1.0
        // and the swirl scrolls slowly.
        return time * 0.01F;
    }

    @Override
    protected ResourceLocation func_225633_a_() {
        // Returned on every call, so the swirl's image never changes with the entity's state.
        return TEXTURE;
    }

    @Override
    protected EntityModel<EntityThunderScreamer> func_225635_b_() {
        // Returns the enlarged copy, not the renderer's own model.
        return this.model;
    }
}

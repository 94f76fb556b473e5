/*
 * Draws the deer mob with its own model and one fixed texture, with a shadow size of 0.7.
 */
package org.obrotec.forestcraft.client.entity.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.client.entity.model.DeerModel;
import org.obrotec.forestcraft.entities.EntityDeer;

@OnlyIn(Dist.CLIENT)
public class DeerRenderer extends MobRenderer<EntityDeer, DeerModel> {

    /**
     * One texture for all deer; the override below returns it for any entity passed in.
     */
    protected static final ResourceLocation TEXTURE = new ResourceLocation("forestcraft","textures/entity/deer.png");

    public DeerRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new DeerModel(), 0.7F);
    }

    @Override
    public ResourceLocation func_110775_a(EntityDeer entity) {
        return TEXTURE;
    }
}

/*
 * Draws the gem golem with its own model and one fixed texture. The shadow size of 0.7 is passed
 * to the mob renderer base.
 */
package org.obrotec.forestcraft.client.entity.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.client.entity.model.GemGolemModel;
import org.obrotec.forestcraft.entities.EntityGemGolem;

@OnlyIn(Dist.CLIENT)
public class GemGolemRenderer extends MobRenderer<EntityGemGolem, GemGolemModel> {

    /**
     * Shared by every gem golem; the override below returns it whatever the entity passed in.
     */
    protected static final ResourceLocation TEXTURE = new ResourceLocation("forestcraft","textures/entity/gem_golem.png");

    public GemGolemRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new GemGolemModel(), 0.7F);
    }

    @Override
    public ResourceLocation func_110775_a(EntityGemGolem entity) {
        return TEXTURE;
    }
}

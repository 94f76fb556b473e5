/*
 * Draws the crocus flower mob with its own model and a single fixed texture. The shadow size of
 * 0.6 is passed to the mob renderer base.
 */
package org.obrotec.forestcraft.client.entity.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.client.entity.model.CrocusFlowerModel;
import org.obrotec.forestcraft.entities.EntityCrocusFlower;

@OnlyIn(Dist.CLIENT)
public class CrocusFlowerRenderer extends MobRenderer<EntityCrocusFlower, CrocusFlowerModel> {
    /**
     * Every crocus flower gets this one texture; the override below returns it whatever the
     * entity's state.
     */
    protected static final ResourceLocation TEXTURE = new ResourceLocation("forestcraft","textures/entity/crocus_flower.png");

    public CrocusFlowerRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new CrocusFlowerModel(), 0.6F);
    }

    @Override
    public ResourceLocation func_110775_a(EntityCrocusFlower entity) {
        return TEXTURE;
    }
}

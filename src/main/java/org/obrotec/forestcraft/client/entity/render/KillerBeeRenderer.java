package org.obrotec.forestcraft.client.entity.render;

import net.minecraft.client.renderer.entity.BeeRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.passive.BeeEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A bee with the killer bee's skin: the killer bee and the bees a weapon fires.
 */
@OnlyIn(Dist.CLIENT)
public class KillerBeeRenderer extends BeeRenderer {
    protected static final ResourceLocation TEXTURE = new ResourceLocation("forestcraft","textures/entity/killer_bee.png");

    public KillerBeeRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    @Override
    public ResourceLocation func_110775_a(BeeEntity entity) {
        return TEXTURE;
    }
}

/*
 * Reuses the vanilla zombie renderer's model and animation but swaps the skin for the petrified
 * runestone texture.
 */
package org.obrotec.forestcraft.client.entity.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.ZombieRenderer;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class PetrifiedRunestoneZombieRenderer extends ZombieRenderer {

    protected static final ResourceLocation TEXTURE = new ResourceLocation("forestcraft","textures/entity/petrified_runestone_zombie.png");

    public PetrifiedRunestoneZombieRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    /**
     * Takes any ZombieEntity and always answers with TEXTURE, so every zombie this renderer draws
     * gets the runestone skin.
     */
    public ResourceLocation func_110775_a(ZombieEntity entity){
        return TEXTURE;
    }

}

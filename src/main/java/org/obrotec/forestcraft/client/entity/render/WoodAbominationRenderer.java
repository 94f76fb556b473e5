/*
 * Draws the wood abomination with its model, a WoodAbominationEyesLayer and one fixed texture,
 * leaving every per-frame matrix adjustment to the parent class.
 */
package org.obrotec.forestcraft.client.entity.render;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.client.entity.layer.WoodAbominationEyesLayer;
import org.obrotec.forestcraft.client.entity.model.WoodAbominationModel;
import org.obrotec.forestcraft.entities.monsters.EntityWoodAbomination;

@OnlyIn(Dist.CLIENT)
public class WoodAbominationRenderer extends MobRenderer<EntityWoodAbomination, WoodAbominationModel> {
    /**
     * Shared by all instances; func_110775_a returns it regardless of entity state.
     */
    protected static final ResourceLocation TEXTURE = new ResourceLocation("forestcraft","textures/entity/wood_abomination.png");

    public WoodAbominationRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn,new WoodAbominationModel(),0.7f);
        // The eyes layer is added here, once per renderer instance, and receives this renderer.
        this.func_177094_a(new WoodAbominationEyesLayer<>(this));
    }

    @Override
    public ResourceLocation func_110775_a(EntityWoodAbomination entity) {
        return TEXTURE;
    }
}

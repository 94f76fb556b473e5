/*
 * Draws each crocus petal as a flat sprite of an item, using the base sprite renderer.
 */
package org.obrotec.forestcraft.client.entity.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.entities.EntityCrocusPetal;

/**
 * The Crocus Flower's petal, drawn as the petal item it carries.
 */
@OnlyIn(Dist.CLIENT)
public class CrocusPetalRenderer extends SpriteRenderer<EntityCrocusPetal> {

    public CrocusPetalRenderer(EntityRendererManager renderManagerIn) {
        // The item renderer is taken from the running client instance when this renderer is built,
        // and the base class draws with it.
        super(renderManagerIn, Minecraft.func_71410_x().func_175599_af());
    }
}

/*
 * Each constant is built once, when the class first loads, by a single helper that fixes the atlas
 * and the namespace.
 */
package org.obrotec.forestcraft.client;

import net.minecraft.client.renderer.model.RenderMaterial;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The textures the item stack renderer draws its built-in models with, in the block atlas.
 */
@OnlyIn(Dist.CLIENT)
public class FCTextures {

    public static final RenderMaterial LOCATION_HONEY_KEEPER = material("entity/honey_keeper");
    public static final RenderMaterial LOCATION_ANCIENT_RUNESTONE_SHIELD = material("entity/ancient_runestone_shield");
    public static final RenderMaterial LOCATION_ELEGANT_BALOON = material("entity/elegant_baloon");

    /**
     * Pairs the block atlas with a path in the forestcraft namespace, so "entity/honey_keeper"
     * names forestcraft:entity/honey_keeper.
     */
    private static RenderMaterial material(String path) {
        return new RenderMaterial(AtlasTexture.field_110575_b, new ResourceLocation("forestcraft", path));
    }
}

// Stand-in for the host class net.minecraft.client.renderer.texture.AtlasTexture, not its code: the
// names of the texture atlases.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class AtlasTexture {

    /** the block and item atlas */
    public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
}

// Stand-in for the host class net.minecraft.client.renderer.texture.TextureAtlasSprite, not its code: a
// named region of an atlas; nothing is stitched, so the region is the whole sheet.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.util.ResourceLocation;

public class TextureAtlasSprite {

    private final ResourceLocation atlas;
    private final ResourceLocation name;
    private final float minU;
    private final float maxU;
    private final float minV;
    private final float maxV;

    public TextureAtlasSprite(ResourceLocation atlas, ResourceLocation name, float minU, float maxU, float minV, float maxV) {
        this.atlas = atlas;
        this.name = name;
        this.minU = minU;
        this.maxU = maxU;
        this.minV = minV;
        this.maxV = maxV;
    }

    public ResourceLocation func_195668_m() {
        return name;
    }

    /** a builder that maps the model's 0..1 texture coordinates into this region */
    public IVertexBuilder func_229230_a_(IVertexBuilder buffer) {
        return (x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz) ->
                buffer.func_225588_a_(x, y, z, r, g, b, a, minU + (maxU - minU) * u, minV + (maxV - minV) * v, overlay, light, nx, ny, nz);
    }
}

// Stand-in for the host class net.minecraft.client.renderer.model.RenderMaterial, not its code: a
// texture within an atlas.
package net.minecraft.client.renderer.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.ResourceLocation;

public class RenderMaterial {

    private final ResourceLocation atlasLocation;
    private final ResourceLocation textureLocation;
    private TextureAtlasSprite sprite;

    public RenderMaterial(ResourceLocation atlasLocationIn, ResourceLocation textureLocationIn) {
        this.atlasLocation = atlasLocationIn;
        this.textureLocation = textureLocationIn;
    }

    /** the atlas */
    public ResourceLocation func_229310_a_() {
        return this.atlasLocation;
    }

    /** the texture */
    public ResourceLocation func_229313_b_() {
        return this.textureLocation;
    }

    /** the sprite of the texture in the atlas */
    public TextureAtlasSprite func_229314_c_() {
        if (this.sprite == null) {
            this.sprite = new TextureAtlasSprite(atlasLocation, textureLocation, 0.0F, 1.0F, 0.0F, 1.0F);
        }
        return this.sprite;
    }
}

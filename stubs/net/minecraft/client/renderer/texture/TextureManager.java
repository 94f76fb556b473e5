// Stand-in for the host class net.minecraft.client.renderer.texture.TextureManager, not its code: loads nothing.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {

    /** bind a texture */
    public void func_110577_a(ResourceLocation resource) {
    }
}

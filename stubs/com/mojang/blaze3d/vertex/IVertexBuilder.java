// Stand-in for the host interface com.mojang.blaze3d.vertex.IVertexBuilder, not its code: receives vertices.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {

    /** One finished vertex: position, colour, texture, overlay, light and normal. */
    void func_225588_a_(float x, float y, float z, float red, float green, float blue, float alpha,
                        float texU, float texV, int overlayUV, int lightmapUV, float normalX, float normalY, float normalZ);
}

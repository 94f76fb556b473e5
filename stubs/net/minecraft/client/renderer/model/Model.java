// Stand-in for the host class net.minecraft.client.renderer.model.Model, not its code.
package net.minecraft.client.renderer.model;

import java.util.function.Function;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.ResourceLocation;

public abstract class Model {

    protected final Function<ResourceLocation, RenderType> field_228281_a_;
    public int field_78090_t = 64;
    public int field_78089_u = 32;

    public Model(Function<ResourceLocation, RenderType> renderTypeIn) {
        this.field_228281_a_ = renderTypeIn;
    }

    /** The render type this model is drawn with for a texture. */
    public final RenderType func_228282_a_(ResourceLocation location) {
        return this.field_228281_a_.apply(location);
    }

    public abstract void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha);
}

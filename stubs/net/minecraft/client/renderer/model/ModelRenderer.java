// Stand-in for the host class net.minecraft.client.renderer.model.ModelRenderer, not its code: a part
// with a pivot, rotations, boxes and child parts, rendered by walking the tree on a MatrixStack.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.util.math.vector.Vector4f;

public class ModelRenderer {

    private float textureWidth;
    private float textureHeight;
    private int textureOffsetX;
    private int textureOffsetY;
    /** pivot */
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    /** rotation about x, y, z in radians */
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    /** mirror the texture of boxes added from now on */
    public boolean field_78809_i;
    /** drawn at all */
    public boolean field_78806_j = true;
    private final List<Box> cubes = new ArrayList<>();
    private final List<ModelRenderer> children = new ArrayList<>();

    public ModelRenderer(Model model) {
        this.textureWidth = model.field_78090_t;
        this.textureHeight = model.field_78089_u;
    }

    public ModelRenderer(int textureWidthIn, int textureHeightIn, int textureOffsetXIn, int textureOffsetYIn) {
        this.textureWidth = textureWidthIn;
        this.textureHeight = textureHeightIn;
        this.textureOffsetX = textureOffsetXIn;
        this.textureOffsetY = textureOffsetYIn;
    }

    /** add a child part */
    public void func_78792_a(ModelRenderer child) {
        this.children.add(child);
    }

    /** texture offset for the boxes added next */
    public ModelRenderer func_78784_a(int x, int y) {
        this.textureOffsetX = x;
        this.textureOffsetY = y;
        return this;
    }

    /** add a box grown by delta on every side, with its own mirror flag */
    public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
        // The mirror argument is the only source of mirroring, since field_78809_i is never read
        // here, while the host class's addBox overloads without that argument take it.
        this.cubes.add(new Box(textureOffsetX, textureOffsetY, x - delta, y - delta, z - delta,
                x + width + delta, y + height + delta, z + depth + delta, mirror, textureWidth, textureHeight));
        return this;
    }

    /** take another part's rotation and pivot */
    public void func_217177_a(ModelRenderer other) {
        this.field_78795_f = other.field_78795_f;
        this.field_78796_g = other.field_78796_g;
        this.field_78808_h = other.field_78808_h;
        this.field_78800_c = other.field_78800_c;
        this.field_78797_d = other.field_78797_d;
        this.field_78798_e = other.field_78798_e;
    }

    /** set the pivot */
    public void func_78793_a(float x, float y, float z) {
        this.field_78800_c = x;
        this.field_78797_d = y;
        this.field_78798_e = z;
    }

    public void func_228308_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn) {
        this.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    public void func_228309_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        if (!this.field_78806_j || (this.cubes.isEmpty() && this.children.isEmpty())) {
            return;
        }
        matrixStackIn.func_227860_a_();
        this.func_228307_a_(matrixStackIn);
        for (Box box : this.cubes) {
            box.emit(matrixStackIn.func_227866_c_(), bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        }
        for (ModelRenderer child : this.children) {
            child.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        }
        matrixStackIn.func_227865_b_();
    }

    /** move to the pivot (in 1/16 block) and turn by z, y, x */
    public void func_228307_a_(MatrixStack matrixStackIn) {
        matrixStackIn.func_227861_a_(this.field_78800_c / 16.0F, this.field_78797_d / 16.0F, this.field_78798_e / 16.0F);
        if (this.field_78808_h != 0.0F) {
            matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229193_c_(this.field_78808_h));
        }
        if (this.field_78796_g != 0.0F) {
            matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229193_c_(this.field_78796_g));
        }
        if (this.field_78795_f != 0.0F) {
            matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229193_c_(this.field_78795_f));
        }
    }

    /** A box: six faces of four vertices each, in 1/16 block units. */
    private static final class Box {
        private final float[][] corners = new float[8][];
        private final float u0;
        private final float v0;
        private final float u1;
        private final float v1;
        private final boolean mirror;

        Box(int texX, int texY, float x0, float y0, float z0, float x1, float y1, float z1, boolean mirror, float texW, float texH) {
            for (int i = 0; i < 8; i++) {
                corners[i] = new float[]{(i & 1) == 0 ? x0 : x1, (i & 2) == 0 ? y0 : y1, (i & 4) == 0 ? z0 : z1};
            }
            this.u0 = texX / texW;
            this.v0 = texY / texH;
            // Every face maps this one rectangle, from u0,v0 to u1,v1, unlike the host class,
            // which gives each face its own part of the layout from the ungrown size; for an 8x8x8
            // box grown by 0.5 at u 32 on a 64-wide texture, u1 is (32 + 18 + 18) / 64 = 1.0625,
            // where the host layout ends at 64 / 64 = 1.0.
            this.u1 = (texX + (x1 - x0) * 2 + (z1 - z0) * 2) / texW;
            this.v1 = (texY + (y1 - y0) + (z1 - z0)) / texH;
            this.mirror = mirror;
        }

        private static final int[][] FACES = {{0, 1, 3, 2}, {4, 6, 7, 5}, {0, 4, 5, 1}, {2, 3, 7, 6}, {0, 2, 6, 4}, {1, 5, 7, 3}};
        private static final float[][] NORMALS = {{0, 0, -1}, {0, 0, 1}, {0, -1, 0}, {0, 1, 0}, {-1, 0, 0}, {1, 0, 0}};

        void emit(MatrixStack.Entry entry, IVertexBuilder buffer, int light, int overlay, float r, float g, float b, float a) {
            for (int f = 0; f < 6; f++) {
                Vector3f n = new Vector3f(NORMALS[f][0], NORMALS[f][1], NORMALS[f][2]);
                n.func_229188_a_(entry.func_227872_b_());
                for (int k = 0; k < 4; k++) {
                    float[] c = corners[FACES[f][k]];
                    Vector4f p = new Vector4f(c[0] / 16.0F, c[1] / 16.0F, c[2] / 16.0F, 1.0F);
                    p.func_229372_a_(entry.func_227870_a_());
                    float u = (k == 1 || k == 2) ^ mirror ? u1 : u0;
                    float v = k >= 2 ? v1 : v0;
                    buffer.func_225588_a_(p.func_195910_a(), p.func_195913_b(), p.func_195914_c(), r, g, b, a, u, v, overlay, light, n.func_195899_a(), n.func_195900_b(), n.func_195902_c());
                }
            }
        }
    }
}

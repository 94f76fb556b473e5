// Stand-in for the host interface net.minecraft.client.renderer.IRenderTypeBuffer, not its code.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.IVertexBuilder;

public interface IRenderTypeBuffer {

    /** The vertex sink for a render type. */
    IVertexBuilder getBuffer(RenderType type);

    /**
     * A buffer source that draws nothing: it keeps one counting builder per render type, so a
     * caller can see what was sent.
     */
    class Impl implements IRenderTypeBuffer {
        private final Map<RenderType, CountingBuilder> builders = new HashMap<>();

        @Override
        public IVertexBuilder getBuffer(RenderType type) {
            return builders.computeIfAbsent(type, t -> new CountingBuilder());
        }

        /** Vertices received for every render type so far. */
        public int vertexCount() {
            int n = 0;
            for (CountingBuilder b : builders.values()) {
                n += b.count;
            }
            return n;
        }
    }

    class CountingBuilder implements IVertexBuilder {
        public int count;

        @Override
        public void func_225588_a_(float x, float y, float z, float red, float green, float blue, float alpha,
                                   float texU, float texV, int overlayUV, int lightmapUV, float normalX, float normalY, float normalZ) {
            count++;
        }
    }
}

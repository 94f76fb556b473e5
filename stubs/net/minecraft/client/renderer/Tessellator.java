// Stand-in for the host class net.minecraft.client.renderer.Tessellator, not its code: the one buffer
// that GUI drawing goes into; it counts what was sent and draws nothing.
package net.minecraft.client.renderer;

public class Tessellator {

    private static final Tessellator INSTANCE = new Tessellator();
    private final IRenderTypeBuffer.CountingBuilder buffer = new IRenderTypeBuffer.CountingBuilder();

    public static Tessellator func_178181_a() {
        return INSTANCE;
    }

    public IRenderTypeBuffer.CountingBuilder func_178180_c() {
        return buffer;
    }
}

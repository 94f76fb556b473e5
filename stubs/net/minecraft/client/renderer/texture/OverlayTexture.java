// Stand-in for the host class net.minecraft.client.renderer.texture.OverlayTexture, not its code: packs
// the overlay coordinates (white flash, red hurt tint) into one int.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {

    /** no overlay */
    public static final int field_229196_a_ = func_229201_a_(0, 10);

    public static int func_229201_a_(int u, int v) {
        return u | v << 16;
    }

    /** overlay for a white flash amount and a hurt tint */
    public static int func_229200_a_(float whiteOverlay, boolean hurt) {
        return func_229201_a_((int) (whiteOverlay * 15.0F), hurt ? 3 : 10);
    }
}

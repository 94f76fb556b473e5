// Stand-in for the host class net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher,
// not its code: the one dispatcher tile entity renderers are made with.
package net.minecraft.client.renderer.tileentity;

public class TileEntityRendererDispatcher {

    public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
}

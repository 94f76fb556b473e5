// Stand-in for the host class net.minecraft.client.renderer.model.BakedQuad, not its code.
package net.minecraft.client.renderer.model;

public class BakedQuad {
}

// Stand-in for the host class net.minecraft.client.renderer.RenderType, not its code: a named draw
// state (and the texture it binds, if any); nothing is drawn.
package net.minecraft.client.renderer;

import java.util.Objects;

import net.minecraft.util.ResourceLocation;

public class RenderType {

    private static final RenderType SOLID = new RenderType("solid", null);
    private static final RenderType CUTOUT = new RenderType("cutout", null);
    private static final RenderType TRANSLUCENT = new RenderType("translucent", null);
    private static final RenderType LINES = new RenderType("lines", null);
    private static final RenderType GLINT = new RenderType("glint", null);

    private final String name;
    private final ResourceLocation texture;

    protected RenderType(String name, ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    public static RenderType func_228639_c_() {
        return SOLID;
    }

    public static RenderType func_228643_e_() {
        return CUTOUT;
    }

    public static RenderType func_228645_f_() {
        return TRANSLUCENT;
    }

    /** the enchantment glint */
    public static RenderType func_228653_j_() {
        return GLINT;
    }

    /** plain lines */
    public static RenderType func_228659_m_() {
        return LINES;
    }

    /** entity solid */
    public static RenderType func_228634_a_(ResourceLocation texture) {
        return new RenderType("entity_solid", texture);
    }

    /** entity cutout */
    public static RenderType func_228638_b_(ResourceLocation texture) {
        return new RenderType("entity_cutout", texture);
    }

    /** entity cutout, no culling */
    public static RenderType func_228640_c_(ResourceLocation texture) {
        return new RenderType("entity_cutout_no_cull", texture);
    }

    /** glowing eyes */
    public static RenderType func_228652_i_(ResourceLocation texture) {
        return new RenderType("eyes", texture);
    }

    /** the scrolling energy swirl of charged mobs */
    public static RenderType func_228636_a_(ResourceLocation texture, float u, float v) {
        // The u and v offsets are ignored here, unlike the game's energy swirl, which uses them to
        // scroll its texture across the model.
        return new RenderType("energy_swirl", texture);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RenderType && ((RenderType) o).name.equals(name) && Objects.equals(((RenderType) o).texture, texture);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, texture);
    }

    @Override
    public String toString() {
        return texture == null ? name : name + "[" + texture + "]";
    }
}

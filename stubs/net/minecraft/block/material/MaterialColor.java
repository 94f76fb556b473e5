// Stand-in for the host class net.minecraft.block.material.MaterialColor, not its code.
package net.minecraft.block.material;

public class MaterialColor {
    public static final MaterialColor field_151660_b = new MaterialColor(0, 0);
    public static final MaterialColor field_151673_t = new MaterialColor(18, 0xE5E533);
    public static final MaterialColor field_193562_N = new MaterialColor(1, 0x555555);
    public static final MaterialColor field_151665_m = new MaterialColor(11, 0x707070);
    public static final MaterialColor field_151669_i = new MaterialColor(7, 0x007C00);
    public static final MaterialColor field_151662_n = new MaterialColor(12, 0x4040FF);
    public final int field_76291_p;
    public final int field_76290_q;

    /**
     * Unlike Minecraft, does not record itself in a table of colours by index.
     */
    public MaterialColor(int index, int color) {
        this.field_76290_q = index;
        this.field_76291_p = color;
    }
}

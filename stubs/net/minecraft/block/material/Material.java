// Stand-in for the host class net.minecraft.block.material.Material, not its code.
package net.minecraft.block.material;

public final class Material {
    public static final Material field_151579_a = new Material(MaterialColor.field_151660_b, false, false, false, false, true);
    public static final Material field_151576_e = new Material(MaterialColor.field_151665_m, false, true, true, false, false);
    public static final Material field_151577_b = new Material(MaterialColor.field_151669_i, false, true, true, false, false);
    public static final Material field_151571_B = new Material(MaterialColor.field_151669_i, false, true, true, false, false);
    public static final Material field_151584_j = new Material(MaterialColor.field_151669_i, false, true, true, true, false);
    public static final Material field_151585_k = new Material(MaterialColor.field_151669_i, false, false, false, false, false);
    public static final Material field_151583_m = new Material(MaterialColor.field_151673_t, false, true, true, false, false);
    public static final Material field_151586_h = new Material(MaterialColor.field_151662_n, true, false, false, false, true);
    public static final Material field_151587_i = new Material(MaterialColor.field_151660_b, true, false, false, false, true);
    public static final Material field_151575_d = new Material(MaterialColor.field_151660_b, false, true, true, true, false);
    public static final Material field_151594_q = new Material(MaterialColor.field_151660_b, false, false, false, false, false);
    public static final Material field_151581_o = new Material(MaterialColor.field_151660_b, false, false, false, false, true);
    public static final Material field_151580_n = new Material(MaterialColor.field_151660_b, false, true, true, true, false);
    private final MaterialColor color;
    private final boolean liquid;
    private final boolean solid;
    private final boolean blocksMovement;
    private final boolean flammable;
    private final boolean replaceable;

    /**
     * Keeps only six properties; Minecraft's materials also carry opacity, whether a tool is
     * needed to harvest and how pistons push them, which this stub lacks.
     */
    public Material(MaterialColor color, boolean liquid, boolean solid, boolean blocksMovement, boolean flammable, boolean replaceable) {
        this.color = color;
        this.liquid = liquid;
        this.solid = solid;
        this.blocksMovement = blocksMovement;
        this.flammable = flammable;
        this.replaceable = replaceable;
    }

    public boolean func_76224_d() {
        return liquid;
    }

    public boolean func_76230_c() {
        return blocksMovement;
    }

    public boolean func_76217_h() {
        return flammable;
    }

    public boolean func_76222_j() {
        return replaceable;
    }

    public MaterialColor func_151565_r() {
        return color;
    }
}

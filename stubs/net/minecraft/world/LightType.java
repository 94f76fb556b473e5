// Stand-in for the host class net.minecraft.world.LightType, not its code.
package net.minecraft.world;

public enum LightType {
    SKY(15),
    BLOCK(0);

    public final int field_77198_c;

    LightType(int defaultLight) {
        this.field_77198_c = defaultLight;
    }
}

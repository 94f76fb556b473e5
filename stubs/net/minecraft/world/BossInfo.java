// Stand-in for the host class net.minecraft.world.BossInfo, not its code.
package net.minecraft.world;

import java.util.UUID;
import net.minecraft.util.text.ITextComponent;

/** A boss bar: its name, how full it is, and how it looks. */
public abstract class BossInfo {
    private final UUID uniqueId;
    protected ITextComponent field_186745_a;
    protected float field_186748_b;
    protected BossInfo.Color field_186749_c;
    protected BossInfo.Overlay field_186750_d;
    protected boolean field_186751_e;

    public BossInfo(UUID uniqueId, ITextComponent name, BossInfo.Color color, BossInfo.Overlay overlay) {
        this.uniqueId = uniqueId;
        this.field_186745_a = name;
        this.field_186749_c = color;
        this.field_186750_d = overlay;
        this.field_186748_b = 1.0F;
    }

    public void func_186739_a(ITextComponent name) {
        this.field_186745_a = name;
    }

    public float func_186738_f() {
        return field_186748_b;
    }

    public void func_186735_a(float percent) {
        this.field_186748_b = percent;
    }

    public enum Color {
        PINK,
        BLUE,
        RED,
        GREEN,
        YELLOW,
        PURPLE,
        WHITE
    }

    public enum Overlay {
        PROGRESS,
        NOTCHED_6,
        NOTCHED_10,
        NOTCHED_12,
        NOTCHED_20
    }
}

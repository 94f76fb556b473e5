// Stand-in for the host class net.minecraft.block.SoundType, not its code.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundType {
    public static final SoundType field_185848_a = named("field_185848_a");
    public static final SoundType field_185849_b = named("field_185849_b");
    public static final SoundType field_185850_c = named("field_185850_c");
    public static final SoundType field_185851_d = named("field_185851_d");
    public static final SoundType field_185852_e = named("field_185852_e");
    public static final SoundType field_185853_f = named("field_185853_f");
    public static final SoundType field_185854_g = named("field_185854_g");
    public static final SoundType field_222471_r = named("field_222471_r");
    public static final SoundType field_211383_n = named("field_211383_n");
    public static final SoundType field_222472_s = named("field_222472_s");
    public static final SoundType field_222474_u = named("field_222474_u");
    public static final SoundType field_235587_I_ = named("field_235587_I_");
    public static final SoundType field_235593_O_ = named("field_235593_O_");
    public static final SoundType field_235601_w_ = named("field_235601_w_");
    public final float field_185860_m;
    public final float field_185861_n;
    private final SoundEvent breakSound;
    private final SoundEvent stepSound;
    private final SoundEvent placeSound;
    private final SoundEvent hitSound;
    private final SoundEvent fallSound;

    public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
        this.field_185860_m = volume;
        this.field_185861_n = pitch;
        this.breakSound = breakSound;
        this.stepSound = stepSound;
        this.placeSound = placeSound;
        this.hitSound = hitSound;
        this.fallSound = fallSound;
    }

    /**
     * Every constant here gets volume and pitch 1 and fresh sound events named after its own
     * field, as block.<field>.break and so on, unlike Minecraft, whose constants use the game's
     * registered block sounds and do not all have volume and pitch 1.
     */
    private static SoundType named(String name) {
        return new SoundType(1.0F, 1.0F, event(name, "break"), event(name, "step"), event(name, "place"), event(name, "hit"), event(name, "fall"));
    }

    private static SoundEvent event(String name, String what) {
        return new SoundEvent(new ResourceLocation("minecraft", "block." + name + "." + what));
    }

    public float func_185843_a() {
        return field_185860_m;
    }

    public float func_185847_b() {
        return field_185861_n;
    }

    public SoundEvent func_185845_c() {
        return breakSound;
    }

    public SoundEvent func_185844_d() {
        return stepSound;
    }

    public SoundEvent func_185841_e() {
        return placeSound;
    }

    public SoundEvent func_185846_f() {
        return hitSound;
    }

    public SoundEvent func_185842_g() {
        return fallSound;
    }
}

// Stand-in for the host class net.minecraft.client.audio.LocatableSound, not its code: a sound's
// event, category, volume, position and repeat settings.
package net.minecraft.client.audio;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public abstract class LocatableSound implements ISound {

    protected final SoundEvent field_184367_a;
    protected final SoundCategory field_184368_b;
    protected float field_147662_b = 1.0F;
    protected double field_147660_d;
    protected double field_147661_e;
    protected double field_147658_f;
    protected boolean field_147659_g;
    protected int field_147665_h;
    protected ISound.AttenuationType field_147666_i = ISound.AttenuationType.LINEAR;

    protected LocatableSound(SoundEvent soundIn, SoundCategory categoryIn) {
        this.field_184367_a = soundIn;
        this.field_184368_b = categoryIn;
    }

    @Override
    public boolean func_147657_c() {
        return field_147659_g;
    }
}

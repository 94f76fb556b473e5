// Stand-in for the host class net.minecraft.client.audio.TickableSound, not its code: a sound the
// handler ticks until it reports itself done.
package net.minecraft.client.audio;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public abstract class TickableSound extends LocatableSound implements ITickableSound {

    private boolean donePlaying;

    protected TickableSound(SoundEvent soundIn, SoundCategory categoryIn) {
        super(soundIn, categoryIn);
    }

    @Override
    public boolean func_147667_k() {
        return this.donePlaying;
    }

    /** mark it finished */
    protected final void func_239509_o_() {
        this.donePlaying = true;
        this.field_147659_g = false;
    }
}

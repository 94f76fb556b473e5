// Stand-in for the host interface net.minecraft.client.audio.ITickableSound, not its code.
package net.minecraft.client.audio;

public interface ITickableSound extends ISound {

    /** finished: the handler drops it */
    boolean func_147667_k();

    /** one client tick */
    void func_73660_a();
}

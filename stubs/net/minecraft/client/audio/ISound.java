// Stand-in for the host interface net.minecraft.client.audio.ISound, not its code.
package net.minecraft.client.audio;

public interface ISound {

    /** repeats until stopped */
    boolean func_147657_c();

    enum AttenuationType {
        NONE,
        LINEAR
    }
}

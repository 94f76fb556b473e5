// Stand-in for the host interface net.minecraft.entity.IAngerable: written for this mod's callers, not the host's code.
package net.minecraft.entity;

import java.util.UUID;

/** A mob that can be angry at someone for a while. */
public interface IAngerable {
    int func_230256_F__();

    void func_230260_a__(int time);

    UUID func_230257_G__();

    void func_230259_a_(UUID target);

    void func_230258_H__();

    /** Forgets whom it was angry at and what it was after. */
    default void func_241356_K__() {
        this.func_230259_a_(null);
        this.func_230260_a__(0);
    }
}

// Stand-in for the host library class com.mojang.serialization.Codec, not its code.
package com.mojang.serialization;

import java.util.function.Supplier;

/** A named way to encode a value; the stand-in keeps the name and how to make the default. */
public interface Codec<A> {
    static <A> Codec<A> unit(Supplier<A> value) {
        return () -> value.get();
    }

    A defaultValue();
}

// Stand-in for the host library class com.mojang.datafixers.types.Type, not its code.
package com.mojang.datafixers.types;

/** A data-fixer type; the stand-in fixes no data and only names the type. */
public abstract class Type<A> {
}

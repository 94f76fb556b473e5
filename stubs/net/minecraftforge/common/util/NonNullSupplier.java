// Stand-in for the host's NonNullSupplier, written for this project; not the host's code.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullSupplier<T> {
    T get();
}

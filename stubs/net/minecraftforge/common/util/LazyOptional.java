// Stand-in for the host's LazyOptional, written for this project; not the host's code.
package net.minecraftforge.common.util;

import java.util.function.Supplier;

/** A value made on first use by its supplier, or no value at all. */
public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);

    private final NonNullSupplier<T> supplier;
    private T resolved;

    private LazyOptional(NonNullSupplier<T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) {
        return supplier == null ? empty() : new LazyOptional<>(supplier);
    }

    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty() {
        return (LazyOptional<T>) EMPTY;
    }

    /** The same value seen as another type (the caller knows what it holds). */
    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    private T value() {
        if (supplier == null) {
            return null;
        }
        if (resolved == null) {
            resolved = supplier.get();
            if (resolved == null) {
                throw new IllegalStateException("LazyOptional supplier gave null");
            }
        }
        return resolved;
    }

    public boolean isPresent() {
        return supplier != null;
    }

    public T orElse(T other) {
        T value = value();
        return value != null ? value : other;
    }

    public <X extends Throwable> T orElseThrow(Supplier<? extends X> exceptionSupplier) throws X {
        T value = value();
        if (value == null) {
            throw exceptionSupplier.get();
        }
        return value;
    }
}

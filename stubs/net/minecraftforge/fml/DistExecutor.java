// Stand-in for the host's DistExecutor, written for this project; not the host's code.
package net.minecraftforge.fml;

import java.io.Serializable;
import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

/** Runs the code meant for the physical side the game runs on. */
public final class DistExecutor {

    /** A supplier that is only touched on its side. */
    @FunctionalInterface
    public interface SafeSupplier<T> extends Supplier<T>, Serializable {
    }

    private DistExecutor() {
    }

    public static <T> T safeRunForDist(Supplier<SafeSupplier<T>> clientTarget, Supplier<SafeSupplier<T>> serverTarget) {
        return (FMLEnvironment.dist == Dist.CLIENT ? clientTarget : serverTarget).get().get();
    }
}

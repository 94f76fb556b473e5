// Stand-in for the host class net.minecraft.world.storage.DimensionSavedDataManager, not its code.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/** A world's saved data by name; the stand-in keeps it in memory for the session. */
public class DimensionSavedDataManager {
    private final Map<String, WorldSavedData> data = new HashMap<>();

    /** The data under the name, made by the factory the first time it is asked for. */
    @SuppressWarnings("unchecked")
    public <T extends WorldSavedData> T func_215752_a(Supplier<T> factory, String name) {
        return (T) data.computeIfAbsent(name, n -> factory.get());
    }
}

// Stand-in for the host's ModLoadingContext, written for this project; not the host's code.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

/** Keeps what the one loaded mod hands the host: its configs and extension points. */
public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    /** The id of the mod being loaded; set by the launcher from the @Mod annotation. */
    private String modId = "minecraft";
    private final List<ModConfig> configs = new ArrayList<>();
    private final Map<ExtensionPoint<?>, Supplier<?>> extensions = new HashMap<>();

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    public void setActiveModId(String modId) {
        this.modId = modId;
    }

    public String getActiveNamespace() {
        return modId;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        registerConfig(type, spec, modId + "-" + type.extension() + ".toml");
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        configs.add(new ModConfig(type, spec, modId, fileName));
    }

    public List<ModConfig> getConfigs() {
        return Collections.unmodifiableList(configs);
    }

    public <T> void registerExtensionPoint(ExtensionPoint<T> point, Supplier<T> extension) {
        extensions.put(point, extension);
    }

    @SuppressWarnings("unchecked")
    public <T> Optional<Supplier<T>> getExtensionPoint(ExtensionPoint<T> point) {
        return Optional.ofNullable((Supplier<T>) extensions.get(point));
    }
}

// Stand-in for the host class net.minecraft.util.registry.Registry, not its code.
package net.minecraft.util.registry;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

/** A registry of values by name. */
public class Registry<T> implements Iterable<T> {
    public static final RegistryKey<Registry<World>> field_239699_ae_ = RegistryKey.func_240904_a_(new ResourceLocation("dimension"));
    public static final RegistryKey<Registry<Biome>> field_239720_u_ = RegistryKey.func_240904_a_(new ResourceLocation("worldgen/biome"));
    private final RegistryKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> values = new LinkedHashMap<>();

    public Registry(RegistryKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public RegistryKey<? extends Registry<T>> func_243578_f() {
        return key;
    }

    public static <T> T func_218322_a(Registry<? super T> registry, ResourceLocation name, T value) {
        registry.values.put(name, value);
        return value;
    }

    public static <T> T func_218325_a(Registry<? super T> registry, String name, T value) {
        return func_218322_a(registry, new ResourceLocation(name), value);
    }

    @Nullable
    public T func_82594_a(@Nullable ResourceLocation name) {
        return values.get(name);
    }

    @Nullable
    public T func_230516_a_(@Nullable RegistryKey<T> key) {
        return key == null ? null : values.get(key.func_240901_a_());
    }

    @Nullable
    public ResourceLocation func_177774_c(T value) {
        for (Map.Entry<ResourceLocation, T> e : values.entrySet()) {
            if (e.getValue() == value) {
                return e.getKey();
            }
        }
        return null;
    }

    public boolean func_212607_c(ResourceLocation name) {
        return values.containsKey(name);
    }

    @Override
    public Iterator<T> iterator() {
        return values.values().iterator();
    }
}

// Stand-in for the host's IForgeRegistry, written for this project; not the host's code.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/** A name -> object registry of one kind of game object. */
public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> extends Iterable<V> {
    ResourceLocation getRegistryName();

    Class<V> getRegistrySuperType();

    /** Adds an object under the registry name it carries. */
    void register(V value);

    boolean containsKey(ResourceLocation key);

    /** The object registered under key, or null. */
    V getValue(ResourceLocation key);

    /** The name value is registered under, or null. */
    ResourceLocation getKey(V value);

    Set<ResourceLocation> getKeys();

    Collection<V> getValues();

    Set<Map.Entry<ResourceLocation, V>> getEntries();
}

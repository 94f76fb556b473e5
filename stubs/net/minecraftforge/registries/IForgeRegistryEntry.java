// Stand-in for the host's IForgeRegistryEntry, written for this project; not the host's code.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

/** A thing that can sit in a registry under a name. */
public interface IForgeRegistryEntry<V> {
    V setRegistryName(ResourceLocation name);

    ResourceLocation getRegistryName();
}

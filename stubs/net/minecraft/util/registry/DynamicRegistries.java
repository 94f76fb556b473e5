// Stand-in for the host class net.minecraft.util.registry.DynamicRegistries, not its code.
package net.minecraft.util.registry;

/** The registries a world's data brings; the stand-in's are the world-gen registries. */
public abstract class DynamicRegistries {
}

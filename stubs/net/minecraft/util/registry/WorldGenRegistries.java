// Stand-in for the host class net.minecraft.util.registry.WorldGenRegistries, not its code.
package net.minecraft.util.registry;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.StructureFeature;

/**
 * The game's registries come filled with its built-in entries, while these start empty.
 */
public class WorldGenRegistries {
    public static final Registry<ConfiguredFeature<?, ?>> field_243653_e = new Registry<>(RegistryKey.func_240904_a_(new ResourceLocation("worldgen/configured_feature")));
    public static final Registry<StructureFeature<?, ?>> field_243654_f = new Registry<>(RegistryKey.func_240904_a_(new ResourceLocation("worldgen/configured_structure_feature")));
    public static final Registry<Biome> field_243657_i = new Registry<>(Registry.field_239720_u_);
}

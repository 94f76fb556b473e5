/*
 * Tests whether a biome, given directly or found at a position in one of several world types, is
 * the biome named by a registry key. Every overload compares registry names, not Biome instances,
 * so two distinct objects with the same name match.
 */
package org.obrotec.forestcraft.util;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;

public class BiomeUtil {

    /**
     * Gets the biome at pos with func_226691_t_, looks the key's func_240901_a_() up in
     * ForgeRegistries.BIOMES, and compares the two registry names with equals.
     */
    public static boolean isBiome(World world, BlockPos pos, RegistryKey<Biome> biomeKey){
        Biome biome = world.func_226691_t_(pos);
        if (biome.getRegistryName().equals(ForgeRegistries.BIOMES.getValue(biomeKey.func_240901_a_()).getRegistryName())){
            return true;
        }
        return false;
    }

    /**
     * Overload for a biome already in hand; FishingHelper.SNOW uses it for its six keys.
     */
    public static boolean isBiome(Biome biome, RegistryKey<Biome> biomeKey){
        if (biome.getRegistryName().equals(ForgeRegistries.BIOMES.getValue(biomeKey.func_240901_a_()).getRegistryName())){
            return true;
        }
        return false;
    }

    /**
     * The remaining overloads repeat the same body and differ only in the type of the world
     * parameter.
     */
    public static boolean isBiome(IWorld world, BlockPos pos, RegistryKey<Biome> biomeKey){
        Biome biome = world.func_226691_t_(pos);
        if (biome.getRegistryName().equals(ForgeRegistries.BIOMES.getValue(biomeKey.func_240901_a_()).getRegistryName())){
            return true;
        }
        return false;
    }

    public static boolean isBiome(IServerWorld world, BlockPos pos, RegistryKey<Biome> biomeKey){
        Biome biome = world.func_226691_t_(pos);
        if (biome.getRegistryName().equals(ForgeRegistries.BIOMES.getValue(biomeKey.func_240901_a_()).getRegistryName())){
            return true;
        }
        return false;
    }

    public static boolean isBiome(ISeedReader world, BlockPos pos, RegistryKey<Biome> biomeKey){
        Biome biome = world.func_226691_t_(pos);
        if (biome.getRegistryName().equals(ForgeRegistries.BIOMES.getValue(biomeKey.func_240901_a_()).getRegistryName())){
            return true;
        }
        return false;
    }

}

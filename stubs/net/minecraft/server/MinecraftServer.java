// Stand-in for the host class net.minecraft.server.MinecraftServer, not its code.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import javax.annotation.Nullable;
import net.minecraft.entity.EntityClassification;
import net.minecraft.loot.LootTableManager;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeRegistry;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.registries.ForgeRegistries;

/** The server: its worlds by dimension and its loot tables. */
public class MinecraftServer {
    private final Map<RegistryKey<World>, ServerWorld> worlds = new LinkedHashMap<>();
    private final LootTableManager lootTableManager = new LootTableManager();

    /** Loads the biomes as the server does when it starts: each is posted for mods to add their features and mobs, which it keeps. */
    public MinecraftServer() {
        Objects.requireNonNull(BiomeRegistry.field_244200_a, "the plains biome");
        for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
            MobSpawnInfoBuilder spawns = new MobSpawnInfoBuilder();
            BiomeGenerationSettingsBuilder generation = new BiomeGenerationSettingsBuilder();
            MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(biome.func_201856_r(), generation, spawns));
            biome.setGeneration(generation);
            for (EntityClassification classification : EntityClassification.values()) {
                List<MobSpawnInfo.Spawners> list = biome.func_242433_b().func_242559_a(classification);
                list.clear();
                list.addAll(spawns.getSpawner(classification));
            }
        }
    }

    /**
     * The real server creates its worlds itself; this stub holds only the worlds passed to this
     * method.
     */
    public void addWorld(ServerWorld world) {
        worlds.put(world.func_234923_W_(), world);
    }

    @Nullable
    public ServerWorld func_71218_a(RegistryKey<World> dimension) {
        return worlds.get(dimension);
    }

    public ServerWorld func_241755_D_() {
        return worlds.get(World.field_234918_g_);
    }

    public Iterable<ServerWorld> func_212370_w() {
        return worlds.values();
    }

    public LootTableManager func_200249_aQ() {
        return lootTableManager;
    }
}

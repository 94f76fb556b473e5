// Stand-in for the host's MobSpawnInfoBuilder, written for this project; not the host's code.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityClassification;
import net.minecraft.world.biome.MobSpawnInfo;

/** The mobs a biome spawns, per classification, as mods add them while it loads. */
public class MobSpawnInfoBuilder {
    private final Map<EntityClassification, List<MobSpawnInfo.Spawners>> spawners = new EnumMap<>(EntityClassification.class);

    public List<MobSpawnInfo.Spawners> getSpawner(EntityClassification type) {
        return spawners.computeIfAbsent(type, k -> new ArrayList<>());
    }
}

// Stand-in for the host class net.minecraft.entity.EntitySpawnPlacementRegistry: written for this mod's callers, not the host's code.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.Heightmap;

/** The spawn rule of each mob type: where it may be placed, and the test a spot must pass. */
public class EntitySpawnPlacementRegistry {
    private static final Map<EntityType<?>, Entry> REGISTRY = new HashMap<>();

    public static <T extends MobEntity> void func_209343_a(EntityType<T> type, PlacementType placementType, Heightmap.Type heightmapType, IPlacementPredicate<T> predicate) {
        if (REGISTRY.containsKey(type)) {
            throw new IllegalStateException("Duplicate registration for type " + type.getRegistryName());
        }
        REGISTRY.put(type, new Entry(heightmapType, placementType, predicate));
    }

    public static PlacementType func_209344_a(EntityType<?> type) {
        Entry entry = REGISTRY.get(type);
        return entry == null ? PlacementType.NO_RESTRICTIONS : entry.placementType;
    }

    public static Heightmap.Type func_209342_b(EntityType<?> type) {
        Entry entry = REGISTRY.get(type);
        return entry == null ? Heightmap.Type.MOTION_BLOCKING_NO_LEAVES : entry.heightmapType;
    }

    /** Asks the type's rule about a spot; a type without a rule may spawn anywhere. */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean func_223515_a(EntityType<T> type, IServerWorld world, SpawnReason reason, BlockPos pos, Random random) {
        Entry entry = REGISTRY.get(type);
        return entry == null || ((IPlacementPredicate<T>) entry.predicate).test(type, world, reason, pos, random);
    }

    public enum PlacementType {
        ON_GROUND,
        IN_WATER,
        NO_RESTRICTIONS,
        IN_LAVA
    }

    @FunctionalInterface
    public interface IPlacementPredicate<T extends Entity> {
        boolean test(EntityType<T> type, IServerWorld world, SpawnReason reason, BlockPos pos, Random random);
    }

    static class Entry {
        final Heightmap.Type heightmapType;
        final PlacementType placementType;
        final IPlacementPredicate<?> predicate;

        Entry(Heightmap.Type heightmapType, PlacementType placementType, IPlacementPredicate<?> predicate) {
            this.heightmapType = heightmapType;
            this.placementType = placementType;
            this.predicate = predicate;
        }
    }
}

// Stand-in for the host class net.minecraft.world.biome.MobSpawnInfo, not its code.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;

/**
 * For a classification it has not seen, func_242559_a makes and keeps an empty list that callers
 * can add to, unlike the game, which returns an empty immutable list.
 */
public class MobSpawnInfo {
    private final Map<EntityClassification, List<MobSpawnInfo.Spawners>> spawners = new EnumMap<>(EntityClassification.class);

    public List<MobSpawnInfo.Spawners> func_242559_a(EntityClassification classification) {
        return spawners.computeIfAbsent(classification, c -> new ArrayList<>());
    }

    /** One kind of mob that spawns, with its weight and group size. */
    public static class Spawners {
        public final EntityType<?> field_242588_c;
        public final int field_242589_d;
        public final int field_242590_e;
        public final int field_76292_a;

        public Spawners(EntityType<?> type, int weight, int minCount, int maxCount) {
            this.field_242588_c = type;
            this.field_76292_a = weight;
            this.field_242589_d = minCount;
            this.field_242590_e = maxCount;
        }

        @Override
        public String toString() {
            return type() + "*(" + field_242589_d + "-" + field_242590_e + "):" + field_76292_a;
        }

        private Object type() {
            return field_242588_c;
        }
    }
}

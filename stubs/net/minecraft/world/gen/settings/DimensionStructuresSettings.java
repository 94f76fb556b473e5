// Stand-in for the host class net.minecraft.world.gen.settings.DimensionStructuresSettings, not its code.
package net.minecraft.world.gen.settings;

import com.google.common.collect.ImmutableMap;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.gen.feature.structure.Structure;

public class DimensionStructuresSettings {
    /** The default spacing of each structure; the mod's structures add theirs when registered. */
    public static ImmutableMap<Structure<?>, StructureSeparationSettings> field_236191_b_ = ImmutableMap.of();
    /** Each structure's spacing in this dimension; the mod's access transformer opens it. */
    public Map<Structure<?>, StructureSeparationSettings> field_236193_d_;

    public DimensionStructuresSettings(boolean withDefaults) {
        this.field_236193_d_ = new HashMap<>(withDefaults ? field_236191_b_ : ImmutableMap.of());
    }

    public DimensionStructuresSettings(Map<Structure<?>, StructureSeparationSettings> map) {
        this.field_236193_d_ = new HashMap<>(map);
    }

    public Map<Structure<?>, StructureSeparationSettings> func_236195_a_() {
        return field_236193_d_;
    }
}

// Stand-in for the host class net.minecraft.world.gen.ChunkGenerator, not its code.
package net.minecraft.world.gen;

import net.minecraft.world.gen.settings.DimensionStructuresSettings;

/** The world's generator; the stand-in generates no terrain and keeps the structure settings. */
public class ChunkGenerator {
    private final DimensionStructuresSettings settings;

    public ChunkGenerator(DimensionStructuresSettings settings) {
        this.settings = settings;
    }

    public DimensionStructuresSettings func_235957_b_() {
        return settings;
    }
}

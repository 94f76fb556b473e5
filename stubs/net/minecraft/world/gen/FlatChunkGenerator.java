// Stand-in for the host class net.minecraft.world.gen.FlatChunkGenerator, not its code.
package net.minecraft.world.gen;

import net.minecraft.world.gen.settings.DimensionStructuresSettings;

public class FlatChunkGenerator extends ChunkGenerator {
    public FlatChunkGenerator(DimensionStructuresSettings settings) {
        super(settings);
    }
}

// Stand-in for the host class net.minecraft.world.gen.feature.OreFeature, not its code.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;
import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

/** Replaces up to the config's size of blocks that its rule accepts, in a blob round the position. */
public class OreFeature extends Feature<OreFeatureConfig> {
    public OreFeature(Codec<OreFeatureConfig> codec) {
        super(codec);
    }

    @Override
    public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
        int radius = Math.max(1, (int) Math.ceil(Math.cbrt(config.field_202444_b) / 2.0D));
        int placed = 0;
        for (int i = 0; i < config.field_202444_b * 2 && placed < config.field_202444_b; i++) {
            BlockPos p = pos.func_177982_a(rand.nextInt(2 * radius + 1) - radius, rand.nextInt(2 * radius + 1) - radius, rand.nextInt(2 * radius + 1) - radius);
            if (config.field_202443_a.func_215181_a(reader.func_180495_p(p), rand)) {
                reader.func_180501_a(p, config.field_202445_c, 2);
                placed++;
            }
        }
        return placed > 0;
    }
}

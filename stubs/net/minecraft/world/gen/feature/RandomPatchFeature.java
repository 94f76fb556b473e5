// Stand-in for the host class net.minecraft.world.gen.feature.RandomPatchFeature, not its code.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;
import java.util.Random;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

/** Tries the config's number of times around the position to place its state with its placer. */
public class RandomPatchFeature extends Feature<BlockClusterFeatureConfig> {
    public RandomPatchFeature(Codec<BlockClusterFeatureConfig> codec) {
        super(codec);
    }

    @Override
    public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos pos, BlockClusterFeatureConfig config) {
        BlockState state = config.field_227289_a_.func_225574_a_(rand, pos);
        int placed = 0;
        for (int i = 0; i < config.field_227293_f_; ++i) {
            BlockPos p = pos.func_177982_a(rand.nextInt(config.field_227294_g_ + 1) - rand.nextInt(config.field_227294_g_ + 1),
                    rand.nextInt(config.field_227295_h_ + 1) - rand.nextInt(config.field_227295_h_ + 1),
                    rand.nextInt(config.field_227296_i_ + 1) - rand.nextInt(config.field_227296_i_ + 1));
            BlockState there = reader.func_180495_p(p);
            // Unlike the game, tries start at the position, not the surface, and the block below
            // is not checked against whitelist, blacklist or water.
            if ((there.func_196958_f() || config.field_227297_j_ && there.func_185904_a().func_76222_j()) && state.func_196955_c(reader, p)) {
                config.field_227290_b_.func_225567_a_(reader, p, state, rand);
                ++placed;
            }
        }
        return placed > 0;
    }
}

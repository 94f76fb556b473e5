package org.obrotec.forestcraft.world.gen;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

/**
 * Places one block's default state at the position it is given, where that spot is air and the
 * block can stand there.
 */
public class SingleBlockFeature extends Feature<NoFeatureConfig> {

    private final Supplier<? extends Block> block;

    public SingleBlockFeature(Supplier<? extends Block> block) {
        super(NoFeatureConfig.field_236558_a_);
        this.block = block;
    }

    @Override
    public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
        BlockState state = block.get().func_176223_P();
        if (world.func_175623_d(pos) && state.func_196955_c(world, pos)) {
            world.func_180501_a(pos, state, 2);
            return true;
        }
        return false;
    }
}

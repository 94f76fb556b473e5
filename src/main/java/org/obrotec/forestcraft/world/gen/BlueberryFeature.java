package org.obrotec.forestcraft.world.gen;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

import org.obrotec.forestcraft.blocks.FCBlocks;
import org.obrotec.forestcraft.util.RandomUtils;

/**
 * A blueberry bush on the surface of the column, where the bush can stand, in 1% of the tries.
 * As in SeaSpongeFeature only x and z of pos count.
 */
public class BlueberryFeature extends Feature<NoFeatureConfig> {

    public BlueberryFeature() {
        super(NoFeatureConfig.field_236558_a_);
    }

    @Override
    public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, NoFeatureConfig config) {
        BlockPos surface = new BlockPos(pos.func_177958_n(), world.func_201676_a(Heightmap.Type.WORLD_SURFACE_WG, pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p());
        BlockState bush = FCBlocks.BLUEBERRY_BUSH.get().func_176223_P();
        if (RandomUtils.doWithChance(1) && world.func_175623_d(surface) && bush.func_196955_c(world, surface)) {
            world.func_180501_a(surface, bush, 2);
            return true;
        }
        return false;
    }
}

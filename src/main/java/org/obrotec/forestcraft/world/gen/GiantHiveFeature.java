package org.obrotec.forestcraft.world.gen;

import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

import org.obrotec.forestcraft.blocks.FCBlocks;
import org.obrotec.forestcraft.util.GenerationUtils;
import org.obrotec.forestcraft.util.RandomUtils;

/**
 * A hollow ball of honey blocks dug into solid ground, with the giant hive, which wakes the Bee
 * Queen, at its heart. Two 1% rolls: BiomeGen tries it 100 times a chunk, so about one chunk in a
 * hundred has one.
 */
public class GiantHiveFeature extends Feature<NoFeatureConfig> {

    private static final int RADIUS = 6;

    public GiantHiveFeature() {
        super(NoFeatureConfig.field_236558_a_);
    }

    @Override
    public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, NoFeatureConfig config) {
        if (!RandomUtils.doWithChance(1) || !RandomUtils.doWithChance(1) || !world.func_180495_p(pos).func_200132_m()) {
            return false;
        }
        GenerationUtils.createSphere(world, Blocks.field_150350_a.func_176223_P(), pos, RADIUS, false);
        GenerationUtils.createSphere(world, Blocks.field_226907_mc_.func_176223_P(), pos, RADIUS, true);
        world.func_180501_a(pos, FCBlocks.GIANT_HIVE.get().func_176223_P(), 2);
        return true;
    }
}

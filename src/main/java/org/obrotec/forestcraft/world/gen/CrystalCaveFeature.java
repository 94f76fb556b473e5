/*
 * Carves one cave around pos each time the rolls pass. It empties a sphere and lines it with
 * pearlstone. Then it walks the sphere's bounding cube and decorates each pearlstone block it
 * finds, all through the given ISeedReader.
 */
package org.obrotec.forestcraft.world.gen;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalFaceBlock;
import net.minecraft.state.properties.AttachFace;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

import org.obrotec.forestcraft.blocks.FCBlocks;
import org.obrotec.forestcraft.config.DefaultConfig;
import org.obrotec.forestcraft.util.GenerationUtils;
import org.obrotec.forestcraft.util.RandomUtils;

/**
 * A round cave of pearlstone no higher than CRYSTAL_BIOME_HEIGHT, in 1% times CRYSTAL_BIOME_RATE%
 * of the tries: its wall is shot with gem ore and shiny pearlstone, and gem crystals stand on its
 * floor.
 */
public class CrystalCaveFeature extends Feature<NoFeatureConfig> {

    public CrystalCaveFeature() {
        super(NoFeatureConfig.field_236558_a_);
    }

    @Override
    public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, NoFeatureConfig config) {
        // The checks run left to right and stop at the first that fails, so a pos above the height
        // draws no random numbers. The two rolls are independent: a rate of 50 lets through 1% of
        // 50%, about one try in 200.
        if (pos.func_177956_o() > DefaultConfig.get(DefaultConfig.CRYSTAL_BIOME_HEIGHT) || !RandomUtils.doWithChance(1) || !RandomUtils.doWithChance(DefaultConfig.get(DefaultConfig.CRYSTAL_BIOME_RATE))) {
            return false;
        }
        int radius = RandomUtils.randomInt(5, 9);
        BlockState pearlstone = FCBlocks.PEARLSTONE.get().func_176223_P();
        // Air goes in first and pearlstone second, so wherever both calls place a block, the
        // pearlstone is what stays.
        GenerationUtils.createSphere(world, Blocks.field_150350_a.func_176223_P(), pos, radius, false);
        GenerationUtils.createSphere(world, pearlstone, pos, radius, true);
        BlockState crystal = FCBlocks.GEM_CRYSTAL.get().func_176223_P().func_206870_a(HorizontalFaceBlock.field_196366_M, AttachFace.FLOOR);
        // The cube is 2·radius+1 blocks a side (11×11×11 = 1331 positions for radius 5), so it
        // covers the whole sphere.
        for (BlockPos p : BlockPos.func_218278_a(pos.func_177982_a(-radius, -radius, -radius), pos.func_177982_a(radius, radius, radius))) {
            if (!world.func_180495_p(p).equals(pearlstone)) {
                continue;
            }
            // A pearlstone block with air above it counts as floor. It gets a crystal on top 20%
            // of the time and itself stays pearlstone. Otherwise the ore and shiny rolls follow,
            // giving floor blocks about 4% ore and 3.8% shiny, and other wall blocks 5% and 4.75%.
            if (world.func_175623_d(p.func_177984_a()) && RandomUtils.doWithChance(20)) {
                world.func_180501_a(p.func_177984_a(), crystal, 2);
            } else if (RandomUtils.doWithChance(5)) {
                world.func_180501_a(p, FCBlocks.GEM_ORE.get().func_176223_P(), 2);
            } else if (RandomUtils.doWithChance(5)) {
                world.func_180501_a(p, FCBlocks.SHINY_PEARLSTONE.get().func_176223_P(), 2);
            }
        }
        // Returns true once the cave is carved, however many blocks were decorated.
        return true;
    }
}

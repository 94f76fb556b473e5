/*
 * Block placer that spawns groups of cicada entities instead of placing a block. The position must
 * be in one of the listed biomes, pass two random checks (one set by the CICADAS_RATE config) and
 * lie above sea level. It then tries several random offsets around pos and spawns a cicada at each
 * one that is air. The state and random arguments are not used.
 */
package org.obrotec.forestcraft.world.placers;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.gen.WorldGenRegion;
import net.minecraft.world.gen.blockplacer.BlockPlacer;
import net.minecraft.world.gen.blockplacer.BlockPlacerType;

import org.obrotec.forestcraft.config.DefaultConfig;
import org.obrotec.forestcraft.entities.EntityCicada;
import org.obrotec.forestcraft.entities.FCEntities;
import org.obrotec.forestcraft.util.BiomeUtil;
import org.obrotec.forestcraft.util.RandomUtils;

public class CicadaPlacer extends BlockPlacer {

    @Override
    protected BlockPlacerType<?> func_230368_a_() {
        return BlockPlacerType.field_227259_a_;
    }

    public EntityCicada spawnCicada(BlockPos pos, IWorld world){
        // The cast requires the world to be a WorldGenRegion. The entity is created against the
        // region's underlying world, then added through the region.
        EntityCicada cicada = FCEntities.CICADA.get().func_200721_a(((WorldGenRegion) world).func_201672_e());
        cicada.func_174828_a(pos,0,0);
        world.func_217376_c(cicada);
        return cicada;
    }

    /**
     * Returns true on the first matching key; with no keys given it returns false.
     */
    private boolean isValidBiome(IWorld world, BlockPos pos, RegistryKey<Biome>... biomes){
        for (RegistryKey<Biome> b : biomes){
            if (BiomeUtil.isBiome(world,pos,b)){
                return true;
            }
        }
        return false;
    }

    @Override
    public void func_225567_a_(IWorld world, BlockPos pos, BlockState state, Random random) {
        if (!isValidBiome(world,pos, Biomes.field_76767_f,Biomes.field_185432_ad, Biomes.field_185433_ae, Biomes.field_150578_U, Biomes.field_150581_V, Biomes.field_76768_g, Biomes.field_150583_P, Biomes.field_185448_Z, Biomes.field_150582_Q, Biomes.field_185444_T)) {
            return;
        }
        if (RandomUtils.doWithChance(5) && RandomUtils.doWithChance(DefaultConfig.get(DefaultConfig.CICADAS_RATE))){
            if (pos.func_177956_o() > world.func_181545_F()) {
                // The loop bound calls randomInt again on every pass, so the number of attempts is
                // not one fixed draw.
                for (int i = 0; i < RandomUtils.randomInt(4, 7); i++) {
                    int height = RandomUtils.randomInt(0, 10);
                    int x = RandomUtils.randomInt(-5, 5);
                    int z = RandomUtils.randomInt(-5, 5);
                    // Offsets reach up to 5 blocks either way horizontally and up to 10 blocks
                    // above pos. A spot that is not air is skipped, not retried.
                    if (world.func_180495_p(pos.func_177982_a(x, height, z)).func_196958_f()) {
                        spawnCicada(pos.func_177982_a(x, height, z), world);
                    }
                }
            }
        }
    }
}

// Stand-in for the host class net.minecraft.block.Blocks, not its code.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.ResourceLocation;

/** The vanilla blocks the mod names, as plain instances named by their field. */
public class Blocks {
    /**
     * Many of these are plain Block instances sharing one material and a hardness of one, where
     * the game gives many of them their own classes, materials and strengths.
     */
    public static final Block field_150350_a = register("field_150350_a", new AirBlock(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200942_a().func_222380_e()));
    public static final Block field_150355_j = register("field_150355_j", new FlowingFluidBlock(() -> Fluids.field_204546_a, AbstractBlock.Properties.func_200945_a(Material.field_151586_h).func_200942_a().func_200943_b(100.0F).func_222380_e()));
    public static final Block field_150353_l = register("field_150353_l", new FlowingFluidBlock(() -> Fluids.field_204547_b, AbstractBlock.Properties.func_200945_a(Material.field_151587_i).func_200942_a().func_200943_b(100.0F).func_222380_e()));
    public static final Block field_150458_ak = register("field_150458_ak", new FarmlandBlock(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200944_c().func_200943_b(0.6F)));
    public static final Block field_150480_ab = register("field_150480_ab", new FireBlock(AbstractBlock.Properties.func_200945_a(Material.field_151581_o).func_200942_a().func_200946_b()));
    public static final Block field_235335_bO_ = register("field_235335_bO_", new FireBlock(AbstractBlock.Properties.func_200945_a(Material.field_151581_o).func_200942_a().func_200946_b()));
    public static final Block field_196605_bc = register("field_196605_bc", new FlowerBlock(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200946_b()));
    public static final Block field_150343_Z = register("field_150343_Z", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(1.0F)));
    public static final Block field_150348_b = register("field_150348_b", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(1.0F)));
    public static final Block field_150357_h = register("field_150357_h", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(-1.0F, 3600000.0F)));
    public static final Block field_150405_ch = register("field_150405_ch", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(1.0F)));
    public static final Block field_150403_cj = register("field_150403_cj", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(1.0F)));
    public static final Block field_150432_aD = register("field_150432_aD", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(1.0F)));
    public static final Block field_150451_bX = register("field_150451_bX", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(1.0F)));
    public static final Block field_150453_bW = register("field_150453_bW", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(1.0F)));
    public static final Block field_180401_cv = register("field_180401_cv", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(1.0F)));
    public static final Block field_185775_db = register("field_185775_db", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(1.0F)));
    public static final Block field_196611_F = register("field_196611_F", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(1.0F)));
    public static final Block field_196633_cV = register("field_196633_cV", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(1.0F)));
    public static final Block field_196677_cy = register("field_196677_cy", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(1.0F)));
    public static final Block field_205164_gk = register("field_205164_gk", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(1.0F)));
    public static final Block field_226907_mc_ = register("field_226907_mc_", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(1.0F)));
    public static final Block field_235342_mA_ = register("field_235342_mA_", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(1.0F)));
    public static final Block field_235372_ml_ = register("field_235372_ml_", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(1.0F)));
    public static final Block field_235373_mm_ = register("field_235373_mm_", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(1.0F)));
    public static final Block field_235375_mo_ = register("field_235375_mo_", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(1.0F)));
    public static final Block field_235376_mp_ = register("field_235376_mp_", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(1.0F)));
    public static final Block field_235386_mz_ = register("field_235386_mz_", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(1.0F)));
    public static final Block field_150429_aA = register("field_150429_aA", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(1.0F)));
    public static final Block field_150442_at = register("field_150442_at", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(1.0F)));
    public static final Block field_150488_af = register("field_150488_af", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(1.0F)));
    public static final Block field_150427_aO = register("field_150427_aO", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(1.0F)));
    public static final Block field_150346_d = register("field_150346_d", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200943_b(1.0F)));
    public static final Block field_150351_n = register("field_150351_n", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200943_b(1.0F)));
    public static final Block field_150354_m = register("field_150354_m", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200943_b(1.0F)));
    public static final Block field_196658_i = register("field_196658_i", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200943_b(1.0F)));
    public static final Block field_196660_k = register("field_196660_k", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200943_b(1.0F)));
    public static final Block field_196661_l = register("field_196661_l", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200943_b(1.0F)));
    public static final Block field_150391_bh = register("field_150391_bh", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200943_b(1.0F)));
    public static final Block field_150425_aM = register("field_150425_aM", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200943_b(1.0F)));
    public static final Block field_235336_cN_ = register("field_235336_cN_", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200943_b(1.0F)));
    public static final Block field_150457_bL = register("field_150457_bL", new FlowerPotBlock(null, () -> field_150350_a, AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200946_b()));

    private static Block register(String name, Block block) {
        // Each block takes its own field name as its registry path, unlike the game, whose
        // registry names are the blocks' ids, so lookups by the game's names will not find these
        // entries.
        block.setRegistryName(new ResourceLocation("minecraft", name));
        net.minecraftforge.registries.ForgeRegistries.BLOCKS.register(block);
        return block;
    }
}

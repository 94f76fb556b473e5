/*
 * Ore block built from chained Block properties with pickaxe at harvest level 1; its constructor
 * arguments match the niter ore block's exactly.
 */
package org.obrotec.forestcraft.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraftforge.common.ToolType;

public class BlockSulfurOre extends Block {
    public BlockSulfurOre() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(3).func_200947_a(SoundType.field_185851_d).func_235861_h_().harvestTool(ToolType.PICKAXE).harvestLevel(1));
    }
}

/*
 * Declares a pickaxe-harvested block with no behaviour of its own. Its property chain, including
 * func_235861_h_, is identical to those of BlockMossyPearlstone and BlockPolishedPearlstone.
 */
package org.obrotec.forestcraft.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraftforge.common.ToolType;

public class BlockPearlstone extends Block {
    public BlockPearlstone() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                .func_200943_b(1.0f)
                .func_200947_a(SoundType.field_235587_I_)
                .func_235861_h_()
                .harvestTool(ToolType.PICKAXE)
        );
    }
}

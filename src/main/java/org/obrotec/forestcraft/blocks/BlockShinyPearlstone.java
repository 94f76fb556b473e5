package org.obrotec.forestcraft.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraftforge.common.ToolType;

/**
 * Same chain as the other pearlstone blocks, plus a lambda returning 15 for every state.
 */
public class BlockShinyPearlstone extends Block {
    public BlockShinyPearlstone() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                .func_200943_b(1.0f)
                .func_200947_a(SoundType.field_235587_I_)
                .func_235861_h_()
                .harvestTool(ToolType.PICKAXE)
                .func_235838_a_(s -> 15)
        );
    }
}

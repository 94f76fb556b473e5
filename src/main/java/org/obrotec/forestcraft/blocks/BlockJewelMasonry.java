/*
 * Base masonry block whose no-argument constructor fixes its properties, including pickaxe as
 * harvest tool, so the colored masonry subclasses share them.
 */
package org.obrotec.forestcraft.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraftforge.common.ToolType;

public class BlockJewelMasonry extends Block {
    public BlockJewelMasonry() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(2F).func_200947_a(SoundType.field_185852_e).func_235861_h_().harvestTool(ToolType.PICKAXE));
    }
}

/*
 * Declares a block with no overridden behaviour. It is built entirely from its property chain,
 * which names the hoe as harvest tool and matches BlockRottenFleshBlock's chain setting for
 * setting.
 */
package org.obrotec.forestcraft.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraftforge.common.ToolType;

public class BlockLeatherBlock extends Block {
    public BlockLeatherBlock() {
        super(Properties.func_200945_a(Material.field_151577_b)
                .func_200943_b(1.0f)
                .func_200947_a(SoundType.field_222474_u)
                .harvestTool(ToolType.HOE)
        );
    }
}

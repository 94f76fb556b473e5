/*
 * Plain door that inherits all open, close and placement behaviour from DoorBlock; only its
 * properties differ.
 */
package org.obrotec.forestcraft.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.DoorBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraftforge.common.ToolType;

public class BlockAncientRunestoneDoor extends DoorBlock {

    public BlockAncientRunestoneDoor() {
        // Same material and sound as the other ancient blocks, a pickaxe as harvest tool, and the
        // last flag marks it not solid.
        super(AbstractBlock.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_193562_N).func_200948_a(50.0F, 1200.0F).func_200947_a(SoundType.field_185851_d).harvestTool(ToolType.PICKAXE).func_226896_b_());
    }
}

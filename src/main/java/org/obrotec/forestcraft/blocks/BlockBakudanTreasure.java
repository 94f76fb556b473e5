package org.obrotec.forestcraft.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.Items;

import org.obrotec.forestcraft.util.RandomUtils;

/**
 * A treasure a Bakudan's ball cracks open: EntityBakudanBall, four seconds after it lands on it,
 * breaks the block and drops randomItem().
 */
public class BlockBakudanTreasure extends Block {

    private static final Item[] TREASURE = {Items.field_151074_bl, Items.field_151074_bl, Items.field_151043_k, Items.field_151042_j, Items.field_151045_i};

    public BlockBakudanTreasure() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(3.0F, 3.0F).func_200947_a(SoundType.field_185851_d));
    }

    public static Item randomItem() {
        return TREASURE[RandomUtils.randomInt(TREASURE.length)];
    }
}

/*
 * Block item for the vanilla block field_196605_bc, stacking to 64, with no added behaviour.
 */
package org.obrotec.forestcraft.items;

import net.minecraft.block.Blocks;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;

public class ItemDandelion extends BlockItem {

    public ItemDandelion() {
        super(Blocks.field_196605_bc, new Item.Properties().func_200916_a(ItemGroup.field_78031_c).func_200917_a(64));
    }

}

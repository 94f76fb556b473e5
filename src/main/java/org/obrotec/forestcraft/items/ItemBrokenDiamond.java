/*
 * Declares an item with no behaviour of its own, placed in ItemGroup.field_78035_l.
 */
package org.obrotec.forestcraft.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;

public class ItemBrokenDiamond extends Item {

    public ItemBrokenDiamond() {
        super(new Properties().func_200916_a(ItemGroup.field_78035_l));
    }
}

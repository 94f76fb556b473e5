package org.obrotec.forestcraft.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;

/**
 * Fishing bait the fire fishing bobber looks for in the player's hands and inventory on reel-in.
 * The bait power runs 0 to 100: it is the chance, in percent, that the bait is kept rather than
 * used up.
 */
public class FCBaitItem extends Item {

    private final int baitPower;

    public FCBaitItem(int baitPower) {
        super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f));
        this.baitPower = baitPower;
    }

    public int getBaitPower() {
        return baitPower;
    }
}

package org.obrotec.forestcraft.common.items.weapons;

import net.minecraft.item.SwordItem;

import org.obrotec.forestcraft.common.items.FCItemGroups;
import org.obrotec.forestcraft.common.items.FCItemTier;

public class ItemAncestor extends SwordItem {

    /**
     * SwordItem adds the 15 to the tier's damage bonus; -3.0f is the attack speed offset.
     */
    public ItemAncestor() {
        super(FCItemTier.ANCIENT_RUNESTONE, 15, -3.0f, new Properties().func_200916_a(FCItemGroups.WEAPONS).func_200918_c(2000));
    }
}

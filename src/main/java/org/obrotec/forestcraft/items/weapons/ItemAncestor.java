/*
 * Sword on the ANCIENT_RUNESTONE tier with attack modifier 15 and speed modifier -3.0. It is
 * listed under ForestCraft.WEAPONS and is given 2000 through func_200918_c.
 */
package org.obrotec.forestcraft.items.weapons;

import net.minecraft.item.SwordItem;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.items.FCItemTier;

public class ItemAncestor extends SwordItem {

    public ItemAncestor() {
        super(FCItemTier.ANCIENT_RUNESTONE, 15, -3.0f, new Properties().func_200916_a(ForestCraft.WEAPONS).func_200918_c(2000));
    }
}

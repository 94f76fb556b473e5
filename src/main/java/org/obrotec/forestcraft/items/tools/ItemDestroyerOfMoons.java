/*
 * Pickaxe of tier COSMIC with 1 and -2.8F, stack size 1 and EPIC rarity, adding no behaviour of
 * its own.
 */
package org.obrotec.forestcraft.items.tools;

import net.minecraft.item.PickaxeItem;
import net.minecraft.item.Rarity;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.items.FCItemTier;

public class ItemDestroyerOfMoons extends PickaxeItem {

    public ItemDestroyerOfMoons() {
        super(FCItemTier.COSMIC,1,-2.8F,new Properties().func_200916_a(ForestCraft.EQUIPMENT).func_200917_a(1).func_208103_a(Rarity.EPIC));
    }
}

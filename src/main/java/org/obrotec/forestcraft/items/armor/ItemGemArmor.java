/*
 * Armor set on the GEM tier with two texture sheets and nothing else added.
 */
package org.obrotec.forestcraft.items.armor;

public class ItemGemArmor extends FCArmorSet {

    public ItemGemArmor() {
        super(FCArmorTier.GEM,"forestcraft:textures/armor/gem_armor_0.png","forestcraft:textures/armor/gem_armor_1.png");
    }

}

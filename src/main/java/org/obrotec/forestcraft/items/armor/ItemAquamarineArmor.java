/*
 * Armor set on the AQUAMARINE tier with two texture sheets and no extra tooltip or tick behaviour.
 */
package org.obrotec.forestcraft.items.armor;

public class ItemAquamarineArmor extends FCArmorSet {

    public ItemAquamarineArmor() {
        super(FCArmorTier.AQUAMARINE,"forestcraft:textures/armor/aquamarine_armor_0.png","forestcraft:textures/armor/aquamarine_armor_1.png");
    }
}

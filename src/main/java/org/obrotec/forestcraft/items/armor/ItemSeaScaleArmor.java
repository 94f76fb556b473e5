/*
 * Passes the SEA_SCALE tier and two texture paths to FCArmorSet and adds nothing else.
 */
package org.obrotec.forestcraft.items.armor;

public class ItemSeaScaleArmor extends FCArmorSet {

    public ItemSeaScaleArmor() {
        super(FCArmorTier.SEA_SCALE,"forestcraft:textures/armor/sea_scale_armor_0.png","forestcraft:textures/armor/sea_scale_armor_1.png");
    }

}

/*
 * Declares an FCEquipmentSet bound to FCItemTier.GEM, with no added behaviour.
 */
package org.obrotec.forestcraft.items.tools;

import org.obrotec.forestcraft.items.FCItemTier;

public class ItemGemEquipment extends FCEquipmentSet {

    public ItemGemEquipment() {
        super(FCItemTier.GEM);

    }
}

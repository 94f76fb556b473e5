/*
 * Builds the gem equipment set by passing the GEM tier to the shared base, with no behaviour of
 * its own.
 */
package org.obrotec.forestcraft.common.items.tools;

import org.obrotec.forestcraft.common.items.FCItemTier;

public class ItemGemEquipment extends FCEquipmentSet {

    public ItemGemEquipment(){
        super(FCItemTier.GEM);
    }

}

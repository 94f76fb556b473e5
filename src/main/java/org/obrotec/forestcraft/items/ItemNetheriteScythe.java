/*
 * Defines a scythe on FCItemTier.NETHERITE with the values 4, -2.6f and 5, using
 * FCSounds.SCYTHE_WHOOSH as its sound. All other behaviour is inherited from FCScytheItem.
 */
package org.obrotec.forestcraft.items;

import org.obrotec.forestcraft.sounds.FCSounds;

public class ItemNetheriteScythe extends FCScytheItem {

    public ItemNetheriteScythe() {
        super(FCItemTier.NETHERITE,4,-2.6f,5);
        setSound(FCSounds.SCYTHE_WHOOSH);
    }
}

/*
 * A NETHERITE-tier scythe built with 4, -2.6 and 5 that only sets the whoosh sound and otherwise
 * keeps all FCScytheItem behaviour.
 */
package org.obrotec.forestcraft.items.tools;

import org.obrotec.forestcraft.items.FCItemTier;
import org.obrotec.forestcraft.items.FCScytheItem;
import org.obrotec.forestcraft.sounds.FCSounds;

public class ItemNetheriteScythe extends FCScytheItem{

    public ItemNetheriteScythe() {
        super(FCItemTier.NETHERITE, 4, -2.6f,5);
        setSound(FCSounds.SCYTHE_WHOOSH);
    }

}

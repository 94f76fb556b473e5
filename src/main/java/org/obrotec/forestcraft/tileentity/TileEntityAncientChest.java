/*
 * A chest block entity bound to the FCTileEntities.ANCIENT_CHEST type.
 */
package org.obrotec.forestcraft.tileentity;

import net.minecraft.tileentity.ChestTileEntity;

public class TileEntityAncientChest extends ChestTileEntity {

    public TileEntityAncientChest() {
        super(FCTileEntities.ANCIENT_CHEST.get());
    }
}

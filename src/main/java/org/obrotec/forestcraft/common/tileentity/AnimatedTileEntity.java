/*
 * Abstract base for tile entities that are both IAnimated and ITickableTileEntity; it adds no
 * members and forwards only the type to TileEntity.
 */
package org.obrotec.forestcraft.common.tileentity;

import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

import org.obrotec.api.client.animator.IAnimated;

public abstract class AnimatedTileEntity extends TileEntity implements IAnimated, ITickableTileEntity {


    public AnimatedTileEntity(TileEntityType<?> tileEntityTypeIn) {
        super(tileEntityTypeIn);
    }
}

/*
 * A ticking block entity that counts its own ticks and can spawn an EntityIguanaKing at its block
 * position. func_73660_a raises the counter once per call, getTicks reads it, and spawnIguanaKing
 * builds the king, sets its rotation from the given player's yaw and adds it to the world in
 * field_145850_b.
 */
package org.obrotec.forestcraft.tileentity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.world.server.ServerWorld;

import org.obrotec.forestcraft.entities.EntityIguanaKing;
import org.obrotec.forestcraft.entities.FCEntities;

public class TileEntityIguanaKingEgg extends TileEntity implements ITickableTileEntity {

    /**
     * Starts at zero for every new instance; this class does not write it to saved data.
     */
    private long ticks = 0;

    public TileEntityIguanaKingEgg(TileEntityType<?> tileEntityTypeIn) {
        super((TileEntityType) tileEntityTypeIn);
    }

    public TileEntityIguanaKingEgg(){
        this((TileEntityType)FCTileEntities.IGUANA_KING_EGG.get());
    }

    public void spawnIguanaKing(PlayerEntity player){
        EntityIguanaKing iguanaKing = new EntityIguanaKing((EntityType)FCEntities.IGUANA_KING.get(),field_145850_b);
        // The yaw is 180 minus the player's yaw, so a player yaw of 30 gives 150, and the pitch is
        // 0.
        iguanaKing.func_174828_a(field_174879_c, 180.0F - player.field_70177_z,0);
        // Spawn setup through func_213386_a runs only in a ServerWorld; in any other world the
        // king is added without it.
        if (field_145850_b instanceof ServerWorld){
            iguanaKing.func_213386_a((ServerWorld) field_145850_b,field_145850_b.func_175649_E(field_174879_c), SpawnReason.NATURAL,null,null);
        }
        field_145850_b.func_217376_c(iguanaKing);
    }

    @Override
    public void func_73660_a() {
        ticks++;
    }

    public long getTicks(){
        return ticks;
    }

}

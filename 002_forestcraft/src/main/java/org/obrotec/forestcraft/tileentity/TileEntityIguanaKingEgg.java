/*
 * Block entity that counts ticks and can summon an EntityIguanaKing at this block's position.
 * func_73660_a adds one to ticks on each call, and getTicks reports the total. spawnIguanaKing
 * positions the boss from the player's field_70177_z, runs func_213386_a only on a ServerWorld,
 * then adds it with func_217376_c.
 */
package org.obrotec.forestcraft.tileentity;

import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.world.server.ServerWorld;

import org.obrotec.forestcraft.entities.FCEntities;
import org.obrotec.forestcraft.entities.bosses.EntityIguanaKing;

public class TileEntityIguanaKingEgg extends TileEntity implements ITickableTileEntity {

    /**
     * Starts at zero for every new instance, and only func_73660_a changes it, one step per call.
     */
    private long ticks = 0;

    public TileEntityIguanaKingEgg(TileEntityType<?> tileEntityTypeIn) {
        super(tileEntityTypeIn);
    }

    public TileEntityIguanaKingEgg() {
        this(FCTileEntities.IGUANA_KING_EGG);
    }

    public void spawnIguanaKing(PlayerEntity player){
        EntityIguanaKing beeQueen = new EntityIguanaKing(FCEntities.IGUANA_KING.get(),field_145850_b);
        beeQueen.func_174828_a(field_174879_c, 180.0F - player.field_70177_z, 0);
        if (field_145850_b instanceof ServerWorld) {
            // Skipped when field_145850_b is not a ServerWorld, but the entity is still added to
            // the world below.
            beeQueen.func_213386_a((ServerWorld) field_145850_b, field_145850_b.func_175649_E(field_174879_c), SpawnReason.NATURAL, null, null);
        }
        field_145850_b.func_217376_c(beeQueen);
    }

    @Override
    public void func_73660_a() {
        ticks++;
    }

    public long getTicks() {
        return ticks;
    }
}

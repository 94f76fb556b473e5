/*
 * Block entity for the giant hive that, on request, creates a bee queen at its own position facing
 * away from a given player, prepares it and adds it to the world with block particles. It keeps no
 * state of its own and does nothing each tick.
 */
package org.obrotec.forestcraft.tileentity;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.BlockParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.world.server.ServerWorld;

import org.obrotec.forestcraft.entities.EntityBeeQueen;
import org.obrotec.forestcraft.entities.FCEntities;

public class TileEntityGiantHive extends TileEntity implements ITickableTileEntity {

    public TileEntityGiantHive(TileEntityType<?> tileEntityTypeIn) {
        super(tileEntityTypeIn);
    }

    /**
     * Used where a no-argument constructor is needed; it takes the registered GIANT_HIVE type from
     * FCTileEntities.
     */
    public TileEntityGiantHive(){
        this(FCTileEntities.GIANT_HIVE.get());
    }

    public void spawnBeeQueen(PlayerEntity player){
        EntityBeeQueen beeQueen = new EntityBeeQueen((EntityType) FCEntities.BEEQUEEN.get(),field_145850_b);
        // The rotation is 180 degrees minus the player's field_70177_z, the field PlayerUtils.rayTrace
        // reads as yaw.
        beeQueen.func_174828_a(field_174879_c,180.0F - player.field_70177_z,0.0F);
        // The func_213386_a setup runs only on a ServerWorld, so on other worlds the queen is
        // added without it.
        if (field_145850_b instanceof ServerWorld) {
            beeQueen.func_213386_a((ServerWorld) field_145850_b, this.field_145850_b.func_175649_E(field_174879_c), SpawnReason.NATURAL, null, null);
        }
        field_145850_b.func_195589_b(new BlockParticleData(ParticleTypes.field_197611_d,Blocks.field_226907_mc_.func_176223_P()),field_174879_c.func_177958_n(),field_174879_c.func_177956_o(),field_174879_c.func_177952_p(),1,1,1);
        field_145850_b.func_195589_b(new BlockParticleData(ParticleTypes.field_197611_d,Blocks.field_226907_mc_.func_176223_P()),field_174879_c.func_177958_n(),field_174879_c.func_177956_o(),field_174879_c.func_177952_p(),1,1,1);
        // The queen is added last, after it has been positioned and, on a ServerWorld, set up.
        field_145850_b.func_217376_c(beeQueen);
    }

    @Override
    public void func_73660_a() {

    }
}

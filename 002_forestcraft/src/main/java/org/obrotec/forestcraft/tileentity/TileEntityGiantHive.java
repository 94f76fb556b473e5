/*
 * Block entity that summons an EntityBeeQueen when spawnBeeQueen is called with a player; its tick
 * hook is empty, so it keeps no state between calls. The boss is built in field_145850_b at
 * field_174879_c. func_213386_a then runs with SpawnReason.NATURAL only if the world is a
 * ServerWorld. Two identical particle bursts follow at the block coordinates, and func_217376_c
 * adds the entity last.
 */
package org.obrotec.forestcraft.tileentity;

import net.minecraft.block.Blocks;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.BlockParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.world.server.ServerWorld;

import org.obrotec.forestcraft.entities.FCEntities;
import org.obrotec.forestcraft.entities.bosses.EntityBeeQueen;

public class TileEntityGiantHive extends TileEntity implements ITickableTileEntity {


    public TileEntityGiantHive(TileEntityType<?> tileEntityTypeIn) {
        super(tileEntityTypeIn);
    }

    /**
     * The no-argument constructor ties this to FCTileEntities.GIANT_HIVE.
     */
    public TileEntityGiantHive(){
        this(FCTileEntities.GIANT_HIVE);
    }

    @Override
    public void func_73660_a() {

    }

    public void spawnBeeQueen(PlayerEntity player){
        EntityBeeQueen beeQueen = new EntityBeeQueen(FCEntities.BEEQUEEN.get(),field_145850_b);
        // The angle is 180 degrees minus the player's field_70177_z, so it depends on the player passed in.
        beeQueen.func_174828_a(field_174879_c,180.0F - player.field_70177_z, 0);
        if (field_145850_b instanceof ServerWorld) {
            // On a world that is not a ServerWorld this step is skipped, but the entity is still
            // added below.
            beeQueen.func_213386_a((ServerWorld) field_145850_b, field_145850_b.func_175649_E(field_174879_c), SpawnReason.NATURAL, null, null);
        }
        field_145850_b.func_195589_b(new BlockParticleData(ParticleTypes.field_197611_d, Blocks.field_226907_mc_.func_176223_P()), field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), 1D, 1D, 1D);
        field_145850_b.func_195589_b(new BlockParticleData(ParticleTypes.field_197611_d, Blocks.field_226907_mc_.func_176223_P()), field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), 1D, 1D, 1D);
        field_145850_b.func_217376_c(beeQueen);
    }
}

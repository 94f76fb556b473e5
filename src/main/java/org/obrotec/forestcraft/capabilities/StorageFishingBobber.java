/*
 * Saves an IFishingBobber as a compound with an optional fishing_bobber entry holding the entity's
 * own NBT. Loading needs a World to construct the entity, so readNBT does nothing. read takes the
 * world as an extra first argument instead.
 */
package org.obrotec.forestcraft.capabilities;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

import org.obrotec.forestcraft.entities.FCEntities;
import org.obrotec.forestcraft.entities.EntityFireFishingBobber;

public class StorageFishingBobber<T> implements Capability.IStorage<IFishingBobber> {

    @Nullable
    @Override
    public INBT writeNBT(Capability<IFishingBobber> capability, IFishingBobber instance, Direction side) {
        CompoundNBT nbt = new CompoundNBT();
        // With no bobber the compound stays empty, and read later turns that back into null.
        if (instance.getFishingBobber()!=null){
             nbt.func_218657_a("fishing_bobber", instance.getFishingBobber().serializeNBT());
        }
        return nbt;
    }

    @Override
    public void readNBT(Capability<IFishingBobber> capability, IFishingBobber instance, Direction side, INBT nbt) {
      //Reading needs a world, see read(...).
    }

    public void read(World world,Capability<IFishingBobber> capability, IFishingBobber instance, Direction side, INBT nbt){
        // nbt must be a CompoundNBT, as writeNBT produces, or the cast throws ClassCastException.
        CompoundNBT compoundNBT = (CompoundNBT)nbt;
        if (compoundNBT.func_74764_b("fishing_bobber")) {
            // A new entity is always built from the saved tag. For example, a compound with
            // fishing_bobber yields a fresh bobber, and an empty one sets null.
            EntityFireFishingBobber bobber = new EntityFireFishingBobber((EntityType)FCEntities.FIRE_FISHING_BOBBER.get(),world);
            bobber.deserializeNBT((CompoundNBT)compoundNBT.func_74781_a("fishing_bobber"));
            instance.setFishingBobber(bobber);
        }else{
            instance.setFishingBobber(null);
        }
    }
}

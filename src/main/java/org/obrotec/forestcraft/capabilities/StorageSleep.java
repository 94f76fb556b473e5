/*
 * Saves and loads an ISleep as a compound holding a single int under the key ticks.
 */
package org.obrotec.forestcraft.capabilities;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;

public class StorageSleep<T> implements Capability.IStorage<ISleep> {

    @Nullable
    @Override
    public INBT writeNBT(Capability<ISleep> capability, ISleep instance, Direction side) {
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74768_a("ticks",instance.getSleepingTicks());
        return nbt;
    }

    @Override
    public void readNBT(Capability<ISleep> capability, ISleep instance, Direction side, INBT nbt) {
        // The cast requires a CompoundNBT, which writeNBT always produces; any other tag throws
        // ClassCastException.
        CompoundNBT compoundNBT = (CompoundNBT)nbt;
        instance.setSleepingTicks(compoundNBT.func_74762_e("ticks"));
    }
}

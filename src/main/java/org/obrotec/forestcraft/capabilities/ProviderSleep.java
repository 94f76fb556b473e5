/*
 * Exposes one ISleep under SLEEP_CAP, answering only that capability regardless of side. It saves
 * and loads the value through the capability's registered storage.
 */
package org.obrotec.forestcraft.capabilities;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class ProviderSleep implements ICapabilitySerializable<INBT> {

    @CapabilityInject(ISleep.class)
    public static final Capability<ISleep> SLEEP_CAP = null;

    /**
     * SLEEP_CAP must already be injected when this provider is built, or the method reference
     * throws NullPointerException at construction.
     */
    private LazyOptional<ISleep> instance = LazyOptional.of(SLEEP_CAP::getDefaultInstance);

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        return cap == SLEEP_CAP ? instance.cast() : LazyOptional.empty();
    }

    @Override
    public INBT serializeNBT() {
        // Throws IllegalArgumentException if instance holds no value, here and in deserializeNBT.
        return SLEEP_CAP.getStorage().writeNBT(SLEEP_CAP, instance.orElseThrow(()->{return new IllegalArgumentException("");}), null);
    }

    @Override
    public void deserializeNBT(INBT nbt) {
        SLEEP_CAP.getStorage().readNBT(SLEEP_CAP, instance.orElseThrow(()->{return new IllegalArgumentException("");}), null, nbt);
    }
}

/*
 * Exposes one IFishingBobber under FISHING_BOBBER_CAP and saves or loads it through the
 * capability's storage. Loading bypasses readNBT and calls StorageFishingBobber.read with the
 * world from setWorld.
 */
package org.obrotec.forestcraft.capabilities;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class ProviderFishingBobber implements ICapabilitySerializable<INBT> {

    @CapabilityInject(IFishingBobber.class)
    public static final Capability<IFishingBobber> FISHING_BOBBER_CAP = null;


    /**
     * The method reference is bound when this object is built, so FISHING_BOBBER_CAP must already
     * be injected or construction throws NullPointerException.
     */
    private LazyOptional<IFishingBobber> instance = LazyOptional.of(FISHING_BOBBER_CAP::getDefaultInstance);

    private World world;

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        // Only this capability is answered, and side is ignored.
        return cap == FISHING_BOBBER_CAP ? instance.cast() : LazyOptional.empty();
    }

    @Override
    public INBT serializeNBT() {
        return FISHING_BOBBER_CAP.getStorage().writeNBT(FISHING_BOBBER_CAP, instance.orElseThrow(()->{return new IllegalArgumentException("");}), null);
    }

    /**
     * The cast requires StorageFishingBobber to be the registered storage. If setWorld was never
     * called, a null world reaches the bobber constructor.
     */
    @Override
    public void deserializeNBT(INBT nbt) {
        ((StorageFishingBobber)FISHING_BOBBER_CAP.getStorage()).read(world,FISHING_BOBBER_CAP, instance.orElseThrow(()->{return new IllegalArgumentException("");}), null, nbt);
    }

    public World getWorld() {
        return world;
    }

    public void setWorld(World world) {
        this.world = world;
    }
}

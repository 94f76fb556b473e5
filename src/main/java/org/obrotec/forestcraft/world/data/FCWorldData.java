package org.obrotec.forestcraft.world.data;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;

/**
 * The mod's saved data of a world: whether the Runestone Lord has been killed there, which the
 * ancient chest's key needs.
 */
public class FCWorldData extends WorldSavedData {

    public static final String NAME = "forestcraft";

    private boolean runestoneLordKilled;

    public FCWorldData() {
        super(NAME);
    }

    /**
     * The data of a server world, made empty the first time it is asked for.
     */
    public static FCWorldData getData(World world) {
        return ((ServerWorld) world).func_217481_x().func_215752_a(FCWorldData::new, NAME);
    }

    public boolean isRunestoneLordKilled() {
        return runestoneLordKilled;
    }

    @Override
    public void func_76184_a(CompoundNBT nbt) {
        runestoneLordKilled = nbt.func_74767_n("RunestoneLordKilled");
    }

    @Override
    public CompoundNBT func_189551_b(CompoundNBT compound) {
        compound.func_74757_a("RunestoneLordKilled", runestoneLordKilled);
        return compound;
    }
}

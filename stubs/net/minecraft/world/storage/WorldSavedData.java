// Stand-in for the host class net.minecraft.world.storage.WorldSavedData, not its code.
package net.minecraft.world.storage;

import net.minecraft.nbt.CompoundNBT;

/** Data a world keeps under a name, saved as a tag. */
public abstract class WorldSavedData {
    private final String name;
    private boolean dirty;

    public WorldSavedData(String name) {
        this.name = name;
    }

    public abstract void func_76184_a(CompoundNBT nbt);

    public abstract CompoundNBT func_189551_b(CompoundNBT compound);

    public void func_76185_a() {
        this.dirty = true;
    }
}

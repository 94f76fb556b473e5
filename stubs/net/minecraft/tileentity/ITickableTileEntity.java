// Stand-in for the host class net.minecraft.tileentity.ITickableTileEntity, not its code.
package net.minecraft.tileentity;

public interface ITickableTileEntity {
    void func_73660_a();
}

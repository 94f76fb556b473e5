// Stand-in for the host class net.minecraft.tileentity.IChestLid, not its code.
package net.minecraft.tileentity;

public interface IChestLid {
    float func_195480_a(float partialTicks);
}

// Stand-in for the host class net.minecraft.block.IWaterLoggable, not its code.
package net.minecraft.block;

public interface IWaterLoggable {
}

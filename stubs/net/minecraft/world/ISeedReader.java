// Stand-in for the host class net.minecraft.world.ISeedReader, not its code.
package net.minecraft.world;

public interface ISeedReader extends IServerWorld {
    long func_72905_C();
}

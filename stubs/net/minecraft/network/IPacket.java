// Stand-in for the host class net.minecraft.network.IPacket, not its code.
package net.minecraft.network;

/** A packet the game sends; the stand-in's packets carry their content as objects. */
public interface IPacket<T> {
}

// Stand-in for the host's NetworkDirection, written for this project; not the host's code.
package net.minecraftforge.fml.network;

/** Which way a message travels. */
public enum NetworkDirection {
    PLAY_TO_SERVER,
    PLAY_TO_CLIENT
}

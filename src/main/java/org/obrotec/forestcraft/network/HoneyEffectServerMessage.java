/*
 * A payload-free message: decode ignores the buffer and returns a fresh instance, and encode
 * writes nothing, so arrival alone counts.
 */
package org.obrotec.forestcraft.network;

import net.minecraft.network.PacketBuffer;

public class HoneyEffectServerMessage {


    public HoneyEffectServerMessage(){
    }

    public static HoneyEffectServerMessage decode(PacketBuffer packetBuffer) {
        HoneyEffectServerMessage pkt = new HoneyEffectServerMessage();
        return pkt;
    }

    public void encode(PacketBuffer packetBuffer) {

    }
}

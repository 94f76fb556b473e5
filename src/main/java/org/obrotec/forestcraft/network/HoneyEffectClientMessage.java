/*
 * An empty signal message: encode writes no bytes and decode reads none, returning a new instance
 * each time.
 */
package org.obrotec.forestcraft.network;

import net.minecraft.network.PacketBuffer;

public class HoneyEffectClientMessage{


    public HoneyEffectClientMessage(){
    }

    public static HoneyEffectClientMessage decode(PacketBuffer packetBuffer) {
        HoneyEffectClientMessage pkt = new HoneyEffectClientMessage();
        return pkt;
    }

    public void encode(PacketBuffer packetBuffer) {

    }
}

/*
 * Holds one entity ID for a client-bound message. encode writes it as a single int, and decode
 * reads it back.
 */
package org.obrotec.forestcraft.network;

import net.minecraft.network.PacketBuffer;

public class BQMusicClientMessage {

    public int entityID;

    /**
     * Starts at ID 0, which decode then overwrites.
     */
    public BQMusicClientMessage(){
        this(0);
    }

    public BQMusicClientMessage(int id){
        this.entityID = id;
    }

    public static BQMusicClientMessage decode(final PacketBuffer buffer) {
        BQMusicClientMessage msg = new BQMusicClientMessage();
        msg.entityID = buffer.readInt();
        return msg;
    }

    public void encode(final PacketBuffer buffer) {
        buffer.writeInt(entityID);
    }
}

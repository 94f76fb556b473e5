/*
 * Carries an entity ID and a dur value to the client. encode writes them as two ints in that
 * order, and decode reads them back in the same order.
 */
package org.obrotec.forestcraft.network;

import net.minecraft.network.PacketBuffer;

public class ElectroSoundClientMessage {

    public int entityID;
    public int dur;

    /**
     * Defaults to ID 0 and dur 100; decode overwrites both.
     */
    public ElectroSoundClientMessage(){
        this(0,100);
    }

    public ElectroSoundClientMessage(int id,int dur){
        this.entityID = id;
        this.dur = dur;
    }

    public static ElectroSoundClientMessage decode(final PacketBuffer buffer) {
        ElectroSoundClientMessage msg = new ElectroSoundClientMessage();
        msg.entityID = buffer.readInt();
        msg.dur = buffer.readInt();
        return msg;
    }

    public void encode(final PacketBuffer buffer) {
        buffer.writeInt(entityID);
        buffer.writeInt(dur);
    }
}

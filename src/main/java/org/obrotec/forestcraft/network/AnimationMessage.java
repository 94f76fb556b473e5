/*
 * Carries an animation command for one entity: a type, the entity's numeric ID and an animation
 * id. serialize writes these as three integers, and deserialize reads them back in the same order.
 * Handler queues work through the network context, finds the entity by ID, and calls playAnimation
 * for type 0 or stopAnimation for type 1. It does nothing for other types or when no entity is
 * found.
 */
package org.obrotec.forestcraft.network;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

import org.obrotec.forestcraft.client.animator.IAnimated;

public class AnimationMessage {

    /**
     * 0 means play and 1 means stop; the handler ignores any other value.
     */
    private int type;
    private int entityID;
    private int id;

    /**
     * Left empty so deserialize can fill the fields directly after creating the message.
     */
    public AnimationMessage(){
    }

    public AnimationMessage(int type,int entityID,int id){
        this.type = type;
        this.entityID = entityID;
        this.id = id;
    }

    /**
     * The write order type, entityID, id must match the read order in deserialize, or the fields
     * come back swapped.
     */
    public static void serialize(AnimationMessage message,PacketBuffer packetBuffer){
        packetBuffer.func_150787_b(message.type);
        packetBuffer.func_150787_b(message.entityID);
        packetBuffer.func_150787_b(message.id);
    }

    public static AnimationMessage deserialize(PacketBuffer packetBuffer){
        AnimationMessage message = new AnimationMessage();
        message.type = packetBuffer.func_150792_a();
        message.entityID = packetBuffer.func_150792_a();
        message.id = packetBuffer.func_150792_a();
        return message;
    }

    public static class Handler implements BiConsumer<AnimationMessage, Supplier<NetworkEvent.Context>>{

        @Override
        public void accept(AnimationMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
            NetworkEvent.Context context = contextSupplier.get();
            // The lookup and animation call run inside the queued task rather than directly in
            // accept.
            context.enqueueWork(()->{
                IAnimated entity = (IAnimated)Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityID);
                if (entity != null) {
                    if (message.type == 0) {
                        entity.playAnimation(message.id);
                    } else if (message.type == 1) {
                        entity.stopAnimation(message.id);
                    }
                }
            });
            // Marks the packet handled straight away, even though the queued work may not have run
            // yet.
            context.setPacketHandled(true);
        }
    }

}

/*
 * On the client's main thread, looks the server-given entity id up in the client world and starts
 * the Bee Queen effect through the shared sound manager.
 */
package org.obrotec.forestcraft.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.network.NetworkEvent;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.entities.EntityBeeQueen;

/**
 * Starts the Bee Queen's theme for the queen the server named.
 */
public class BQMusicClientMessageHandler {

    public static void onMessageReceived(final BQMusicClientMessage message, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context context = ctxSupplier.get();
        context.enqueueWork(() -> {
            Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityID);
            // An unknown id gives null, which fails instanceof, so stale or mismatched ids are
            // ignored; nothing plays while SOUND_MANAGER is unset.
            if (entity instanceof EntityBeeQueen && ForestCraft.SOUND_MANAGER != null) {
                ForestCraft.SOUND_MANAGER.playBeeQueenEffect((EntityBeeQueen) entity);
            }
        });
        context.setPacketHandled(true);
    }
}

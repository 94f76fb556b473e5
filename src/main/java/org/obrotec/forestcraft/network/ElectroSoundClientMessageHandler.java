/*
 * Looks the entity id up in the client world on the main thread and passes that entity and
 * message.dur to the sound manager's electrocution effect.
 */
package org.obrotec.forestcraft.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.fml.network.NetworkEvent;

import org.obrotec.forestcraft.ForestCraft;

/**
 * Plays the electrocution sound on the entity the server named, for the effect's duration.
 */
public class ElectroSoundClientMessageHandler {

    public static void onMessageReceived(final ElectroSoundClientMessage message, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context context = ctxSupplier.get();
        context.enqueueWork(() -> {
            Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityID);
            // Only living entities qualify; a missing id yields null and fails the instanceof
            // test, and nothing happens while SOUND_MANAGER is null.
            if (entity instanceof LivingEntity && ForestCraft.SOUND_MANAGER != null) {
                ForestCraft.SOUND_MANAGER.playElectrocutEffect((LivingEntity) entity, message.dur);
            }
        });
        context.setPacketHandled(true);
    }
}

/*
 * On the client's main thread, applies to the local player the same effect, length and amplifier
 * that HoneyServerMessageHandler applies on the server, so both sides hold the effect.
 */
package org.obrotec.forestcraft.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.fml.network.NetworkEvent;

import org.obrotec.forestcraft.util.EntityUtils;

/**
 * Gives the client's player the honey's effect while it stands in honey, as the server does.
 */
public class HoneyClientMessageHandler {

    public static void onMessageReceived(final HoneyEffectClientMessage message, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context context = ctxSupplier.get();
        context.enqueueWork(() -> {
            PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
            // The honey check is repeated on the client, so a message that arrives after the
            // player has left honey grants nothing; with no local player nothing runs.
            if (player != null && EntityUtils.isInHoney(player)) {
                // 60 ticks is three seconds at 20 ticks per second; amplifier 0 is the first
                // level.
                player.func_195064_c(new EffectInstance(Effects.field_76428_l, 60, 0));
            }
        });
        context.setPacketHandled(true);
    }
}

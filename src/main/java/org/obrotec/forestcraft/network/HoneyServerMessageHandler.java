package org.obrotec.forestcraft.network;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.fml.network.NetworkEvent;

import org.obrotec.forestcraft.util.EntityUtils;

/**
 * Gives the sending player the honey's effect (what the honey block gives: 60 ticks of
 * regeneration) while the player stands in honey.
 */
public class HoneyServerMessageHandler {

    public static void onMessageReceived(final HoneyEffectServerMessage message, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context context = ctxSupplier.get();
        ServerPlayerEntity player = context.getSender();
        context.enqueueWork(() -> {
            if (player != null && EntityUtils.isInHoney(player)) {
                player.func_195064_c(new EffectInstance(Effects.field_76428_l, 60, 0));
            }
        });
        context.setPacketHandled(true);
    }
}

package org.obrotec.forestcraft.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * The server's answer to a glue use: the glue left on the cursor. The slot itself comes back
 * through the container's own update.
 */
public class GlueClientMessageHandler {

    public static void onMessageReceived(final GlueClientMessage message, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context context = ctxSupplier.get();
        context.enqueueWork(() -> {
            PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
            if (player != null) {
                player.field_71071_by.func_70437_b(message.glue);
            }
        });
        context.setPacketHandled(true);
    }
}

package org.obrotec.forestcraft.network;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.items.FCItems;

/**
 * Applies the glue the player carries on the cursor to the slot stack the client named: a broken
 * diamond becomes a glued diamond, a damaged repairable item gets a quarter of its durability
 * back. One glue is used, and the client is told the new cursor and slot stacks.
 */
public class GlueServerMessageHandler {

    public static void onMessageReceived(final GlueServerMessage message, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context context = ctxSupplier.get();
        ServerPlayerEntity player = context.getSender();
        context.enqueueWork(() -> {
            if (player == null) {
                return;
            }
            ItemStack glue = player.field_71071_by.func_70445_o();
            if (glue.func_77973_b() != FCItems.GLUE.get()) {
                return;
            }
            for (Slot slot : player.field_71070_bA.field_75151_b) {
                ItemStack stack = slot.func_75211_c();
                if (!ItemStack.func_77989_b(stack, message.repaired)) {
                    continue;
                }
                ItemStack repaired;
                if (stack.func_77973_b() == FCItems.BROKEN_DIAMOND.get()) {
                    repaired = new ItemStack(FCItems.BROKEN_DIAMOND_GLUED.get(), stack.func_190916_E());
                } else if (stack.func_77984_f() && stack.func_77951_h()) {
                    repaired = stack.func_77946_l();
                    repaired.func_196085_b(Math.max(0, stack.func_77952_i() - stack.func_77958_k() / 4));
                } else {
                    return;
                }
                slot.func_75215_d(repaired);
                glue.func_190918_g(1);
                player.field_71071_by.func_70437_b(glue);
                ForestCraft.NETWORKS.getNetwork().send(PacketDistributor.PLAYER.with(() -> player), new GlueClientMessage(glue, repaired));
                return;
            }
        });
        context.setPacketHandled(true);
    }
}

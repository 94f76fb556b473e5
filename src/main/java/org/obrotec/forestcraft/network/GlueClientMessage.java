/*
 * Carries two item stacks, glue and repaired, to the client. encode writes glue first, then
 * repaired, and decode reads them back in that order.
 */
package org.obrotec.forestcraft.network;

import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;

public class GlueClientMessage {

    public ItemStack glue;
    public ItemStack repaired;

    /**
     * Both fields start as ItemStack.field_190927_a until decode replaces them.
     */
    public GlueClientMessage(){
        this(ItemStack.field_190927_a,ItemStack.field_190927_a);
    }

    /**
     * The bundle parameter is stored in the glue field.
     */
    public GlueClientMessage(ItemStack bundle,ItemStack repaired){
        this.glue = bundle;
        this.repaired = repaired;
    }

    public static GlueClientMessage decode(final PacketBuffer buffer) {
        GlueClientMessage msg = new GlueClientMessage();
        msg.glue = buffer.func_150791_c();
        msg.repaired = buffer.func_150791_c();
        return msg;
    }

    public void encode(final PacketBuffer buffer) {
        buffer.func_150788_a(this.glue);
        buffer.func_150788_a(this.repaired);
    }
}

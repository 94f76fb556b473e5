/*
 * Encodes a block position and then an NBT compound, and decodes them in that same order. The
 * handler queues the load onto the client's main thread with enqueueWork. It passes the compound,
 * together with the block state at that position, to the tile entity's load method. When no world
 * is loaded or no tile entity stands there, the message is dropped.
 */
package org.obrotec.forestcraft.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Carries an ancient monument's saved data (its displayed item) to the client, which loads it into
 * its copy of the tile entity at that position.
 */
public class AncientMonumentMessage {

    public BlockPos pos;
    public CompoundNBT data;

    public AncientMonumentMessage(BlockPos pos, CompoundNBT data) {
        this.pos = pos;
        this.data = data;
    }

    /**
     * This field order has to match read below; swapping one side would decode the position bytes
     * as NBT.
     */
    public static void write(AncientMonumentMessage message, PacketBuffer buffer) {
        buffer.func_179255_a(message.pos);
        buffer.func_150786_a(message.data);
    }

    public static AncientMonumentMessage read(PacketBuffer buffer) {
        return new AncientMonumentMessage(buffer.func_179259_c(), buffer.func_150793_b());
    }

    public static class Handler {
        public static void handle(AncientMonumentMessage message, Supplier<NetworkEvent.Context> ctxSupplier) {
            NetworkEvent.Context context = ctxSupplier.get();
            context.enqueueWork(() -> {
                World world = Minecraft.func_71410_x().field_71441_e;
                TileEntity tileEntity = world == null ? null : world.func_175625_s(message.pos);
                if (tileEntity != null) {
                    tileEntity.func_230337_a_(world.func_180495_p(message.pos), message.data);
                }
            });
            // Marked handled right away, before the queued work has run.
            context.setPacketHandled(true);
        }
    }
}

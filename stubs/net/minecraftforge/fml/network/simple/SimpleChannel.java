// Stand-in for the host's SimpleChannel, written for this project; not the host's code.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import launcher.Launcher;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * A channel of indexed messages. Client and server share one process here: a sent message is
 * encoded into a buffer, decoded from it and handed to its handler on the receiving side. The one
 * client is the launcher's player, so a message to the client arrives when that player is one of
 * its targets on a physical client.
 */
public class SimpleChannel {
    private final ResourceLocation name;
    private final Map<Integer, Registration<?>> byIndex = new HashMap<>();
    private final Map<Class<?>, Registration<?>> byType = new HashMap<>();

    private static final class Registration<M> {
        final int index;
        final BiConsumer<M, PacketBuffer> encoder;
        final Function<PacketBuffer, M> decoder;
        final BiConsumer<M, Supplier<NetworkEvent.Context>> handler;
        final Optional<NetworkDirection> direction;

        Registration(int index, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
                BiConsumer<M, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {
            this.index = index;
            this.encoder = encoder;
            this.decoder = decoder;
            this.handler = handler;
            this.direction = direction;
        }
    }

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, PacketBuffer> encoder,
            Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
        registerMessage(index, messageType, encoder, decoder, messageConsumer, Optional.empty());
    }

    public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, PacketBuffer> encoder,
            Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer,
            Optional<NetworkDirection> networkDirection) {
        if (index < 0 || index > 255 || byIndex.containsKey(index) || byType.containsKey(messageType)) {
            throw new IllegalArgumentException("Message " + messageType.getName() + " cannot take index " + index + " on " + name);
        }
        Registration<M> registration = new Registration<>(index, encoder, decoder, messageConsumer, networkDirection);
        byIndex.put(index, registration);
        byType.put(messageType, registration);
    }

    /** Sends a message from the client to the server, where the launcher's player is its sender. */
    public <M> void sendToServer(M message) {
        deliver(message, NetworkDirection.PLAY_TO_SERVER, Launcher.player);
    }

    /** Sends a message from the server to the target players' clients. */
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        if (FMLEnvironment.dist == Dist.CLIENT && target.getPlayers().contains(Launcher.player)) {
            deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
        }
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, NetworkDirection direction, ServerPlayerEntity sender) {
        Registration<M> out = (Registration<M>) byType.get(message.getClass());
        if (out == null) {
            throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered on " + name);
        }
        ByteBuf wire = Unpooled.buffer();
        wire.writeByte(out.index);
        PacketBuffer buffer = new PacketBuffer(wire);
        out.encoder.accept(message, buffer);

        Registration<Object> in = (Registration<Object>) byIndex.get((int) wire.readUnsignedByte());
        Object received = in.decoder.apply(buffer);
        if (in.direction.isPresent() && in.direction.get() != direction) {
            System.err.println("Dropped message " + received.getClass().getName() + " on " + name + ": it may not travel " + direction);
            return;
        }
        NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
        in.handler.accept(received, () -> context);
    }
}

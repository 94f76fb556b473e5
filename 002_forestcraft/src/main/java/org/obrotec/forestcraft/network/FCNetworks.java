/*
 * Creates one Forge SimpleChannel named forestcraft:network_channel and registers the mod's
 * messages on it when an FCNetworks is constructed. Client and server each accept a peer only when
 * its protocol string equals MESSAGE_PROTOCOL_VERSION exactly, so both sides must change that
 * constant together. Each message pairs an index with an encoder, decoder and handler. The first
 * four messages are each limited to one direction, while the animation and monument messages have
 * no direction limit.
 */
package org.obrotec.forestcraft.network;

import java.util.Optional;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class FCNetworks {

    public static final ResourceLocation NETWORK_RESOURCE_LOCATION = new ResourceLocation("forestcraft", "network_channel");
    public static final String MESSAGE_PROTOCOL_VERSION = "1.3";

    /**
     * This field initializer runs before the constructor body, so NETWORK already exists when
     * registerMessages uses it.
     */
    private final SimpleChannel NETWORK = NetworkRegistry.newSimpleChannel(NETWORK_RESOURCE_LOCATION, () -> MESSAGE_PROTOCOL_VERSION, FCNetworks::isThisProtocolAccepted, FCNetworks::isThisProtocolAccepted);
    public FCNetworks(){
        registerMessages();
    }

    public SimpleChannel getNetwork() {
        return NETWORK;
    }

    public static ResourceLocation getNetworkResourceLocation() {
        return NETWORK_RESOURCE_LOCATION;
    }

    public static String getMessageProtocolVersion() {
        return MESSAGE_PROTOCOL_VERSION;
    }

    /**
     * Serves as both the client and the server acceptance check; a null version fails because
     * equals returns false.
     */
    private static boolean isThisProtocolAccepted(final String protocolVersion) {
        return MESSAGE_PROTOCOL_VERSION.equals(protocolVersion);
    }


    /**
     * Each index must be unique on the channel; 6 is left unused here, and sender and receiver
     * must agree on every number.
     */
    private void registerMessages() {
        this.NETWORK.registerMessage(1, GlueServerMessage.class, GlueServerMessage::encode, GlueServerMessage::decode, GlueServerMessageHandler::onMessageReceived, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        this.NETWORK.registerMessage(2, GlueClientMessage.class, GlueClientMessage::encode, GlueClientMessage::decode, GlueClientMessageHandler::onMessageReceived, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        this.NETWORK.registerMessage(3, BQMusicClientMessage.class, BQMusicClientMessage::encode, BQMusicClientMessage::decode, BQMusicClientMessageHandler::onMessageReceived, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        this.NETWORK.registerMessage(4, ElectroSoundClientMessage.class, ElectroSoundClientMessage::encode, ElectroSoundClientMessage::decode, ElectroSoundClientMessageHandler::onMessageReceived, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        this.NETWORK.registerMessage(5, AnimationMessage.class, AnimationMessage::serialize, AnimationMessage::deserialize, new AnimationMessage.Handler());
        this.NETWORK.registerMessage(7, AncientMonumentMessage.class, AncientMonumentMessage::write, AncientMonumentMessage::read, AncientMonumentMessage.Handler::handle);
    }

}

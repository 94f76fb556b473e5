/*
 * Creates the mod's single SimpleChannel, named forestcraft:network_channel, and binds eight
 * message types to it with discriminators 1 to 8. The constructor builds the channel with the
 * version supplier and the exact-match acceptance test for both sides, then registers every
 * message, and getNetwork hands the channel to callers. Six registrations pin a direction, and the
 * last two leave direction unspecified.
 */
package org.obrotec.forestcraft.network;

import java.util.Optional;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class FCNetworks {

    public static final ResourceLocation NETWORK_RESOURCE_LOCATION = new ResourceLocation("forestcraft","network_channel");

    /**
     * Both peers must report exactly this string, because the same acceptance test is given for
     * the client and server checks.
     */
    public static final String MESSAGE_PROTOCOL_VERSION = "1.3";

    /**
     * Assigned once in the constructor; registerMessages reads it, so it must be set first.
     */
    private final SimpleChannel NETWORK;

    public FCNetworks() {
        NETWORK = NetworkRegistry.newSimpleChannel(getNetworkResourceLocation(),
                FCNetworks::getMessageProtocolVersion,
                FCNetworks::isThisProtocolAccepted,
                FCNetworks::isThisProtocolAccepted);

        // Must run after NETWORK is assigned, or every registerMessage call would fail on a null
        // channel.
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
     * Any string other than 1.3, including null, is refused, because equals is called on the
     * constant.
     */
    private static boolean isThisProtocolAccepted(String protocolVersion) {
        return MESSAGE_PROTOCOL_VERSION.equals(protocolVersion);
    }

    private void registerMessages() {
        // Each discriminator is unique here; both sides must register the same id for the same
        // class, or packets decode as the wrong type.
        NETWORK.registerMessage(1,
                GlueServerMessage.class,
                GlueServerMessage::encode,
                GlueServerMessage::decode,
                GlueServerMessageHandler::onMessageReceived,
                Optional.of(NetworkDirection.PLAY_TO_SERVER));
        NETWORK.registerMessage(2,
                GlueClientMessage.class,
                GlueClientMessage::encode,
                GlueClientMessage::decode,
                GlueClientMessageHandler::onMessageReceived,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        NETWORK.registerMessage(3,
                BQMusicClientMessage.class,
                BQMusicClientMessage::encode,
                BQMusicClientMessage::decode,
                BQMusicClientMessageHandler::onMessageReceived,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        NETWORK.registerMessage(4,
                ElectroSoundClientMessage.class,
                ElectroSoundClientMessage::encode,
                ElectroSoundClientMessage::decode,
                ElectroSoundClientMessageHandler::onMessageReceived,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        NETWORK.registerMessage(5,
                HoneyEffectClientMessage.class,
                HoneyEffectClientMessage::encode,
                HoneyEffectClientMessage::decode,
                HoneyClientMessageHandler::onMessageReceived,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        NETWORK.registerMessage(6,
                HoneyEffectServerMessage.class,
                HoneyEffectServerMessage::encode,
                HoneyEffectServerMessage::decode,
                HoneyServerMessageHandler::onMessageReceived,
                Optional.of(NetworkDirection.PLAY_TO_SERVER));
        // No direction is given, so this message is not limited to one direction by this
        // registration.
        NETWORK.registerMessage(7,
                AncientMonumentMessage.class,
                AncientMonumentMessage::write,
                AncientMonumentMessage::read,
                AncientMonumentMessage.Handler::handle);
        // One Handler instance is created here and receives every AnimationMessage, so any state
        // it holds is shared across all of them.
        NETWORK.registerMessage(8,
                AnimationMessage.class,
                AnimationMessage::serialize,
                AnimationMessage::deserialize,
                new AnimationMessage.Handler());
    }
}

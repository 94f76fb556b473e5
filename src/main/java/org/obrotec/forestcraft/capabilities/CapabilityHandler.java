/*
 * Forge event handler that attaches a sleep capability to every entity and a fishing bobber
 * capability to players only. It also carries the bobber reference across a player clone.
 */
package org.obrotec.forestcraft.capabilities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class CapabilityHandler {

    /**
     * These are attachment keys; the Capability objects with matching names live in
     * ProviderFishingBobber and ProviderSleep.
     */
    public static final ResourceLocation FISHING_BOBBER_CAP = new ResourceLocation("forestcraft","fishing_bobber");
    public static final ResourceLocation SLEEPING_CAP = new ResourceLocation("forestcraft","sleeping");

    @SubscribeEvent
    public void onPlayerClone(PlayerEvent.Clone event) {
        PlayerEntity player = event.getPlayer();
        // If either capability is absent, orElse yields a fresh CapabilityFishingBobber held only
        // in this method. So if the new player lacks the capability, the copied value is
        // discarded.
        IFishingBobber bobber = player.getCapability(ProviderFishingBobber.FISHING_BOBBER_CAP).orElse(new CapabilityFishingBobber());
        IFishingBobber oldBobber = event.getOriginal().getCapability(ProviderFishingBobber.FISHING_BOBBER_CAP).orElse(new CapabilityFishingBobber());
        bobber.setFishingBobber(oldBobber.getFishingBobber());
    }

    @SubscribeEvent
    public void attachCapability(AttachCapabilitiesEvent<Entity> event) {
        if (!(event.getObject() instanceof Entity)) return;
        event.addCapability(SLEEPING_CAP,new ProviderSleep());
        if (!(event.getObject() instanceof PlayerEntity)) return;
        ProviderFishingBobber fishingBobber = new ProviderFishingBobber();
        // The world is set before attaching because deserializeNBT passes it to
        // StorageFishingBobber.read to build the bobber entity.
        fishingBobber.setWorld(event.getObject().field_70170_p);
        event.addCapability(FISHING_BOBBER_CAP, fishingBobber);
    }

}

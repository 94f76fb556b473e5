package org.obrotec.forestcraft.capabilities;

import org.obrotec.forestcraft.entities.EntityFireFishingBobber;

/**
 * Plain holder for the player's cast fire fishing bobber; null while none is out.
 */
public class CapabilityFishingBobber implements IFishingBobber {

    private EntityFireFishingBobber fishingBobber;

    public void setFishingBobber(EntityFireFishingBobber fishingBobber) {
        this.fishingBobber = fishingBobber;
    }

    public EntityFireFishingBobber getFishingBobber() {
        return fishingBobber;
    }
}

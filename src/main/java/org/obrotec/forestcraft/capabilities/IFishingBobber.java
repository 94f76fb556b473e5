/*
 * Holds one EntityFireFishingBobber reference; null means none, as StorageFishingBobber writes and
 * reads it.
 */
package org.obrotec.forestcraft.capabilities;

import org.obrotec.forestcraft.entities.EntityFireFishingBobber;

public interface IFishingBobber {

    public void setFishingBobber(EntityFireFishingBobber fishingBobber);

    public EntityFireFishingBobber getFishingBobber();

}

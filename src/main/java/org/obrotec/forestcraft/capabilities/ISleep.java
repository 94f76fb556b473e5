/*
 * Gets and sets a sleeping tick count stored by StorageSleep.
 */
package org.obrotec.forestcraft.capabilities;

public interface ISleep {

    public void setSleepingTicks(int ticks);

    public int getSleepingTicks();

}

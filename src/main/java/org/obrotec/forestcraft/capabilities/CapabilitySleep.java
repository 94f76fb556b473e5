/*
 * Plain holder for a sleeping tick count, starting at zero, with no range checks.
 */
package org.obrotec.forestcraft.capabilities;

public class CapabilitySleep implements ISleep {

    private int ticks;

    public void setSleepingTicks(int ticks){
        this.ticks = ticks;
    }

    public int getSleepingTicks(){
        return ticks;
    }
}

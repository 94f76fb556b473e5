/*
 * Ping-pong counter. Each update moves the integer current up by period until it reaches max, then
 * down by period until it reaches min, then up again.
 */
package org.obrotec.forestcraft.util;

public class Range {

    private float min = 0;
    private float max = 0;
    private int current = 0;
    private float period = 1;
    private boolean reversed = false;

    public Range(float min, float max, float period) {
        this.min = min;
        this.max = max;
        this.period = period;
    }

    public void update(){
        if (!reversed) {
            // The direction flip uses a call of its own. With min 0, max 3 and period 1 the values
            // run 0,1,2,3,3,2,1,0,0,1, so each end is held for two updates.
            if (current < max){
                current = (int) (current+period);
            }else {
                reversed = true;
            }
        }else {
            if (current > min){
                current = (int) (current-period);
            }else {
                reversed = false;
            }
        }
    }

    public void setI(int current){
        this.current = current;
    }

    public int getI(){
        return this.current;
    }

    public void reverse(){
        reversed = true;
    }
}

package org.obrotec.forestcraft.client.animator;

/**
 * One running animation of an entity: the animation id, the ticks it has run and its speed.
 */
public class EntityAnimationData {

    private final int id;
    private int ticks;
    private final float speed;

    public EntityAnimationData(int id, int ticks, float speed) {
        this.id = id;
        this.ticks = ticks;
        this.speed = speed;
    }

    public int getId() {
        return id;
    }

    public int getTicks() {
        return ticks;
    }

    public void setTicks(int ticks) {
        this.ticks = ticks;
    }
}

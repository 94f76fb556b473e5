package org.obrotec.forestcraft.client.animator;

/**
 * An animation an IAnimated entity can play, known by its id: how many ticks it lasts, its speed,
 * whether it loops and which other animations it stops when it starts. The builders return this.
 */
public class Animation {

    private final int id;
    private final String name;
    private float time;
    private float speed = 1;
    private boolean loop;
    private int[] conflicts = new int[0];

    public Animation(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public Animation time(float time) {
        this.time = time;
        return this;
    }

    public Animation speed(float speed) {
        this.speed = speed;
        return this;
    }

    public Animation loop() {
        this.loop = true;
        return this;
    }

    public Animation conflict(int... ids) {
        this.conflicts = ids;
        return this;
    }

    public int getID() {
        return id;
    }

    public float getTime() {
        return time;
    }

    public float getSpeed() {
        return speed;
    }

    public boolean isLoop() {
        return loop;
    }

    public boolean isConflict() {
        return conflicts.length > 0;
    }

    public boolean isConflictsWith(int id) {
        for (int conflict : conflicts) {
            if (conflict == id) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Tick-driven scheduler. setCooldown stores a Cooldown under a random UUID, recording the tick it
 * was created and the tick it expires. tick() advances the shared counter, runs repeating
 * callbacks whenever the counter is a multiple of their interval, and removes entries that have
 * expired or been closed. A one-shot callback runs once, at removal. getCooldown reports the
 * remaining fraction of an entry's lifetime. The concurrent map allows entries to be removed
 * through the iterator while other callers add entries.
 */
package org.obrotec.forestcraft.util;

import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.util.math.MathHelper;

public class Runnables {

    private final ConcurrentHashMap<UUID, Cooldown> cooldowns = new ConcurrentHashMap<>();
    private int ticks;

    public boolean hasCooldown(UUID uuid) {
        return this.getCooldown(uuid, 0.0f) > 0.0f;
    }

    public float getCooldown(UUID uuid, float partialTicks) {
        Cooldown cooldown = this.cooldowns.get(uuid);
        if (cooldown != null) {
            float duration = cooldown.expireTicks - cooldown.createTicks;
            float remaining = cooldown.expireTicks - ((float)this.ticks + partialTicks);
            // Clamped to 0..1. For example, created at 100, expiring at 140, now 110 with
            // partialTicks 0.5 gives 29.5/40 ≈ 0.74.
            return MathHelper.func_76131_a((float)(remaining / duration), (float)0.0f, (float)1.0f);
        }
        return 0.0f;
    }

    public void tick() {
        ++this.ticks;
        if (!this.cooldowns.isEmpty()) {
            Iterator<Map.Entry<UUID, Cooldown>> iterator = this.cooldowns.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<UUID, Cooldown> entry = iterator.next();
                // Repeats align to the global counter, not to creation: an entry created at tick 7
                // with repeatTicks 5 runs at ticks 10, 15 and so on.
                if (entry.getValue().repeating && ticks % entry.getValue().repeatTicks == 0) {
                    entry.getValue().runnable.run(entry.getValue());
                }
                // Entries stay until the counter reaches expireTicks or close() is called.
                // Repeating entries get no extra call on removal, while one-shot entries run here,
                // even when closed early.
                if (entry.getValue().expireTicks > this.ticks && !entry.getValue().closed) continue;
                if (!entry.getValue().repeating) {
                    entry.getValue().runnable.run(entry.getValue());
                }
                iterator.remove();
            }
        }
    }

    public void setCooldown(CRunnable runnable, int ticks) {
        // Example: called with ticks 20 when the counter is 100, the callback runs on the tick
        // that brings the counter to 120.
        this.cooldowns.put(UUID.randomUUID(), new Cooldown(runnable, this.ticks, this.ticks + ticks));
    }

    public void setCooldown(CRunnable runnable, int repeatTicks, int ticks) {
        Cooldown cooldown = new Cooldown(runnable, this.ticks, this.ticks + ticks);
        cooldown.repeating = true;
        cooldown.repeatTicks = repeatTicks;
        this.cooldowns.put(UUID.randomUUID(), cooldown);
    }

    /**
     * An inner class tied to its Runnables instance. close() lets a callback end its own entry,
     * and removal happens on the next tick.
     */
    public class Cooldown {
        private final int createTicks;
        private final int expireTicks;
        private final CRunnable runnable;
        private boolean repeating;
        private boolean closed;
        private int repeatTicks = 0;

        public Cooldown(CRunnable runnable, int createTicksIn, int expireTicksIn) {
            this.createTicks = createTicksIn;
            this.expireTicks = expireTicksIn;
            this.runnable = runnable;
        }
        public void close(){
            this.closed = true;
        }

    }

    /**
     * Subclasses override run. They receive their own Cooldown, so they can call close() on it.
     */
    public static class CRunnable {
        public void run(Cooldown cooldown){
        }

    }
}

// Stand-in for the host class net.minecraft.util.CooldownTracker: written for this mod's callers, not the host's code.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

/** A player's item cooldowns: an item on cooldown can't be used until its ticks have passed. */
public class CooldownTracker {
    private final Map<Item, Cooldown> cooldowns = new HashMap<>();
    private int ticks;

    public boolean func_185141_a(Item item) {
        return this.func_185143_a(item, 0.0F) > 0.0F;
    }

    /** The share of the cooldown still to go, from 1 just after it was set down to 0. */
    public float func_185143_a(Item item, float partialTicks) {
        Cooldown cooldown = this.cooldowns.get(item);
        if (cooldown == null) {
            return 0.0F;
        }
        float total = (float) (cooldown.expireTicks - cooldown.createTicks);
        float left = (float) cooldown.expireTicks - ((float) this.ticks + partialTicks);
        return Math.max(0.0F, Math.min(1.0F, left / total));
    }

    public void func_185144_a() {
        ++this.ticks;
        this.cooldowns.entrySet().removeIf(e -> e.getValue().expireTicks <= this.ticks);
    }

    public void func_185145_a(Item item, int ticks) {
        if (ticks > 0) {
            this.cooldowns.put(item, new Cooldown(this.ticks, this.ticks + ticks));
        } else {
            this.func_185142_b(item);
        }
    }

    public void func_185142_b(Item item) {
        this.cooldowns.remove(item);
    }

    static class Cooldown {
        final int createTicks;
        final int expireTicks;

        Cooldown(int createTicks, int expireTicks) {
            this.createTicks = createTicks;
            this.expireTicks = expireTicks;
        }
    }
}

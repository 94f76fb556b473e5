// Stand-in for the host class net.minecraft.item.Food, not its code.
package net.minecraft.item;

import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.potion.EffectInstance;

public class Food {
    private final int value;
    private final float saturation;
    private final boolean meat;
    private final boolean canEatWhenFull;
    private final boolean fastToEat;
    private final List<Pair<Supplier<EffectInstance>, Float>> effects;

    private Food(Food.Builder b) {
        this.value = b.value;
        this.saturation = b.saturation;
        this.meat = b.meat;
        this.canEatWhenFull = b.alwaysEdible;
        this.fastToEat = b.fastToEat;
        this.effects = b.effects;
    }

    public int func_221466_a() {
        return value;
    }

    public float func_221469_b() {
        return saturation;
    }

    public boolean func_221467_c() {
        return meat;
    }

    public boolean func_221468_d() {
        return canEatWhenFull;
    }

    public boolean func_221465_e() {
        return fastToEat;
    }

    /** Each effect a meal gives, with the chance it is given. */
    public List<Pair<EffectInstance, Float>> func_221464_f() {
        List<Pair<EffectInstance, Float>> list = new ArrayList<>();
        for (Pair<Supplier<EffectInstance>, Float> p : effects) {
            list.add(Pair.of(p.getFirst() == null ? null : p.getFirst().get(), p.getSecond()));
        }
        return list;
    }

    public static class Builder {
        private int value;
        private float saturation;
        private boolean meat;
        private boolean alwaysEdible;
        private boolean fastToEat;
        private final List<Pair<Supplier<EffectInstance>, Float>> effects = new ArrayList<>();

        public Food.Builder func_221456_a(int value) {
            this.value = value;
            return this;
        }

        public Food.Builder func_221454_a(float saturation) {
            this.saturation = saturation;
            return this;
        }

        public Food.Builder func_221451_a() {
            this.meat = true;
            return this;
        }

        public Food.Builder func_221455_b() {
            this.alwaysEdible = true;
            return this;
        }

        public Food.Builder func_221457_c() {
            this.fastToEat = true;
            return this;
        }

        public Food.Builder effect(Supplier<EffectInstance> effect, float probability) {
            this.effects.add(Pair.of(effect, probability));
            return this;
        }

        public Food.Builder func_221452_a(EffectInstance effect, float probability) {
            return effect(() -> effect, probability);
        }

        public Food func_221453_d() {
            return new Food(this);
        }
    }
}

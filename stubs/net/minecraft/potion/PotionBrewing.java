// Stand-in for the host class net.minecraft.potion.PotionBrewing: written for this mod's callers, not the host's code.
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** The brewing recipes: an input potion, an ingredient item and the potion they make. */
public class PotionBrewing {
    private static final List<Mix> POTION_TYPE_CONVERSIONS = new ArrayList<>();

    /** Adds one brewing step. */
    public static void func_193357_a(Potion input, Item reagent, Potion output) {
        POTION_TYPE_CONVERSIONS.add(new Mix(input, reagent, output));
    }

    /** Whether the ingredient turns a potion into another one. */
    public static boolean func_185208_a(ItemStack input, ItemStack reagent) {
        Potion potion = PotionUtils.func_185191_c(input);
        for (Mix mix : POTION_TYPE_CONVERSIONS) {
            if (mix.input == potion && mix.reagent == reagent.func_77973_b()) {
                return true;
            }
        }
        return false;
    }

    public static boolean func_185205_a(ItemStack reagent) {
        for (Mix mix : POTION_TYPE_CONVERSIONS) {
            if (mix.reagent == reagent.func_77973_b()) {
                return true;
            }
        }
        return false;
    }

    /** Brews: the potion stack with the ingredient's output potion, or the potion stack itself if no step fits. */
    public static ItemStack func_185212_d(ItemStack reagent, ItemStack potionIn) {
        if (!potionIn.func_190926_b()) {
            Potion potion = PotionUtils.func_185191_c(potionIn);
            for (Mix mix : POTION_TYPE_CONVERSIONS) {
                if (mix.input == potion && mix.reagent == reagent.func_77973_b()) {
                    return PotionUtils.func_185188_a(new ItemStack(potionIn.func_77973_b()), mix.output);
                }
            }
        }
        return potionIn;
    }

    static class Mix {
        final Potion input;
        final Item reagent;
        final Potion output;

        Mix(Potion input, Item reagent, Potion output) {
            this.input = input;
            this.reagent = reagent;
            this.output = output;
        }
    }
}

// Stand-in for the host class net.minecraft.loot.LootTable, not its code.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** A table of pools; each pool rolls a number of times and picks one entry by weight, luck added to each weight's quality. */
public class LootTable {
    public static final LootTable field_186464_a = new LootTable(new ArrayList<>());
    private final List<Pool> pools;

    LootTable(List<Pool> pools) {
        this.pools = pools;
    }

    public List<ItemStack> func_216113_a(LootContext context) {
        List<ItemStack> out = new ArrayList<>();
        for (Pool pool : pools) {
            pool.roll(context, out);
        }
        return out;
    }

    static class Pool {
        private final int rolls;
        private final List<Supplier<Item>> items = new ArrayList<>();
        private final List<Integer> weights = new ArrayList<>();
        private final List<Integer> qualities = new ArrayList<>();

        Pool(int rolls) {
            this.rolls = rolls;
        }

        Pool add(Supplier<Item> item, int weight, int quality) {
            items.add(item);
            weights.add(weight);
            qualities.add(quality);
            return this;
        }

        void roll(LootContext context, List<ItemStack> out) {
            for (int r = 0; r < rolls; r++) {
                int total = 0;
                int[] w = new int[items.size()];
                for (int i = 0; i < w.length; i++) {
                    w[i] = Math.max(0, (int) Math.floor(weights.get(i) + qualities.get(i) * context.func_186491_f()));
                    total += w[i];
                }
                if (total <= 0) {
                    continue;
                }
                // Draws from the random even when only one entry has weight; the game's pool gives
                // that entry without a draw, so later seeded rolls differ from the game's.
                int pick = context.func_216032_b().nextInt(total);
                for (int i = 0; i < w.length; i++) {
                    pick -= w[i];
                    if (pick < 0) {
                        out.add(new ItemStack(items.get(i).get()));
                        break;
                    }
                }
            }
        }
    }
}

/*
 * Weighted item drop table. Each entry pairs an integer weight with an item supplier, and the
 * entries are kept sorted by weight. randomDrop rolls each entry in turn until one roll succeeds.
 */
package org.obrotec.forestcraft.util;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.function.Supplier;

import net.minecraft.item.Item;

public class CustomLootTable {

    private final LinkedList<Pair<Integer, Supplier<Item>>> table = new LinkedList<>();

    public CustomLootTable(Pair<Integer, Supplier<Item>>... pairs) {
        Collections.addAll(this.table, pairs);
        // The ascending sort means lower weights are rolled first, so they get the first chance to
        // win.
        this.table.sort(Comparator.comparing(Pair::getKey));
    }

    public static CustomLootTable create(Pair<Integer, Supplier<Item>>... pairs) {
        return new CustomLootTable(pairs);
    }

    public Item randomDrop() {
        for (Pair<Integer, Supplier<Item>> entry : table) {
            // Each roll adds a fresh randomInt(1,5) to the entry's weight before the chance check.
            if (RandomUtils.doWithChance(entry.getKey() + RandomUtils.randomInt(1,5))){
                return entry.getValue().get();
            }
        }
        // When no entry passes, the whole pass repeats recursively until one does.
        return randomDrop();
    }
}

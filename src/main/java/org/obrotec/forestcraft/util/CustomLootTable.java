/*
 * Weighted item picker. Each entry pairs an Integer chance with an item supplier, and the entries
 * are sorted by chance when the table is built. randomDrop rolls the entries in that order until
 * one passes.
 */
package org.obrotec.forestcraft.util;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.function.Supplier;

import net.minecraft.item.Item;

public class CustomLootTable {

    private final LinkedList<Pair<Integer,Supplier<Item>>> table = new LinkedList<>();

    public CustomLootTable(Pair<Integer,Supplier<Item>>... array){
        Collections.addAll(table,array);
        // Ascending order means the lowest-chance entries are rolled first.
        table.sort(Comparator.comparing(Pair::getKey));
    }


    public static CustomLootTable create(Pair<Integer,Supplier<Item>>... array){
        return new CustomLootTable(array);
    }

    /**
     * Only the winning entry's supplier is invoked, so each call creates or fetches just one item.
     */
    public Item randomDrop(){
        for (Pair<Integer,Supplier<Item>> entry : table){
            if (RandomUtils.doWithChance(entry.getKey())){
                return entry.getValue().get();
            }
        }
        // no entry passed its chance roll, so roll again
        return randomDrop();
    }

}

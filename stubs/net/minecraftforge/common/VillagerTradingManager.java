// Stand-in for the host's VillagerTradingManager, written for this project; not the host's code.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.event.village.WandererTradesEvent;

/**
 * When the server starts, offers the game's trade lists to the mods (VillagerTradesEvent per
 * profession, WandererTradesEvent) and writes the lists they leave back into the game's tables.
 */
public class VillagerTradingManager {

    public static void loadTrades() {
        Int2ObjectMap<VillagerTrades.ITrade[]> wanderer = VillagerTrades.field_221240_b;
        List<VillagerTrades.ITrade> generic = listOf(wanderer.get(1));
        List<VillagerTrades.ITrade> rare = listOf(wanderer.get(2));
        MinecraftForge.EVENT_BUS.post(new WandererTradesEvent(generic, rare));
        wanderer.put(1, generic.toArray(new VillagerTrades.ITrade[0]));
        wanderer.put(2, rare.toArray(new VillagerTrades.ITrade[0]));

        for (Map.Entry<VillagerProfession, Int2ObjectMap<VillagerTrades.ITrade[]>> e : VillagerTrades.field_221239_a.entrySet()) {
            Int2ObjectMap<List<VillagerTrades.ITrade>> trades = new Int2ObjectOpenHashMap<>();
            for (int level = 1; level <= 5; level++) {
                trades.put(level, listOf(e.getValue().get(level)));
            }
            MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(trades, e.getKey()));
            for (int level = 1; level <= 5; level++) {
                e.getValue().put(level, trades.get(level).toArray(new VillagerTrades.ITrade[0]));
            }
        }
    }

    private static List<VillagerTrades.ITrade> listOf(VillagerTrades.ITrade[] trades) {
        return trades == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(trades));
    }
}

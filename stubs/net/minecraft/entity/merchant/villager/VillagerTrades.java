// Stand-in for the host class net.minecraft.entity.merchant.villager.VillagerTrades: written for this mod's callers, not the host's code.
package net.minecraft.entity.merchant.villager;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import net.minecraft.entity.Entity;
import net.minecraft.item.MerchantOffer;

/**
 * The trade tables: per profession, the trades offered at each level (1 to 5); and the wandering
 * trader's common (1) and rare (2) trades. The stand-in's own tables start empty; mods fill them
 * through Forge's trade events.
 */
public class VillagerTrades {
    public static final Map<VillagerProfession, Int2ObjectMap<ITrade[]>> field_221239_a = new LinkedHashMap<>();
    public static final Int2ObjectMap<ITrade[]> field_221240_b = new Int2ObjectOpenHashMap<>();

    static {
        Int2ObjectMap<ITrade[]> fisherman = new Int2ObjectOpenHashMap<>();
        for (int level = 1; level <= 5; level++) {
            fisherman.put(level, new ITrade[0]);
        }
        field_221239_a.put(VillagerProfession.field_221157_g, fisherman);
        field_221240_b.put(1, new ITrade[0]);
        field_221240_b.put(2, new ITrade[0]);
    }

    /** One trade a merchant can offer; makes the concrete offer for a trader. */
    public interface ITrade {
        MerchantOffer func_221182_a(Entity trader, Random rand);
    }
}

/*
 * Checks that the wandering trader's generic trades, the list stored under key 1, include an offer
 * selling the mod's Traveller for twelve of one vanilla item; the first such offer settles the
 * test, and it fails if none is found.
 */
package org.obrotec.forestcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.fail;

import java.util.Random;

import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.item.Items;
import net.minecraft.item.MerchantOffer;
import org.junit.jupiter.api.Test;
import org.obrotec.forestcraft.items.FCItems;

class TradesTest {

    @Test
    void wanderingTraderSellsTheTraveller() {
        ModTestHelper.start();
        for (VillagerTrades.ITrade trade : VillagerTrades.field_221240_b.get(1)) {
            // The seeded Random keeps each trade's random choices repeatable from run to run.
            MerchantOffer offer = trade.func_221182_a(ModTestHelper.player(), new Random(1));
            if (offer.func_222200_d().func_77973_b() == FCItems.TRAVELLER.get()) {
                assertEquals(Items.field_151166_bC, offer.func_222218_a().func_77973_b());
                assertEquals(12, offer.func_222218_a().func_190916_E());
                return;
            }
        }
        fail("no Traveller among the wandering trader's generic trades");
    }
}

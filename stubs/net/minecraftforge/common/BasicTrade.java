// Stand-in for the host's BasicTrade, written for this project; not the host's code.
package net.minecraftforge.common;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.MerchantOffer;

/** A fixed trade: a price stack for a stack for sale, with uses, xp and price multiplier. */
public class BasicTrade implements VillagerTrades.ITrade {
    private final ItemStack price;
    private final ItemStack forSale;
    private final int maxTrades;
    private final int xp;
    private final float priceMult;

    public BasicTrade(ItemStack price, ItemStack forSale, int maxTrades, int xp, float priceMult) {
        this.price = price;
        this.forSale = forSale;
        this.maxTrades = maxTrades;
        this.xp = xp;
        this.priceMult = priceMult;
    }

    /** Sells forSale for the given number of emeralds, price multiplier 1. */
    public BasicTrade(int emeralds, ItemStack forSale, int maxTrades, int xp) {
        this(new ItemStack(Items.field_151166_bC, emeralds), forSale, maxTrades, xp, 1);
    }

    @Override
    public MerchantOffer func_221182_a(Entity trader, Random rand) {
        return new MerchantOffer(price, forSale, maxTrades, xp, priceMult);
    }
}

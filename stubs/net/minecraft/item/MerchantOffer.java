// Stand-in for the host class net.minecraft.item.MerchantOffer: written for this mod's callers, not the host's code.
package net.minecraft.item;

/** One trade a merchant offers: what it takes, what it gives, how often, and the experience it yields. */
public class MerchantOffer {
    private final ItemStack buyingStackFirst;
    private final ItemStack buyingStackSecond;
    private final ItemStack sellingStack;
    private int uses;
    private final int maxUses;
    private final int givenExp;
    private final float priceMultiplier;

    public MerchantOffer(ItemStack buying, ItemStack selling, int maxUses, int givenExp, float priceMultiplier) {
        this(buying, ItemStack.field_190927_a, selling, maxUses, givenExp, priceMultiplier);
    }

    public MerchantOffer(ItemStack buying, ItemStack buyingSecond, ItemStack selling, int maxUses, int givenExp, float priceMultiplier) {
        this.buyingStackFirst = buying;
        this.buyingStackSecond = buyingSecond;
        this.sellingStack = selling;
        this.maxUses = maxUses;
        this.givenExp = givenExp;
        this.priceMultiplier = priceMultiplier;
    }

    public ItemStack func_222218_a() {
        return this.buyingStackFirst;
    }

    public ItemStack func_222202_c() {
        return this.buyingStackSecond;
    }

    public ItemStack func_222200_d() {
        return this.sellingStack;
    }

    public int func_222213_g() {
        return this.uses;
    }

    public int func_222214_i() {
        return this.maxUses;
    }

    public int func_222210_n() {
        return this.givenExp;
    }

    public float func_222211_m() {
        return this.priceMultiplier;
    }

    public void func_222219_j() {
        ++this.uses;
    }

    public boolean func_222217_o() {
        return this.uses >= this.maxUses;
    }
}

/*
 * An enum of tool and weapon tiers that implements the host's IItemTier. Each constant fixes six
 * values at construction, and the overridden getters hand them back to any item built with the
 * tier. The repair material is held as a supplier and called only when the host asks for it, not
 * when the enum loads. That is what lets SHARPED_LEAF name a mod item from the registry.
 */
package org.obrotec.forestcraft.items;

import java.util.function.Supplier;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;

/**
 * The mod's tool and weapon tiers: harvest level, durability, mining speed, attack damage bonus,
 * enchantability and repair material.
 */
public enum FCItemTier implements IItemTier {
    /**
     * The arguments are, in order: harvest level, durability (max uses), mining speed, attack
     * damage bonus, enchantability and repair-material supplier. DIAMOND, for example, has harvest
     * level 3 and 1561 uses.
     */
    WOOD(0, 59, 2.0F, 0.0F, 15, () -> Ingredient.field_193370_a),
    STONE(1, 131, 4.0F, 1.0F, 5, () -> Ingredient.field_193370_a),
    IRON(2, 250, 6.0F, 2.0F, 14, () -> Ingredient.func_199804_a(Items.field_151042_j)),
    GOLD(0, 32, 12.0F, 0.0F, 22, () -> Ingredient.func_199804_a(Items.field_151043_k)),
    DIAMOND(3, 1561, 8.0F, 3.0F, 10, () -> Ingredient.func_199804_a(Items.field_151045_i)),
    NETHERITE(4, 2031, 9.0F, 4.0F, 15, () -> Ingredient.field_193370_a),
    TIERLESS(0, 1024, 1.0F, 0.0F, 1, () -> Ingredient.field_193370_a),
    FISH_TOOLS(2, 1024, 6.0F, 2.0F, 14, () -> Ingredient.field_193370_a),
    DIRT(0, 256, 2.0F, 1.0F, 10, () -> Ingredient.field_193370_a),
    KELP(1, 300, 5.0F, 1.5F, 12, () -> Ingredient.field_193370_a),
    /**
     * The lambda defers FCItems.SHARPED_LEAF.get() until a repair check asks for it, so the item
     * only needs to be registered by then.
     */
    SHARPED_LEAF(1, 200, 5.0F, 1.5F, 12, () -> Ingredient.func_199804_a(FCItems.SHARPED_LEAF.get())),
    STINGER(2, 500, 6.0F, 2.0F, 14, () -> Ingredient.field_193370_a),
    INSANE(2, 750, 6.0F, 3.0F, 12, () -> Ingredient.field_193370_a),
    MESA(2, 600, 7.0F, 2.5F, 18, () -> Ingredient.func_199804_a(Items.field_151043_k)),
    SUPER_MESA(3, 1600, 9.0F, 3.0F, 20, () -> Ingredient.func_199804_a(Items.field_151043_k)),
    PRIZMARINE(3, 1200, 8.0F, 3.0F, 14, () -> Ingredient.field_193370_a),
    AQUAMARINE(3, 1500, 8.0F, 3.0F, 16, () -> Ingredient.field_193370_a),
    GEM(3, 1800, 8.5F, 3.0F, 18, () -> Ingredient.field_193370_a),
    JEWEL_WART(3, 1700, 8.0F, 3.0F, 16, () -> Ingredient.field_193370_a),
    SOUL(3, 1800, 8.0F, 3.0F, 15, () -> Ingredient.field_193370_a),
    MOLTEN(4, 2200, 9.0F, 4.0F, 14, () -> Ingredient.field_193370_a),
    ENDERITE(4, 2500, 10.0F, 4.0F, 15, () -> Ingredient.field_193370_a),
    ANCIENT_RUNESTONE(4, 2000, 9.0F, 4.0F, 12, () -> Ingredient.field_193370_a),
    /**
     * COSMIC is the top tier: harvest level 5 and 20000 uses.
     */
    COSMIC(5, 20000, 12.0F, 5.0F, 25, () -> Ingredient.field_193370_a);

    private final int harvestLevel;
    private final int maxUses;
    private final float efficiency;
    private final float attackDamage;
    private final int enchantability;
    /**
     * A supplier, not an Ingredient, so that building the enum never touches an item.
     */
    private final Supplier<Ingredient> repairMaterial;

    FCItemTier(int harvestLevel, int maxUses, float efficiency, float attackDamage, int enchantability, Supplier<Ingredient> repairMaterial) {
        this.harvestLevel = harvestLevel;
        this.maxUses = maxUses;
        this.efficiency = efficiency;
        this.attackDamage = attackDamage;
        this.enchantability = enchantability;
        this.repairMaterial = repairMaterial;
    }

    @Override
    public int func_200926_a() {
        // Durability: the number of uses before the item breaks.
        return maxUses;
    }

    @Override
    public float func_200928_b() {
        // Mining speed of tools of this tier.
        return efficiency;
    }

    @Override
    public float func_200929_c() {
        // Added on top of the damage of the item that uses the tier.
        return attackDamage;
    }

    @Override
    public int func_200925_d() {
        return harvestLevel;
    }

    @Override
    public int func_200927_e() {
        return enchantability;
    }

    @Override
    public Ingredient func_200924_f() {
        // The supplier runs on every call, so a new ingredient is built each time for tiers that
        // name an item.
        return repairMaterial.get();
    }
}

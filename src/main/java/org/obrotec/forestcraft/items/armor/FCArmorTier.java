/*
 * Armor materials held as enum constants. Each constant passes its stats to the constructor, which
 * stores them in final fields, and the IArmorMaterial getters return those fields. The per-slot
 * arrays are indexed by the slot's func_188454_b index, and durability is derived from a shared
 * base table times the material's factor.
 */
package org.obrotec.forestcraft.items.armor;

import java.util.function.Supplier;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;

import org.obrotec.forestcraft.items.FCItems;

/**
 * The mod's armor materials: durability factor, armor points per slot (feet, legs, chest, head),
 * enchantability, toughness, knockback resistance and repair material.
 */
public enum FCArmorTier implements IArmorMaterial {
    AQUAMARINE("aquamarine", 30, new int[]{3, 5, 7, 3}, 16, 1.0F, 0.0F, () -> Ingredient.field_193370_a),
    ENDERITE("enderite", 40, new int[]{3, 6, 8, 3}, 15, 3.0F, 0.1F, () -> Ingredient.field_193370_a),
    GEM("gem", 35, new int[]{3, 6, 8, 3}, 18, 2.0F, 0.0F, () -> Ingredient.field_193370_a),
    INSANE("insane", 15, new int[]{2, 5, 6, 2}, 12, 0.0F, 0.0F, () -> Ingredient.field_193370_a),
    JEWEL_WART("jewel_wart", 33, new int[]{3, 6, 8, 3}, 16, 2.0F, 0.0F, () -> Ingredient.field_193370_a),
    OBSIDIAN("obsidian", 25, new int[]{3, 5, 7, 3}, 10, 1.0F, 0.05F, () -> Ingredient.field_193370_a),
    SEA_SCALE("sea_scale", 20, new int[]{2, 5, 6, 2}, 14, 0.0F, 0.0F, () -> Ingredient.field_193370_a),
    /**
     * Only this constant looks up its repair item in FCItems, and the others share
     * Ingredient.field_193370_a. The Supplier puts off that lookup until func_200898_c runs.
     */
    SHARPED_LEAF("sharped_leaf", 12, new int[]{1, 4, 5, 2}, 12, 0.0F, 0.0F, () -> Ingredient.func_199804_a(FCItems.SHARPED_LEAF.get()));

    /**
     * Durability of each slot (feet, legs, chest, head) before the material's factor.
     */
    private static final int[] MAX_DAMAGE_ARRAY = new int[]{13, 15, 16, 11};

    private final String name;
    private final int maxDamageFactor;
    /**
     * The array is stored as passed, not copied, and must hold four entries in slot-index order,
     * because func_200902_b indexes it directly.
     */
    private final int[] damageReductionAmounts;
    private final int enchantability;
    private final float toughness;
    private final float knockbackResistance;
    private final Supplier<Ingredient> repairMaterial;

    FCArmorTier(String name, int maxDamageFactor, int[] damageReductionAmounts, int enchantability, float toughness, float knockbackResistance, Supplier<Ingredient> repairMaterial) {
        this.name = name;
        this.maxDamageFactor = maxDamageFactor;
        this.damageReductionAmounts = damageReductionAmounts;
        this.enchantability = enchantability;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repairMaterial = repairMaterial;
    }

    @Override
    public int func_200896_a(EquipmentSlotType slot) {
        // Base durability times the factor: INSANE gives 16 * 15 = 240 in the chest slot and 11 *
        // 15 = 165 in the head slot.
        return MAX_DAMAGE_ARRAY[slot.func_188454_b()] * this.maxDamageFactor;
    }

    @Override
    public int func_200902_b(EquipmentSlotType slot) {
        // ENDERITE's chest slot, for example, gives 8.
        return this.damageReductionAmounts[slot.func_188454_b()];
    }

    @Override
    public int func_200900_a() {
        return this.enchantability;
    }

    @Override
    public SoundEvent func_200899_b() {
        return SoundEvents.field_187728_s;
    }

    @Override
    public Ingredient func_200898_c() {
        // The Supplier is called again on every call, so its result is not cached.
        return this.repairMaterial.get();
    }

    @Override
    public String func_200897_d() {
        // The name is prefixed with the mod namespace, so INSANE gives "forestcraft:insane".
        return "forestcraft:" + this.name;
    }

    @Override
    public float func_200901_e() {
        return this.toughness;
    }

    @Override
    public float func_230304_f_() {
        return this.knockbackResistance;
    }
}

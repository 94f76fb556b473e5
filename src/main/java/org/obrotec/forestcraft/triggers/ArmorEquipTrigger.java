/*
 * Advancement JSON using trigger forestcraft:armor_equipped is parsed by func_230241_b_ into an
 * Instance that holds an optional item id. trigger is then called with the worn stack, and
 * func_235959_a_ checks that player's listeners and grants each criterion whose test passes.
 */
package org.obrotec.forestcraft.triggers;

import com.google.gson.JsonObject;

import net.minecraft.advancements.criterion.AbstractCriterionTrigger;
import net.minecraft.advancements.criterion.CriterionInstance;
import net.minecraft.advancements.criterion.EntityPredicate;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.util.ResourceLocation;

/**
 * Fires when a player wears a piece of the mod's armor. A criterion may name the piece ("item");
 * without one, any piece meets it.
 */
public class ArmorEquipTrigger extends AbstractCriterionTrigger<ArmorEquipTrigger.Instance> {

    private static final ResourceLocation ID = new ResourceLocation("forestcraft", "armor_equipped");

    @Override
    public ResourceLocation func_192163_a() {
        return ID;
    }

    @Override
    protected Instance func_230241_b_(JsonObject json, EntityPredicate.AndPredicate player, ConditionArrayParser parser) {
        // The value is read as a string id; one without a namespace gets minecraft: under
        // ResourceLocation's rules.
        return new Instance(player, json.has("item") ? new ResourceLocation(json.get("item").getAsString()) : null);
    }

    public void trigger(ServerPlayerEntity player, ItemStack armor) {
        this.func_235959_a_(player, instance -> instance.test(armor));
    }

    public static class Instance extends CriterionInstance {
        private final ResourceLocation item;

        public Instance(EntityPredicate.AndPredicate player, ResourceLocation item) {
            super(ID, player);
            this.item = item;
        }

        public boolean test(ItemStack armor) {
            // Compared by registry name only, so the worn stack's count, damage and NBT play no
            // part.
            return this.item == null || this.item.equals(armor.func_77973_b().getRegistryName());
        }
    }
}

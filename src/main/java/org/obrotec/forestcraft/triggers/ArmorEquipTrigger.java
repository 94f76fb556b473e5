package org.obrotec.forestcraft.triggers;

import net.minecraft.advancements.criterion.AbstractCriterionTrigger;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * Fires when a player wears a piece of the mod's armor; it reports the worn stack.
 */
public class ArmorEquipTrigger extends AbstractCriterionTrigger<ItemStack> {

    private static final ResourceLocation ID = new ResourceLocation("forestcraft", "armor_equipped");

    @Override
    public ResourceLocation func_192163_a() {
        return ID;
    }

    public void trigger(ServerPlayerEntity player, ItemStack armor) {
        this.func_235959_a_(player, armor);
    }
}

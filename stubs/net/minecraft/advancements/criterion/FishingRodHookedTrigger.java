// Stand-in for the host class net.minecraft.advancements.criterion.FishingRodHookedTrigger: written for this mod's callers, not the host's code.
package net.minecraft.advancements.criterion;

import java.util.Collection;

import com.google.gson.JsonObject;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.FishingBobberEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.util.ResourceLocation;

/** Fires when a player reels in. The stand-in reads no conditions on the rod or the catch: every reel meets them. */
public class FishingRodHookedTrigger extends AbstractCriterionTrigger<FishingRodHookedTrigger.Instance> {
    private static final ResourceLocation ID = new ResourceLocation("minecraft", "fishing_rod_hooked");

    @Override
    public ResourceLocation func_192163_a() {
        return ID;
    }

    @Override
    protected Instance func_230241_b_(JsonObject json, EntityPredicate.AndPredicate playerCondition, ConditionArrayParser parser) {
        return new Instance(playerCondition);
    }

    public void func_204820_a(ServerPlayerEntity player, ItemStack rod, FishingBobberEntity bobber, Collection<ItemStack> items) {
        this.func_235959_a_(player, instance -> true);
    }

    public static class Instance extends CriterionInstance {
        public Instance(EntityPredicate.AndPredicate playerCondition) {
            super(ID, playerCondition);
        }
    }
}

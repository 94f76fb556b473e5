// Stand-in for the host class net.minecraft.advancements.criterion.FishingRodHookedTrigger: written for this mod's callers, not the host's code.
package net.minecraft.advancements.criterion;

import java.util.Collection;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.FishingBobberEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/** Fires when a player reels in: the rod, the hook and what was caught. */
public class FishingRodHookedTrigger extends AbstractCriterionTrigger<FishingRodHookedTrigger.Report> {
    private static final ResourceLocation ID = new ResourceLocation("minecraft", "fishing_rod_hooked");

    @Override
    public ResourceLocation func_192163_a() {
        return ID;
    }

    public void func_204820_a(ServerPlayerEntity player, ItemStack rod, FishingBobberEntity bobber, Collection<ItemStack> items) {
        this.func_235959_a_(player, new Report(rod, bobber, items));
    }

    public static class Report {
        public final ItemStack rod;
        public final FishingBobberEntity bobber;
        public final Collection<ItemStack> items;

        Report(ItemStack rod, FishingBobberEntity bobber, Collection<ItemStack> items) {
            this.rod = rod;
            this.bobber = bobber;
            this.items = items;
        }
    }
}

// Stand-in for the host class net.minecraft.advancements.criterion.PlacedBlockTrigger: written for this mod's callers, not the host's code.
package net.minecraft.advancements.criterion;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

/** Fires when a player places a block: where, and with which item. */
public class PlacedBlockTrigger extends AbstractCriterionTrigger<PlacedBlockTrigger.Report> {
    private static final ResourceLocation ID = new ResourceLocation("minecraft", "placed_block");

    @Override
    public ResourceLocation func_192163_a() {
        return ID;
    }

    public void func_193173_a(ServerPlayerEntity player, BlockPos pos, ItemStack item) {
        this.func_235959_a_(player, new Report(pos, item));
    }

    public static class Report {
        public final BlockPos pos;
        public final ItemStack item;

        Report(BlockPos pos, ItemStack item) {
            this.pos = pos;
            this.item = item;
        }
    }
}

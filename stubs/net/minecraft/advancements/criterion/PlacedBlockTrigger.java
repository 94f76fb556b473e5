// Stand-in for the host class net.minecraft.advancements.criterion.PlacedBlockTrigger: written for this mod's callers, not the host's code.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonObject;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

/** Fires when a player places a block. The stand-in reads no conditions on the block: every placement meets them. */
public class PlacedBlockTrigger extends AbstractCriterionTrigger<PlacedBlockTrigger.Instance> {
    private static final ResourceLocation ID = new ResourceLocation("minecraft", "placed_block");

    @Override
    public ResourceLocation func_192163_a() {
        return ID;
    }

    @Override
    protected Instance func_230241_b_(JsonObject json, EntityPredicate.AndPredicate playerCondition, ConditionArrayParser parser) {
        return new Instance(playerCondition);
    }

    public void func_193173_a(ServerPlayerEntity player, BlockPos pos, ItemStack item) {
        this.func_235959_a_(player, instance -> true);
    }

    public static class Instance extends CriterionInstance {
        public Instance(EntityPredicate.AndPredicate playerCondition) {
            super(ID, playerCondition);
        }
    }
}

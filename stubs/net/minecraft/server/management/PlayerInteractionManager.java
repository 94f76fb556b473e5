// Stand-in for the host class net.minecraft.server.management.PlayerInteractionManager: written for this mod's callers, not the host's code.
package net.minecraft.server.management;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

/** What a server player does with its hands: break a block, use the held item in the air or on a block. */
public class PlayerInteractionManager {
    public ServerPlayerEntity field_73090_b;

    /**
     * Breaks the block: the block hears the player will break it, drops (unless in creative or it
     * needs a tool the hand lacks), is told a player broke it, then the held item is told.
     */
    public boolean func_180237_b(BlockPos pos) {
        BlockState state = this.field_73090_b.field_70170_p.func_180495_p(pos);
        ItemStack stack = this.field_73090_b.func_184614_ca();
        boolean canHarvest = state.canHarvestBlock(this.field_73090_b.field_70170_p, pos, this.field_73090_b);
        state.func_177230_c().func_176208_a(this.field_73090_b.field_70170_p, pos, state, this.field_73090_b);
        boolean removed = this.field_73090_b.field_70170_p.func_225521_a_(pos, canHarvest && !this.field_73090_b.func_184812_l_(), this.field_73090_b);
        if (removed) {
            state.func_177230_c().func_176206_d(this.field_73090_b.field_70170_p, pos, state);
        }
        if (removed && !stack.func_190926_b()) {
            stack.func_179548_a(this.field_73090_b.field_70170_p, state, pos, this.field_73090_b);
        }
        return removed;
    }

    /** Right-click in the air: the item's use; the hand then holds the stack the item gave back. */
    public ActionResultType func_187250_a(ServerPlayerEntity player, World world, ItemStack stack, Hand hand) {
        ActionResult<ItemStack> result = stack.func_77957_a(world, player, hand);
        if (result.func_188398_b() != stack) {
            player.func_184611_a(hand, result.func_188398_b());
        }
        return result.func_188397_a();
    }

    /** Right-click on a block: the block's activation first, else the item's use on it. */
    public ActionResultType func_219441_a(ServerPlayerEntity player, World world, ItemStack stack, Hand hand, BlockRayTraceResult hit) {
        ActionResultType used = world.func_180495_p(hit.func_216350_a()).func_227031_a_(world, player, hand, hit);
        if (used.func_226246_a_()) {
            return used;
        }
        return stack.func_190926_b() ? ActionResultType.PASS : stack.func_196084_a(new ItemUseContext(player, hand, hit));
    }
}

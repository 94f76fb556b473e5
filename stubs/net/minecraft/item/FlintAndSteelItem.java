// Stand-in for the host class net.minecraft.item.FlintAndSteelItem, not its code.
package net.minecraft.item;

import net.minecraft.block.AbstractFireBlock;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FlintAndSteelItem extends Item {
    public FlintAndSteelItem(Item.Properties builder) {
        super(builder);
    }

    /** Lights fire on the face that was clicked, where fire can burn. */
    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
        if (AbstractFireBlock.func_241465_a_(world, pos, context.func_195992_f())) {
            // Always plain fire here; the game picks the fire for the spot and also lights
            // campfires.
            world.func_180501_a(pos, Blocks.field_150480_ab.func_176223_P(), 11);
            PlayerEntity player = context.func_195999_j();
            if (player != null) {
                context.func_195996_i().func_222118_a(1, player, p -> p.func_213334_d(context.func_221531_n()));
            }
            return ActionResultType.func_233537_a_(world.field_72995_K);
        }
        return ActionResultType.FAIL;
    }
}

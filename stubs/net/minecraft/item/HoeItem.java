// Stand-in for the host class net.minecraft.item.HoeItem, not its code.
package net.minecraft.item;

import java.util.Collections;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.entity.player.UseHoeEvent;

public class HoeItem extends ToolItem {
    public HoeItem(IItemTier tier, int attackDamageIn, float attackSpeedIn, Item.Properties builder) {
        super((float) attackDamageIn, attackSpeedIn, tier, Collections.emptySet(), builder.addToolType(ToolType.HOE, tier.func_200925_d()));
    }

    /**
     * Tills the clicked block into what the hoe makes of it, when the face is not the bottom and
     * air is above; the hoe event is posted first and cancelling it stops the tilling.
     */
    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        if (MinecraftForge.EVENT_BUS.post(new UseHoeEvent(context))) {
            return ActionResultType.FAIL;
        }
        World world = context.func_195991_k();
        BlockPos pos = context.func_195995_a();
        PlayerEntity player = context.func_195999_j();
        BlockState tilled = world.func_180495_p(pos).getToolModifiedState(world, pos, player, context.func_195996_i(), ToolType.HOE);
        if (context.func_196000_l() != Direction.DOWN && tilled != null && world.func_180495_p(pos.func_177984_a()).func_196958_f()) {
            if (!world.field_72995_K) {
                world.func_180501_a(pos, tilled, 11);
                if (player != null) {
                    context.func_195996_i().func_222118_a(1, player, p -> p.func_213334_d(context.func_221531_n()));
                }
            }
            return ActionResultType.func_233537_a_(world.field_72995_K);
        }
        return ActionResultType.PASS;
    }
}

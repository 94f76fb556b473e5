// Stand-in for the host class net.minecraft.block.AbstractFireBlock, not its code.
package net.minecraft.block;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class AbstractFireBlock extends Block {
    public AbstractFireBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    /** Whether fire can be lit at the position: it must be air with something solid or flammable next to it. */
    public static boolean func_241465_a_(World world, BlockPos pos, Direction direction) {
        if (!world.func_180495_p(pos).func_196958_f()) {
            return false;
        }
        for (Direction d : Direction.values()) {
            BlockState next = world.func_180495_p(pos.func_177972_a(d));
            if (next.func_200015_d(world, pos.func_177972_a(d)) || next.func_185904_a().func_76217_h()) {
                return true;
            }
        }
        return false;
    }
}

// Stand-in for the host class net.minecraft.item.BlockItemUseContext, not its code.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

public class BlockItemUseContext extends ItemUseContext {
    private final BlockPos placePos;
    protected boolean field_196007_a = true;

    public BlockItemUseContext(ItemUseContext context) {
        super(context.func_195991_k(), context.func_195999_j(), context.func_221531_n(), context.func_195996_i(), context.func_242401_i());
        this.placePos = context.func_195991_k().func_180495_p(context.func_195995_a()).func_185904_a().func_76222_j()
                ? context.func_195995_a() : context.func_195995_a().func_177972_a(context.func_196000_l());
        this.field_196007_a = context.func_195991_k().func_180495_p(context.func_195995_a()).func_185904_a().func_76222_j();
    }

    @Override
    public BlockPos func_195995_a() {
        return placePos;
    }

    public boolean func_196011_b() {
        // Here only the material at the spot counts; the game also accepts a replaceable clicked
        // block and lets the block itself decide.
        return func_195991_k().func_180495_p(func_195995_a()).func_185904_a().func_76222_j();
    }

    public boolean func_196012_c() {
        return field_196007_a;
    }

    /** The direction the player looks along most. */
    public Direction func_196010_d() {
        PlayerEntity player = func_195999_j();
        if (player == null) {
            return Direction.NORTH;
        }
        Vector3d v = Vector3d.func_189986_a(player.field_70125_A, player.field_70177_z);
        double ax = Math.abs(v.field_72450_a), ay = Math.abs(v.field_72448_b), az = Math.abs(v.field_72449_c);
        if (ay >= ax && ay >= az) {
            return v.field_72448_b > 0 ? Direction.UP : Direction.DOWN;
        }
        if (ax >= az) {
            return v.field_72450_a > 0 ? Direction.EAST : Direction.WEST;
        }
        return v.field_72449_c > 0 ? Direction.SOUTH : Direction.NORTH;
    }
}

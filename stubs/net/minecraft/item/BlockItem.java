// Stand-in for the host class net.minecraft.item.BlockItem, not its code.
package net.minecraft.item;

import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        Item.field_179220_a.put(block, this);
    }

    public Block func_179223_d() {
        return block;
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        return this.func_195942_a(new BlockItemUseContext(context));
    }

    /** Places the block where the context says, when it may stand there, and uses up one item. */
    public ActionResultType func_195942_a(BlockItemUseContext context) {
        if (!context.func_196011_b()) {
            return ActionResultType.FAIL;
        }
        BlockState state = this.func_195945_b(context);
        if (state == null || !state.func_196955_c(context.func_195991_k(), context.func_195995_a())) {
            return ActionResultType.FAIL;
        }
        World world = context.func_195991_k();
        BlockPos pos = context.func_195995_a();
        if (!world.func_180501_a(pos, state, 11)) {
            return ActionResultType.FAIL;
        }
        PlayerEntity player = context.func_195999_j();
        ItemStack stack = context.func_195996_i();
        BlockState placed = world.func_180495_p(pos);
        // Unlike the game, no block entity data is copied from the stack into the placed block
        // before the block's placed hook runs.
        placed.func_177230_c().func_180633_a(world, pos, placed, player, stack);
        // The sound plays at volume and pitch 1 here, where the game scales both from the block's
        // sound type.
        world.func_184133_a(player, pos, placed.func_215695_r().func_185841_e(), SoundCategory.BLOCKS, 1.0F, 1.0F);
        if (player == null || !player.field_71075_bZ.field_75098_d) {
            stack.func_190918_g(1);
        }
        return ActionResultType.func_233537_a_(world.field_72995_K);
    }

    @Nullable
    protected BlockState func_195945_b(BlockItemUseContext context) {
        return this.func_179223_d().func_196258_a(context);
    }

    @Override
    public String func_77658_a() {
        return this.func_179223_d().func_149739_a();
    }
}

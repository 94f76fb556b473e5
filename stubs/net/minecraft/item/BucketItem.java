// Stand-in for the host class net.minecraft.item.BucketItem, not its code.
package net.minecraft.item;

import java.util.function.Supplier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class BucketItem extends Item {
    private final Supplier<? extends Fluid> fluidSupplier;

    public BucketItem(Supplier<? extends Fluid> supplier, Item.Properties builder) {
        super(builder);
        this.fluidSupplier = supplier;
    }

    public Fluid getFluid() {
        return fluidSupplier.get();
    }

    /** Empties the bucket: its fluid goes on the face of the block looked at, if that spot is air. */
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        RayTraceResult hit = func_219968_a(world, player, RayTraceContext.FluidMode.NONE);
        if (hit.func_216346_c() != RayTraceResult.Type.BLOCK) {
            return ActionResult.func_226250_c_(stack);
        }
        BlockRayTraceResult blockHit = (BlockRayTraceResult) hit;
        BlockPos pos = blockHit.func_216350_a().func_177972_a(blockHit.func_216354_b());
        if (!world.func_175623_d(pos)) {
            return ActionResult.func_226251_d_(stack);
        }
        world.func_180501_a(pos, getFluid().func_207188_f().func_206883_i(), 11);
        func_203792_a(world, stack, pos);
        ItemStack result = player.field_71075_bZ.field_75098_d ? stack : new ItemStack(Items.field_151133_ar);
        return ActionResult.func_233538_a_(result, world.field_72995_K);
    }

    /** Hook run after the fluid is placed (a fish bucket lets its fish out). */
    public void func_203792_a(World worldIn, ItemStack stack, BlockPos pos) {
    }
}

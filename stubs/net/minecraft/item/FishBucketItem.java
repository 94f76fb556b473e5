// Stand-in for the host class net.minecraft.item.FishBucketItem, not its code.
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FishBucketItem extends BucketItem {
    private final EntityType<?> fishType;

    public FishBucketItem(EntityType<?> fishType, Fluid fluid, Item.Properties builder) {
        super(() -> fluid, builder);
        this.fishType = fishType;
    }

    public EntityType<?> getFishType() {
        return fishType;
    }

    /** Lets the fish out into the world at the position. */
    @Override
    public void func_203792_a(World worldIn, ItemStack stack, BlockPos pos) {
        if (!worldIn.field_72995_K) {
            // Unlike the game, the fish takes none of the stack's tag data and no from-bucket
            // mark.
            Entity fish = fishType.func_200721_a(worldIn);
            if (fish != null) {
                fish.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, 0.0F, 0.0F);
                worldIn.func_217376_c(fish);
            }
        }
    }
}

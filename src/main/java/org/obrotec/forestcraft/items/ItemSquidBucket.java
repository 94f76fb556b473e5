/*
 * Bucket item that carries EntityType.field_200749_ao together with Fluids.field_204546_a and
 * releases the entity when emptied. func_203792_a forwards to placeFish, which spawns the entity
 * from the stack at pos with SpawnReason.BUCKET and no player.
 */
package org.obrotec.forestcraft.items;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.FishBucketItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class ItemSquidBucket extends FishBucketItem {

    private void placeFish(ServerWorld worldIn, ItemStack stack, BlockPos pos) {
        this.getFishType().func_220331_a(worldIn, stack, (PlayerEntity)null, pos, SpawnReason.BUCKET, true, false);
    }

    public void func_203792_a(World worldIn, ItemStack stack, BlockPos pos) {
        // Any World that is not a ServerWorld makes this call do nothing, so no entity is spawned
        // there.
        if (worldIn instanceof ServerWorld) {
            this.placeFish((ServerWorld)worldIn, stack, pos);
        }

    }

    public ItemSquidBucket() {
        super(EntityType.field_200749_ao, Fluids.field_204546_a, new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1));
    }
}

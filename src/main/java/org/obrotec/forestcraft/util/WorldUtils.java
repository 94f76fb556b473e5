package org.obrotec.forestcraft.util;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * Drops items into the world as item entities at the centre of a block, with the item entity's
 * own random motion or the motion given. Only the server world spawns them.
 */
public class WorldUtils {

    public static void dropItem(World world, BlockPos pos, Item item) {
        dropItem(world, pos, new ItemStack(item), null);
    }

    public static void dropItem(World world, BlockPos pos, ItemStack stack) {
        dropItem(world, pos, stack, null);
    }

    public static void dropItem(World world, BlockPos pos, Item item, Vector3d motion) {
        dropItem(world, pos, new ItemStack(item), motion);
    }

    public static void dropItem(World world, BlockPos pos, ItemStack stack, Vector3d motion) {
        if (world.field_72995_K) {
            return;
        }
        ItemEntity itemEntity = new ItemEntity(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack);
        if (motion != null) {
            itemEntity.func_213317_d(motion);
        }
        world.func_217376_c(itemEntity);
    }
}

// Stand-in for the host class net.minecraft.network.datasync.DataSerializers: written for this mod's callers, not the host's code.
package net.minecraft.network.datasync;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

/**
 * These only copy values; the game's also write and read them over the network.
 */
public class DataSerializers {
    public static final IDataSerializer<Byte> field_187191_a = v -> v;
    public static final IDataSerializer<Integer> field_187192_b = v -> v;
    public static final IDataSerializer<Float> field_187193_c = v -> v;
    public static final IDataSerializer<String> field_187194_d = v -> v;
    public static final IDataSerializer<ItemStack> field_187196_f = ItemStack::func_77946_l;
    public static final IDataSerializer<Boolean> field_187198_h = v -> v;
    public static final IDataSerializer<BlockPos> field_187200_j = v -> v;
    public static final IDataSerializer<Optional<UUID>> field_187203_m = v -> v;
}

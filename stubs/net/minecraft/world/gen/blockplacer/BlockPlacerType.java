// Stand-in for the host class net.minecraft.world.gen.blockplacer.BlockPlacerType, not its code.
package net.minecraft.world.gen.blockplacer;

import com.mojang.serialization.Codec;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Holds its codec but gives no getter for it, unlike the game.
 */
public class BlockPlacerType<P extends BlockPlacer> extends ForgeRegistryEntry<BlockPlacerType<?>> {
    public static final BlockPlacerType<SimpleBlockPlacer> field_227259_a_ = new BlockPlacerType<>(Codec.unit(() -> SimpleBlockPlacer.field_236447_c_));
    private final Codec<P> codec;

    public BlockPlacerType(Codec<P> codec) {
        this.codec = codec;
    }
}

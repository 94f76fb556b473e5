// Stand-in for the host class net.minecraft.block.AbstractChestBlock, not its code.
package net.minecraft.block;

import java.util.function.Supplier;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityMerger;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class AbstractChestBlock<E extends TileEntity> extends ContainerBlock {
    protected final Supplier<TileEntityType<? extends E>> field_223006_c;

    protected AbstractChestBlock(AbstractBlock.Properties properties, Supplier<TileEntityType<? extends E>> tileEntityType) {
        super(properties);
        this.field_223006_c = tileEntityType;
    }

    public abstract TileEntityMerger.ICallbackWrapper<? extends E> func_225536_a_(BlockState state, World world, BlockPos pos, boolean override);
}

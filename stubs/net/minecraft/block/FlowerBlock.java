// Stand-in for the host class net.minecraft.block.FlowerBlock, not its code.
package net.minecraft.block;

public class FlowerBlock extends BushBlock {
    public FlowerBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}

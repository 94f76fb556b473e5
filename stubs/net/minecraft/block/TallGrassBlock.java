// Stand-in for the host class net.minecraft.block.TallGrassBlock, not its code.
package net.minecraft.block;

public class TallGrassBlock extends BushBlock {
    public TallGrassBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}

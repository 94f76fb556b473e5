// Stand-in for the host class net.minecraft.block.DoublePlantBlock, not its code.
package net.minecraft.block;

public class DoublePlantBlock extends BushBlock {
    public DoublePlantBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}

// Stand-in for the host class net.minecraft.block.FireBlock, not its code.
package net.minecraft.block;

public class FireBlock extends AbstractFireBlock {
    public FireBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}

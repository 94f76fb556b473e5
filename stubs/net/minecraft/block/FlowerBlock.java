// Stand-in for the host class net.minecraft.block.FlowerBlock, not its code.
package net.minecraft.block;

public class FlowerBlock extends BushBlock {
    public FlowerBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    /** The effect and its duration are what suspicious stew gets from the flower; the stand-in keeps none. */
    public FlowerBlock(net.minecraft.potion.Effect effect, int effectDuration, AbstractBlock.Properties properties) {
        super(properties);
    }
}

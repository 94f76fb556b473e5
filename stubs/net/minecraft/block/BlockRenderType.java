// Stand-in for the host class net.minecraft.block.BlockRenderType, not its code.
package net.minecraft.block;

public enum BlockRenderType {
    INVISIBLE,
    ENTITYBLOCK_ANIMATED,
    MODEL
}

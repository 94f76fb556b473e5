/*
 * A jewel masonry variant that keeps every inherited block property unchanged.
 */
package org.obrotec.forestcraft.blocks;

public class BlockGreenJewelMasonry extends BlockJewelMasonry{
}

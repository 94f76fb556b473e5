package org.obrotec.forestcraft.blocks;

/**
 * Tile entity super renderer
 **/

public interface ITSRRendered {

}

/*
 * Lets a block report a burn time as an int.
 */
package org.obrotec.forestcraft.blocks;

public interface IFuel {
    public int getBurnTime();
}

/*
 * Declares an empty class with no fields or methods.
 */
package org.obrotec.forestcraft.blocks;

public class FCFlowerPot {
}

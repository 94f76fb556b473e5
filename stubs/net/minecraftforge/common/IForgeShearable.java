// Stand-in for the host's IForgeShearable, written for this project; not the host's code: the mark
// of a block or entity that shears can cut. The mod calls none of its members.
package net.minecraftforge.common;

public interface IForgeShearable {
}

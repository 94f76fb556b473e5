// Stand-in for the host interface net.minecraft.client.util.ITooltipFlag, not its code.
package net.minecraft.client.util;

public interface ITooltipFlag {

    /** advanced tooltips are on */
    boolean func_194127_a();
}

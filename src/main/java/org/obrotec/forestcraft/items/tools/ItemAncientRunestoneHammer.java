/*
 * Pickaxe that also counts as an axe and, on every hit, calls func_233627_a_ on the target with
 * 0.4 and the offset between attacker and target, then returns whatever PickaxeItem's own hit
 * handling returns.
 */
package org.obrotec.forestcraft.items.tools;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraftforge.common.ToolType;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.items.FCItemTier;

public class ItemAncientRunestoneHammer extends PickaxeItem {

    public ItemAncientRunestoneHammer() {
        // Uses tier FCItemTier.FISH_TOOLS, with 7 and -3F as PickaxeItem's int and float
        // arguments; both ToolType.PICKAXE and ToolType.AXE get level 4.
        super(FCItemTier.FISH_TOOLS,7,-3F,new Properties().func_200916_a(ForestCraft.EQUIPMENT).func_200918_c(1000).addToolType(ToolType.PICKAXE, 4).addToolType(ToolType.AXE, 4));
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        double d2 = attacker.func_226277_ct_() - target.func_226277_ct_();
        double d3 = attacker.func_226281_cx_() - target.func_226281_cx_();
        // Pick a tiny random direction when attacker and target overlap
        while (d2 * d2 + d3 * d3 < 1.0E-4D) {
            d2 = (Math.random() - Math.random()) * 0.01D;
            d3 = (Math.random() - Math.random()) * 0.01D;
        }


        // After the loop, d2*d2 + d3*d3 is at least 1.0E-4, so this call never gets a zero vector.
        // Overlapping entities get components redrawn in (-0.01, 0.01) until that holds.
        target.func_233627_a_(0.4f, d2,d3);
        return super.func_77644_a(stack, target, attacker);
    }
}

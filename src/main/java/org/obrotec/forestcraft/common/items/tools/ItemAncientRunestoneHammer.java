/*
 * Ancient runestone hammer built directly on PickaxeItem. It has pickaxe and axe tool types at
 * level 4, func_200918_c(1000) and the EQUIPMENT group. On a hit it computes a horizontal
 * direction from target to attacker and hands it, with 0.4F, to func_233627_a_ before the parent
 * hit logic.
 */
package org.obrotec.forestcraft.common.items.tools;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraftforge.common.ToolType;

import org.obrotec.forestcraft.common.items.FCItemGroups;
import org.obrotec.forestcraft.common.items.FCItemTier;

public class ItemAncientRunestoneHammer extends PickaxeItem {

    public ItemAncientRunestoneHammer() {
        super(FCItemTier.ANCIENT_RUNESTONE, 5, -3.5f, new Item.Properties().func_200916_a(FCItemGroups.EQUIPMENT).func_200918_c(1000).addToolType(ToolType.PICKAXE,4).addToolType(ToolType.AXE,4));
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        double dx = attacker.func_226277_ct_() - target.func_226277_ct_();
        double dz = attacker.func_226281_cx_() - target.func_226281_cx_();
        // A horizontal gap whose square is below 1.0E-4 is replaced by random offsets of under
        // 0.01 per axis, redrawn until the square is large enough.
        while (dx * dx + dz * dz < 1.0E-4D) {
            dx = (Math.random() - Math.random()) * 0.01D;
            dz = (Math.random() - Math.random()) * 0.01D;
        }
        target.func_233627_a_(0.4F, dx, dz);
        return super.func_77644_a(stack, target, attacker);
    }
}

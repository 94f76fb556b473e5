/*
 * Pickaxe that also counts as an axe. On every hit it plays a sound on the target and calls
 * func_233627_a_ with 0.4 and the attacker-minus-target offset, then defers to PickaxeItem for the
 * return value.
 */
package org.obrotec.forestcraft.items.tools;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.common.ToolType;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.items.FCItemTier;

public class ItemArchaxe extends PickaxeItem {

    public ItemArchaxe() {
        // Uses tier FCItemTier.ANCIENT_RUNESTONE, with 9 and -3F as PickaxeItem's int and float
        // arguments, 2000 passed to func_200918_c, and level 6 for both the pickaxe and axe tool
        // types.
        super(FCItemTier.ANCIENT_RUNESTONE,9,-3F,new Properties().func_200916_a(ForestCraft.EQUIPMENT).func_200918_c(2000).addToolType(ToolType.PICKAXE, 6).addToolType(ToolType.AXE, 6));
    }
    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        target.func_184185_a(SoundEvents.field_187539_bB,1.0f,2);
        double d2 = attacker.func_226277_ct_() - target.func_226277_ct_();
        double d3 = attacker.func_226281_cx_() - target.func_226281_cx_();
        // Pick a tiny random direction when attacker and target overlap
        while (d2 * d2 + d3 * d3 < 1.0E-4D) {
            d2 = (Math.random() - Math.random()) * 0.01D;
            d3 = (Math.random() - Math.random()) * 0.01D;
        }


        // The loop guarantees d2*d2 + d3*d3 >= 1.0E-4 here. For example, identical positions give
        // 0 and force at least one redraw.
        target.func_233627_a_(0.4f, d2,d3);
        return super.func_77644_a(stack, target, attacker);
    }
}

/*
 * Weak single-stack sword on the FISH_TOOLS tier whose hits apply a knockback before the normal
 * sword hit handling.
 */
package org.obrotec.forestcraft.items;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;

public class ItemDandelionRod extends SwordItem {

    public ItemDandelionRod() {
        super(FCItemTier.FISH_TOOLS,-2,-2.5f,new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(1));
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        double k = attacker.func_226277_ct_() - target.func_226277_ct_();
        double l;

        // Pick a random tiny direction when attacker and target overlap
        for(l = attacker.func_226281_cx_() - target.func_226281_cx_(); k * k + l * l < 1.0E-4D; l = (Math.random() - Math.random()) * 0.01D) {
            k = (Math.random() - Math.random()) * 0.01D;
        }
        // k and l are the attacker's position minus the target's on two axes, so the knockback
        // strength of 1.0 follows that offset. For example, attacker at 5 and target at 3 gives
        // k=2. Super still runs afterwards for the usual hit handling.
        target.func_233627_a_(1.0F, k, l);
        return super.func_77644_a(stack, target, attacker);
    }
}

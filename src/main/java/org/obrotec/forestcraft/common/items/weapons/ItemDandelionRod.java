/*
 * Sword with a negative attack modifier that pushes the target back with strength 1.0 on every
 * hit, using the horizontal offset between attacker and target, before the usual sword hit
 * handling runs.
 */
package org.obrotec.forestcraft.common.items.weapons;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;

import org.obrotec.forestcraft.common.items.FCItemGroups;
import org.obrotec.forestcraft.common.items.FCItemTier;

public class ItemDandelionRod extends SwordItem {


    public ItemDandelionRod() {
        super(FCItemTier.TIERLESS, -2, -2.5f, new Properties().func_200916_a(FCItemGroups.EQUIPMENT).func_200917_a(1));
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        double d1;
        double d0;
        // pick a random knockback direction when attacker and target overlap
        for(d1 = attacker.func_226277_ct_() - target.func_226277_ct_(), d0 = attacker.func_226281_cx_() - target.func_226281_cx_(); d1 * d1 + d0 * d0 < 1.0E-4; d0 = (Math.random() - Math.random()) * 0.01) {
            d1 = (Math.random() - Math.random()) * 0.01;
        }
        target.func_233627_a_(1.0f, d1, d0);
        return super.func_77644_a(stack, target, attacker);
    }
}

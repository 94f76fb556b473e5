/*
 * A sword item whose hit override gives the target an effect, pushes it along the
 * attacker-minus-target offset, and then returns the parent's hit result. The offset is built from
 * two coordinate differences between attacker and target.
 */
package org.obrotec.forestcraft.items;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class ItemIguanaKingClaw extends SwordItem {

    public ItemIguanaKingClaw(){
        // The SwordItem constructor takes the tier, an attack damage bonus of 5 and an attack
        // speed modifier of -2.6.
        super(FCItemTier.FISH_TOOLS,5,-2.6f,new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(1));

    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // EffectInstance takes a duration in ticks and an amplifier, so this is 40 ticks (two
        // seconds) at amplifier 0.
        target.func_195064_c(new EffectInstance(Effects.field_76437_t,40,0));
        double d0 = attacker.func_226277_ct_() - target.func_226277_ct_();
        double d1 = attacker.func_226281_cx_() - target.func_226281_cx_();
        // pick a random direction when attacker and target overlap
        while (d0 * d0 + d1 * d1 < 0.0001) {
            // Each component falls in (-0.01, 0.01), so the squared length can still be under
            // 0.0001. For example, 0.004 and -0.003 give 0.000025, and the loop draws again.
            d0 = (Math.random() - Math.random()) * 0.01;
            d1 = (Math.random() - Math.random()) * 0.01;
        }
        target.func_233627_a_(0.3F, d0, d1);
        return super.func_77644_a(stack, target, attacker);
    }
}

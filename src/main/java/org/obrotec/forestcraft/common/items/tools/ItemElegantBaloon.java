/*
 * Held item that applies status effects while carried in either hand. func_77663_a checks both
 * hands for FCItems.ELEGANT_BALOON and, depending on func_233570_aj_, applies field_204839_B or
 * field_76430_j. The tooltip adds two gray translated lines before the parent's.
 */
package org.obrotec.forestcraft.common.items.tools;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.common.items.FCItemGroups;
import org.obrotec.forestcraft.common.items.FCItems;

public class ItemElegantBaloon extends Item {

    public ItemElegantBaloon() {
        // Properties pass through ForestCraft.PROXY.setupISTER before reaching Item, and stacks
        // hold a single item.
        super(ForestCraft.PROXY.setupISTER(new Properties().func_200916_a(FCItemGroups.EQUIPMENT).func_200917_a(1)));
    }

    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        // Entities that are not LivingEntity are ignored.
        if (entityIn instanceof LivingEntity) {
            // The test looks at the held items, not at stack or itemSlot. So each call made for
            // any copy of this item applies the effect again while one copy is held.
            if (((LivingEntity) entityIn).func_184586_b(Hand.OFF_HAND).func_77973_b() == FCItems.ELEGANT_BALOON || ((LivingEntity) entityIn).func_184586_b(Hand.MAIN_HAND).func_77973_b() == FCItems.ELEGANT_BALOON) {
                // When func_233570_aj_ is false, the effect is field_204839_B with duration 5 and
                // amplifier 2. Otherwise it is field_76430_j with duration 1 and amplifier 3. Both
                // pass false for the two trailing flags.
                if (!entityIn.func_233570_aj_()) {
                    ((LivingEntity) entityIn).func_195064_c(new EffectInstance(Effects.field_204839_B, 5, 2, false, false));
                }else{
                    ((LivingEntity) entityIn).func_195064_c(new EffectInstance(Effects.field_76430_j, 1, 3, false, false));
                }
            }
        }
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new TranslationTextComponent("tooltip.forestcraft.jump_boost").func_240699_a_(TextFormatting.GRAY));
        tooltip.add(new TranslationTextComponent("tooltip.forestcraft.light_boots").func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}

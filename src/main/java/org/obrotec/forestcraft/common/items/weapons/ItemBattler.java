/*
 * Sword built on FCItemTier.INSANE that puts a potion effect on the wielder every time it hits
 * something. It also adds a gray translated tooltip line before any lines the superclass adds.
 */
package org.obrotec.forestcraft.common.items.weapons;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.obrotec.forestcraft.common.items.FCItemGroups;
import org.obrotec.forestcraft.common.items.FCItemTier;

public class ItemBattler extends SwordItem {




    public ItemBattler() {
        // Attack modifier 2 and speed modifier -2.5 go to SwordItem, and the Properties limit the
        // stack to a single item.
        super(FCItemTier.INSANE, 2, -2.5f, new Properties().func_200916_a(FCItemGroups.WEAPONS).func_200917_a(1));
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // The effect goes on the attacker, not the target, for 80 ticks at amplifier 0, and each
        // hit applies it again.
        attacker.func_195064_c(new EffectInstance(Effects.field_76428_l,80,0));
        return super.func_77644_a(stack, target, attacker);
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // The line is added before the super call, so it appears above anything the superclass
        // appends.
        tooltip.add(new TranslationTextComponent("tooltip.forestcraft.battler").func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}

/*
 * A single-stack sword of the INSANE tier that gives its wielder a short status effect on every
 * hit and adds a grey description line to its tooltip.
 */
package org.obrotec.forestcraft.items;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class ItemBattler extends SwordItem {
   public ItemBattler() {
      super(FCItemTier.INSANE, 2, -2.5f, new Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(1));
   }

   @Override
   public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
      // The effect lasts 80 ticks, which is 4 seconds, at amplifier 0, and goes to the attacker
      // rather than the target before the parent's hit handling runs.
      attacker.func_195064_c(new EffectInstance(Effects.field_76428_l,80,0));
      return super.func_77644_a(stack, target, attacker);
   }

   @Override
   public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
      // The translated grey line comes before the parent's own tooltip lines.
      tooltip.add(new TranslationTextComponent("item.tooltip.battler").func_240699_a_(TextFormatting.GRAY));
      super.func_77624_a(stack, worldIn, tooltip, flagIn);
   }
}

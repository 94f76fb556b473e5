/*
 * A single-stack pickaxe of the SUPER_MESA tier. Whenever a player swings it while wearing a full
 * set of four given vanilla items, it gives the player a brief effect. It also adds a grey
 * translated line ahead of the inherited tooltip.
 */
package org.obrotec.forestcraft.items.tools;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.PickaxeItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.items.FCItemTier;
import org.obrotec.forestcraft.util.PlayerUtils;

public class ItemMesargenstaxe extends PickaxeItem {

    public ItemMesargenstaxe() {
        // Attack modifier 1 and speed -2.8 go to PickaxeItem, and the properties put the item in
        // the ForestCraft.EQUIPMENT group with a stack size of 1.
        super(FCItemTier.SUPER_MESA, 1,-2.8f, new Item.Properties().func_200916_a(ForestCraft.EQUIPMENT).func_200917_a(1));
    }

    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        // Non-player entities fail this check, so a mob swinging the pickaxe never gets the
        // effect.
        if (entity instanceof PlayerEntity) {
            PlayerEntity attacker = (PlayerEntity) entity;
            if (PlayerUtils.isFullSet(attacker, Items.field_151169_ag, Items.field_151171_ah, Items.field_151149_ai, Items.field_151151_aj)) {
                // The effect has duration 5 and amplifier 2, with both trailing flags false, and
                // it is applied again on each qualifying swing.
                entity.func_195064_c(new EffectInstance(Effects.field_76422_e, 5, 2, false, false));
            }
        }
        // Returning false leaves the default swing handling in place.
        return false;
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return super.func_77644_a(stack, target, attacker);
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // The custom line is added before super runs, so it sits above the inherited lines.
        tooltip.add(new TranslationTextComponent("item.tooltip.mesargenstaxe").func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}

/*
 * A sword of the MESA tier that can add a burst of bonus damage on hits from a player. The bonus
 * needs the attacker to wear the full set of four listed armour items and the item to be off
 * cooldown. When it fires, it deals 10 plus the level of the listed enchantment, then puts the
 * item on a 20-tick cooldown. The normal sword hit is always handled afterwards.
 */
package org.obrotec.forestcraft.common.items.weapons;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SwordItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.obrotec.api.utils.EntityUtils;
import org.obrotec.forestcraft.common.items.FCItemGroups;
import org.obrotec.forestcraft.common.items.FCItemTier;

public class ItemMesargenstern extends SwordItem {


    public ItemMesargenstern(){
        super(FCItemTier.MESA, 3, -2.5F, new Item.Properties().func_200916_a(FCItemGroups.WEAPONS).func_200917_a(1));
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (attacker instanceof PlayerEntity) {
            PlayerEntity playerEntity = (PlayerEntity) attacker;
            // An active cooldown skips the bonus, which limits it to once every 20 ticks.
            if (!playerEntity.func_184811_cZ().func_185141_a(this)) {
                // With the enchantment at level 3, the bonus hit deals 10 + 3 = 13.
                int damageBonus = EnchantmentHelper.func_77506_a(Enchantments.field_185302_k, stack);
                // Without the full armour set no cooldown is set, so the very next hit is checked
                // again.
                if (EntityUtils.hasArmorFullSet(attacker, Items.field_151169_ag,Items.field_151171_ah,Items.field_151149_ai,Items.field_151151_aj)){
                    target.func_70097_a(DamageSource.func_76358_a(attacker), 10+damageBonus);
                    playerEntity.func_184811_cZ().func_185145_a(this, 20);
                }
            }
        }
        // The default hit handling runs whether or not the bonus fired, so the bonus comes on top
        // of the normal attack.
        return super.func_77644_a(stack, target, attacker);
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new TranslationTextComponent("tooltip.forestcraft.mesargenstern").func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}

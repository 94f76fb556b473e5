/*
 * A gold-linked sword that adds a bonus hit when a player wearing the full set of the four listed
 * armor items strikes a target. The bonus deals 10 damage plus the level of one enchantment on the
 * stack. It then puts the item on a 20-tick cooldown, which caps the bonus at once per second. The
 * normal sword hit handling runs in every case.
 */
package org.obrotec.forestcraft.items.weapons;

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

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.items.FCItemTier;
import org.obrotec.forestcraft.util.PlayerUtils;

public class ItemMesargenstern extends SwordItem{

    public ItemMesargenstern() {
        super(FCItemTier.MESA,3,-2.5f,new Item.Properties().func_200916_a(ForestCraft.WEAPONS).func_200917_a(1));
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (attacker instanceof PlayerEntity){
            PlayerEntity playerEntity = (PlayerEntity) attacker;
            // The item cooldown gates the bonus: while it runs, hits still land normally but get
            // no extra damage.
            if (!playerEntity.func_184811_cZ().func_185141_a(this)){
                // i is 0 when the enchantment is absent; at level 3 the bonus hit deals 13.
                int i = EnchantmentHelper.func_77506_a(Enchantments.field_185302_k, stack);
                // Bonus hit when the attacker wears a full gold armor set
                if (PlayerUtils.isFullSet(attacker, Items.field_151169_ag,Items.field_151171_ah,Items.field_151149_ai,Items.field_151151_aj)){
                    target.func_70097_a(DamageSource.func_76358_a(attacker),10+i);
                    // The cooldown starts only after a bonus hit, so hits without the full set
                    // never start it.
                    playerEntity.func_184811_cZ().func_185145_a(this,20);
                }
            }
        }
        // Always delegates, so the usual durability cost of a hit applies whether or not the bonus
        // fired.
        return super.func_77644_a(stack, target, attacker);
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new TranslationTextComponent("item.tooltip.mesargenstern").func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}

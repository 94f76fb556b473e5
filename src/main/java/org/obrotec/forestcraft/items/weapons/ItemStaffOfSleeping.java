/*
 * A staff, built as a sword with a negative attack modifier, that puts a hit target under the
 * SLEEPING effect. Only player attackers can trigger it, at most once per 240-tick cooldown. The
 * tooltip names the effect.
 */
package org.obrotec.forestcraft.items.weapons;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.effect.FCEffects;
import org.obrotec.forestcraft.items.FCItemTier;
import org.obrotec.forestcraft.particle.FCParticles;
import org.obrotec.forestcraft.util.PlayerUtils;
import org.obrotec.forestcraft.util.Runnables;

public class ItemStaffOfSleeping extends SwordItem {

    public ItemStaffOfSleeping(){
        // The attack modifier of -1 lowers the FISH_TOOLS base damage.
        super(FCItemTier.FISH_TOOLS,-1,-2.5f,new Item.Properties().func_200916_a(ForestCraft.WEAPONS).func_200917_a(1));
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Non-player attackers never trigger the effect and get only the base hit handling.
        if (attacker instanceof PlayerEntity){
            if (!PlayerUtils.hasCooldown((PlayerEntity)attacker,this)) {
                // The cooldown is set before the effect is applied. 240 ticks is 12 seconds,
                // during which further hits do nothing extra.
                PlayerUtils.cooldownItem((PlayerEntity) attacker, this, 240);
                // Amplifier 0, with the ambient and visible flags both false.
                target.func_195064_c(new EffectInstance((Effect) FCEffects.SLEEPING.get(), 64, 0, false, false));
                // Sleep particles over the target every 16 ticks while the effect lasts.
                ForestCraft.RUNNABLES.setCooldown(new Runnables.CRunnable() {
                    public void run(Runnables.Cooldown cooldown) {
                        if (target.func_70089_S()) {
                            if (!target.field_70170_p.field_72995_K) {
                                ((ServerWorld) target.field_70170_p).func_195598_a(FCParticles.SLEEPING.get(), target.func_226277_ct_(), target.func_226280_cw_(), target.func_226281_cx_(), 1, 0.0, 0.0, 0.0, 0.0);
                            }
                        } else {
                            cooldown.close();
                        }
                    }
                }, 16, 64);
            }
        }
        // Reached on every hit, so base handling still runs during the cooldown.
        return super.func_77644_a(stack, target, attacker);
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // The line is static and does not show whether the cooldown is active.
        tooltip.add(new TranslationTextComponent("effect.forestcraft.sleeping").func_240699_a_(TextFormatting.BLUE).func_230529_a_(new TranslationTextComponent(" I (0:04)").func_240699_a_(TextFormatting.BLUE)));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

}

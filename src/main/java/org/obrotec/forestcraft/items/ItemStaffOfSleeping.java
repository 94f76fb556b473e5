/*
 * A staff that, when a player hits with it and it is not on cooldown, starts a 240-tick cooldown
 * and puts the target to sleep. It applies FCEffects.SLEEPING for 64 ticks and hands a repeating
 * task to ForestCraft.RUNNABLES to show sleep particles over the target. Hits from non-players, or
 * during the cooldown, only run the parent's hit handling.
 */
package org.obrotec.forestcraft.items;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.effect.FCEffects;
import org.obrotec.forestcraft.particle.FCParticles;
import org.obrotec.forestcraft.util.PlayerUtils;
import org.obrotec.forestcraft.util.Runnables;

public class ItemStaffOfSleeping extends SwordItem {
    public ItemStaffOfSleeping() {
        super(FCItemTier.FISH_TOOLS,-1, -2.5f,new Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(1));
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Only players can trigger the effect. The cooldown check comes before the cooldown is
        // set, so one hit cannot trigger twice.
        if (attacker instanceof PlayerEntity && !PlayerUtils.hasCooldown((PlayerEntity) attacker,this)) {
            PlayerUtils.cooldownItem((PlayerEntity) attacker,this,240);
            // Amplifier 0, and the two false flags are passed to the EffectInstance constructor.
            target.func_195064_c(new EffectInstance(FCEffects.SLEEPING.get(), 64, 0,false,false));
            // The task gets arguments 16 and 64. Each run acts on the target entity captured here.
            ForestCraft.RUNNABLES.setCooldown(new Runnables.CRunnable() {
                public void run(Runnables.Cooldown cooldown) {
                    if (target.func_70089_S()){
                        // Particles are sent only from the server world. On the client side each
                        // run does nothing while the target is still there.
                        if (!target.field_70170_p.field_72995_K) {
                            ((ServerWorld) target.field_70170_p).func_195598_a(FCParticles.SLEEPING.get(),target.func_226277_ct_(),target.func_226280_cw_(),target.func_226281_cx_(),1,0.0,0.0,0.0,0.0);
                        }
                    }else{
                        // Once the target's func_70089_S check fails, the task closes itself so it
                        // stops acting on a gone entity.
                        cooldown.close();
                    }
                }
            },16,64);
        }
        // The parent's hit handling runs on every hit, triggered or not.
        return super.func_77644_a(stack, target, attacker);
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new TranslationTextComponent("effect.forestcraft.sleeping").func_240699_a_(TextFormatting.BLUE).func_230529_a_(new TranslationTextComponent(" I (0:04)").func_240699_a_(TextFormatting.BLUE)));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}

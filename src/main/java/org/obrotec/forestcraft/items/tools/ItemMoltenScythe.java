/*
 * A MOLTEN-tier scythe with a whoosh sound that sets whatever it hits burning and spawns particles
 * around it. Its tooltip is a single red line.
 */
package org.obrotec.forestcraft.items.tools;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import org.obrotec.forestcraft.items.FCItemTier;
import org.obrotec.forestcraft.items.FCScytheItem;
import org.obrotec.forestcraft.sounds.FCSounds;

public class ItemMoltenScythe extends FCScytheItem{

    public ItemMoltenScythe() {
        // Values 4 and -2.8 follow the damage and speed pattern of the pickaxes, and 3 is passed
        // as FCScytheItem's fourth argument.
        super(FCItemTier.MOLTEN, 4, -2.8f,3);
        setSound(FCSounds.SCYTHE_WHOOSH);
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // Super is not called, so this red line is the whole tooltip.
        tooltip.add(new TranslationTextComponent("item.tooltip.molten").func_240699_a_(TextFormatting.RED));
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // 10 seconds of fire, on whichever side runs the hit.
        target.func_70015_d(10);
        // On the server the particles are sent through ServerWorld, otherwise func_195594_a is used,
        // giving two particles at randomized positions with scale 0.25.
        for (int i = 0; i < 2; i++) {
            if (target.field_70170_p instanceof ServerWorld) {
                ((ServerWorld) target.field_70170_p).func_195598_a(ParticleTypes.field_197595_F,target.func_226282_d_(0.25),target.func_226279_cv_(),target.func_226287_g_(0.25),0,0.1F,0.1F,0.1F,1.0D);
            } else {
                target.field_70170_p.func_195594_a(ParticleTypes.field_197595_F,target.func_226282_d_(0.25),target.func_226279_cv_(),target.func_226287_g_(0.25),0.1F,0.1F,0.1F);
            }
        }
        // True is returned without calling super.
        return true;

    }
}

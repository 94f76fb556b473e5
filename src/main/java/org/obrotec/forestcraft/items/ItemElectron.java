/*
 * A diamond-tier sword whose hits electrocute the target and charge creepers. On each hit, a
 * creeper target is charged first. Then the target gets six seconds of electrocution if it has
 * none yet, and the normal sword hit handling runs last. Swinging plays an electric sound, which
 * for players is limited by a short item cooldown that only the swing handler checks and sets. The
 * tooltip shows the same effect and the same six-second duration the hit applies.
 */
package org.obrotec.forestcraft.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.IntNBT;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.obrotec.forestcraft.effect.ElectrocutEffect;
import org.obrotec.forestcraft.effect.FCEffects;
import org.obrotec.forestcraft.sounds.FCSounds;
import org.obrotec.forestcraft.util.RandomUtils;

public class ItemElectron extends SwordItem {

    public ItemElectron(){
        // Stacks to one; 4 and -2.5 are the damage and speed modifiers passed to the sword base.
        super(FCItemTier.DIAMOND,4,-2.5f,new Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(1));
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (target instanceof CreeperEntity){
            // Charges the creeper as if struck by lightning
            CompoundNBT compound = new CompoundNBT();
            compound.func_218657_a("powered", IntNBT.func_229692_a_(1));
            // Reading the one-key tag into the creeper sets its powered flag to 1 without spawning
            // any lightning.
            target.func_70037_a(compound);
        }
        // The effect is only added when it is absent, so repeated hits do not restart a running
        // electrocution. 20 * 6 is 120 ticks, which is six seconds at 20 ticks per second, at
        // amplifier 0.
        if (!target.func_70644_a(FCEffects.ELECTROCUT.get())) {
            ((ElectrocutEffect) FCEffects.ELECTROCUT.get()).addToEntity(target, 20 * 6, 0);
        }
        return super.func_77644_a(stack, target, attacker);
    }

    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        if (entity instanceof PlayerEntity) {
            PlayerEntity playerEntity = (PlayerEntity)entity;
            // For players the sound is gated by a 15-tick item cooldown, so rapid swings play it
            // at most once every 15 ticks.
            if (!playerEntity.func_184811_cZ().func_185141_a(this)) {
                entity.field_70170_p.func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), FCSounds.ELECTRON_HIT.get(), SoundCategory.PLAYERS, 1, RandomUtils.randomFloat(0.9f,1.1f),false);
                ((PlayerEntity)entity).func_184811_cZ().func_185145_a(this,15);
            }
        }else {
            // Wielders that are not players have no cooldown here, so they play the sound on every
            // swing.
            entity.field_70170_p.func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), FCSounds.ELECTRON_HIT.get(), SoundCategory.PLAYERS, 1, RandomUtils.randomFloat(0.9f,1.1f),false);
        }

        // Returning false leaves the normal swing handling in place.
        return false;
    }

    @Override
    public void func_77624_a(ItemStack itemstack, @Nullable World world, List<ITextComponent> lst, ITooltipFlag flag) {
        // The "(0:06)" suffix is fixed text that matches the 120-tick duration set in the hit
        // handler, so the two must change together.
        lst.add(new TranslationTextComponent("effect.forestcraft.electrocut").func_240699_a_(TextFormatting.BLUE)
                .func_230529_a_(new TranslationTextComponent(" (0:06)").func_240699_a_(TextFormatting.BLUE)));
        super.func_77624_a(itemstack, world, lst, flag);
    }
}

/*
 * A MOLTEN-tier equipment set in which every per-tool hook sends its hit to one shared handler and
 * its tooltip to one shared method. Sword, pickaxe, axe, shovel and hoe therefore all behave
 * alike. A hit sets the target burning, spawns particles on the server, and reports success. The
 * tooltip gets one red translated line. To change the set's behaviour, edit onHitEntity or
 * addItemInformation and all five tools follow.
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

public class ItemMoltenEquipment extends FCEquipmentSet {

    public ItemMoltenEquipment() {
        super(FCItemTier.MOLTEN);
    }

    /**
     * Only the red line is added here, and the per-tool overrides call nothing else.
     */
    public void addItemInformation(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new TranslationTextComponent("item.tooltip.molten").func_240699_a_(TextFormatting.RED));
    }

    public boolean onHitEntity(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // 10 seconds of fire, on whichever side the hit runs, before the side check.
        target.func_70015_d(10);
        // Particles are spawned only when the world is not remote, because that is the only case
        // where the cast to ServerWorld is made.
        if (!target.field_70170_p.field_72995_K) {
            // Two spawn calls, each placed by the target's randomized x and z helpers with scale
            // 0.25 and its randomized y, with count 0 and a final argument of 0.1.
            for (int i = 0; i < 2; i++) {
                ((ServerWorld) target.field_70170_p).func_195598_a(ParticleTypes.field_197595_F, target.func_226282_d_(0.25), target.func_226279_cv_(), target.func_226287_g_(0.25), 0, 0, 0, 0, 0.1);
            }
        }
        // The hit always reports true whatever happened above.
        return true;
    }

    /**
     * This and the four hit overrides below only forward to onHitEntity, so the tool types differ
     * in nothing but the hook that calls them.
     */
    @Override
    public boolean onSwordHitEntity(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return onHitEntity(stack,target,attacker);
    }

    @Override
    public boolean onPickaxeHitEntity(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return onHitEntity(stack,target,attacker);
    }

    @Override
    public boolean onAxeHitEntity(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return onHitEntity(stack,target,attacker);
    }

    @Override
    public boolean onShovelHitEntity(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return onHitEntity(stack,target,attacker);
    }

    @Override
    public boolean onHoeHitEntity(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return onHitEntity(stack,target,attacker);
    }

    /**
     * The five tooltip overrides all forward to addItemInformation, so every tool of the set shows
     * the same line.
     */
    @Override
    public void addSwordItemInformation(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        addItemInformation(stack,worldIn,tooltip,flagIn);
    }

    @Override
    public void addPickaxeItemInformation(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        addItemInformation(stack,worldIn,tooltip,flagIn);
    }

    @Override
    public void addAxeItemInformation(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        addItemInformation(stack,worldIn,tooltip,flagIn);
    }

    @Override
    public void addShovelItemInformation(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        addItemInformation(stack,worldIn,tooltip,flagIn);
    }

    @Override
    public void addHoeItemInformation(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        addItemInformation(stack,worldIn,tooltip,flagIn);
    }
}

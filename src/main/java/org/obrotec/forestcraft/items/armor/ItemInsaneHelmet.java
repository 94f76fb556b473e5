/*
 * A helmet on the INSANE tier that, every 60 counts of the wearer's field_70173_aa, applies two
 * effects, calls func_222118_a on the stack and plays a sound. Its tooltip lists the two effects
 * plus a description. These lines are fixed text and are not worked out from the durations used in
 * the tick.
 */
package org.obrotec.forestcraft.items.armor;

import java.util.List;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.client.entity.model.ArmorModel;
import org.obrotec.forestcraft.sounds.FCSounds;
import org.obrotec.forestcraft.util.RandomUtils;

public class ItemInsaneHelmet extends FCArmorItem {

    /**
     * One model instance is shared by every wearer. It is not per-entity.
     */
    private static ArmorModel HELMET_MODEL;

    public ItemInsaneHelmet() {
        super(FCArmorTier.INSANE, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ForestCraft.WEAPONS));
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
        return "forestcraft:textures/armor/insane_helmet.png";
    }

    @Override
    public <A extends BipedModel<?>> A getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, A _default) {
        if (HELMET_MODEL == null) {
            HELMET_MODEL = new ArmorModel(0.5f);
        }
        return (A) HELMET_MODEL;
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // Each effect name is followed by a same-coloured " (0:10)" suffix: blue for the first
        // line, red for the second.
        tooltip.add(new TranslationTextComponent("effect.minecraft.strength").func_240699_a_(TextFormatting.BLUE).func_230529_a_(new TranslationTextComponent(" (0:10)").func_240699_a_(TextFormatting.BLUE)));
        tooltip.add(new TranslationTextComponent("effect.minecraft.hunger").func_240699_a_(TextFormatting.RED).func_230529_a_(new TranslationTextComponent(" (0:10)").func_240699_a_(TextFormatting.RED)));
        tooltip.add(new TranslationTextComponent("item.tooltip.insane_helmet").func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public void onEquippedArmorTick(ItemStack item, PlayerEntity player) {
        // Only runs when field_70173_aa is a multiple of 60, for example 0, 60 or 120, so the work
        // happens on one call in every 60, not on each tick.
        if (player.field_70173_aa % 60 == 0) {
            // The duration of 210 is longer than the 60 interval, so each new application arrives
            // while about 150 of the previous one still remains, and the effect stays on without a
            // gap.
            player.func_195064_c(new EffectInstance(Effects.field_76438_s, 210, 0, false, false));
            player.func_195064_c(new EffectInstance(Effects.field_76420_g, 210, 0, false, false));
            // Passes the amount 1 and a callback that runs func_213361_c on the player with
            // the head slot.
            item.func_222118_a(1, player, playerEntity -> playerEntity.func_213361_c(EquipmentSlotType.HEAD));
            // Passes 0.5F and a value from RandomUtils.randomFloat between 0.9F and 1.1f, so
            // repeated plays differ slightly in their second value.
            player.func_184185_a((SoundEvent) FCSounds.INSANE_DOG_AMBIENT.get(), 0.5F, RandomUtils.randomFloat(0.9F, 1.1f));
        }
    }

}

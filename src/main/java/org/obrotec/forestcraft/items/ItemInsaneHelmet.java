/*
 * Armor piece that, while worn, applies two effects every 200 ticks, loses one point of durability
 * and plays a sound. It renders with a single ArmorModel built lazily and shared by every
 * instance. Its tooltip lists strength and hunger lines ahead of the superclass entries.
 */
package org.obrotec.forestcraft.items;

import java.util.List;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.obrotec.forestcraft.client.entity.model.ArmorModel;
import org.obrotec.forestcraft.sounds.FCSounds;
import org.obrotec.forestcraft.util.RandomUtils;

public class ItemInsaneHelmet extends FCArmorItem{

    /**
     * Shared by every helmet instance; null until the first getArmorModel call.
     */
    private static ArmorModel HELMET_MODEL;

    public ItemInsaneHelmet() {
        super(FCArmorMaterials.INSANE, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j));
    }

    @Override
    public void onEquippedArmorTick(ItemStack stack, PlayerEntity player) {
        // Fires when the player's field_70173_aa is a multiple of 200, e.g. at 0, 200 and 400.
        if (player.field_70173_aa % 200 == 0){
            // The 210 duration outlasts the 200 period, so each reapplication arrives while the
            // previous instance still has 10 left, leaving no gap between pulses.
            player.func_195064_c(new EffectInstance(Effects.field_76438_s,210,0,false,false));
            player.func_195064_c(new EffectInstance(Effects.field_76420_g,210,0,false,false));
            // One point of wear per pulse; the callback passes EquipmentSlotType.HEAD to
            // func_213361_c.
            stack.func_222118_a(1,player,playerEntity -> playerEntity.func_213361_c(EquipmentSlotType.HEAD));
            player.func_184185_a(FCSounds.INSANE_DOG_AMBIENT.get(),0.5f, RandomUtils.randomFloat(0.9f,1.1f));
        }
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
        // Ignores slot and type, so every layer uses this one texture.
        return "forestcraft:textures/armor/insane_helmet.png";
    }

    @Override
    public <A extends BipedModel<?>> A getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, A _default) {
        if (HELMET_MODEL == null) {
            HELMET_MODEL = new ArmorModel(0.5f);
        }
        // An unchecked cast: the same ArmorModel is returned whatever A the caller expects.
        return (A) HELMET_MODEL;
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // Both lines are added before the superclass call, so they appear above its entries.
        tooltip.add(new TranslationTextComponent("effect.minecraft.strength").func_240699_a_(TextFormatting.BLUE).func_230529_a_(new TranslationTextComponent(" (0:10)").func_240699_a_(TextFormatting.BLUE)));
        tooltip.add(new TranslationTextComponent("effect.minecraft.hunger").func_240699_a_(TextFormatting.RED).func_230529_a_(new TranslationTextComponent(" (0:10)").func_240699_a_(TextFormatting.RED)));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}

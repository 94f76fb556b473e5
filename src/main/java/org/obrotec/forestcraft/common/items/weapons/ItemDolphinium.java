/*
 * Swimming-speed sword: on each inventory tick, while it is the selected item and its holder is in
 * water, the holder's motion is scaled up. Near the surface the boost is larger and rising motion
 * is amplified further. The tooltip adds two grey lines ahead of the parent's.
 */
package org.obrotec.forestcraft.common.items.weapons;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.obrotec.forestcraft.common.items.FCItemGroups;
import org.obrotec.forestcraft.common.items.FCItemTier;

public class ItemDolphinium extends SwordItem {

    public ItemDolphinium(){
        // Tierless sword with attack bonus 4 and speed modifier -2.5, listed under weapons and
        // stacking to one.
        super(FCItemTier.TIERLESS, 4, -2.5f, new Properties().func_200916_a(FCItemGroups.WEAPONS).func_200917_a(1));
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        // isSelected keeps stacks sitting in other slots from adding a boost of their own.
        if (isSelected && entityIn.func_70090_H()) {
            // Air two blocks above the entity's block position is treated as near the surface,
            // which picks the 1.15 horizontal factor over the deeper 1.05.
            if (worldIn.func_180495_p(entityIn.func_233580_cy_().func_177982_a(0, 2, 0)).func_196958_f()){
                double yMult = 1.1f;
                // Upward motion gets 1.5 instead of 1.1, so a vertical speed of 0.2 becomes 0.3 in
                // one tick.
                if (entityIn.func_213322_ci().field_72448_b > 0){
                    yMult = 1.5f;
                }
                entityIn.func_213317_d(entityIn.func_213322_ci().func_216372_d(1.15f, yMult, 1.15f));
            }else{
                // Deeper down the factors still apply every tick while selected, so speed
                // compounds: 5% more horizontally per tick.
                entityIn.func_213317_d(entityIn.func_213322_ci().func_216372_d(1.05f, 1.1f, 1.05f));
            }
        }
    }


    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new TranslationTextComponent("tooltip.forestcraft.dolphinium").func_240699_a_(TextFormatting.GRAY));
        tooltip.add(new TranslationTextComponent("tooltip.forestcraft.water_speed").func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}

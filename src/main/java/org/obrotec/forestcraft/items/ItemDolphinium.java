/*
 * Single-stack sword on the FISH_TOOLS tier that boosts its holder's motion while it is the
 * selected item and func_70090_H holds for the holder. The boost is stronger when the block two
 * above the holder passes func_196958_f. The tooltip adds two grey translated lines before the
 * inherited ones.
 */
package org.obrotec.forestcraft.items;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class ItemDolphinium extends SwordItem {

    public ItemDolphinium() {
        super(FCItemTier.FISH_TOOLS,4,-2.5f,new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(1));
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        // Only the selected slot counts, so carrying the item elsewhere in the inventory does
        // nothing.
        if(isSelected){
            if(entityIn.func_70090_H()){
                // Horizontal motion is scaled by 1.15. Vertical motion is scaled by 1.1, or by 1.5
                // while already rising; for example, an upward speed of 0.2 becomes 0.3. Each call
                // multiplies the current motion again, so the effect compounds while the
                // conditions hold.
                if(worldIn.func_180495_p(entityIn.func_233580_cy_().func_177982_a(0,2,0)).func_196958_f()){
                    double yMult = 1.1f;
                    if(entityIn.func_213322_ci().field_72448_b > 0){
                        yMult = 1.5f;
                    }
                    entityIn.func_213317_d(entityIn.func_213322_ci().func_216372_d(1.15f, yMult, 1.15f));
                }else {
                    // Milder scaling of 1.05 horizontally and 1.1 vertically, applied whatever the
                    // current vertical motion is.
                    entityIn.func_213317_d(entityIn.func_213322_ci().func_216372_d(1.05f, 1.1f, 1.05f));
                }
            }
        }
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new TranslationTextComponent("item.tooltip.dolphinium").func_240699_a_(TextFormatting.GRAY));
        tooltip.add(new TranslationTextComponent("item.tooltip.water_speed").func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}

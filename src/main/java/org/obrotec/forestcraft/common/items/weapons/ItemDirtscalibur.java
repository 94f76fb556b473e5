/*
 * Sword on the DIRT tier whose left click fires three dirt projectiles at once and uses up one
 * dirt item from the player's inventory. It does this only when the func_185141_a check passes and
 * PlayerUtils.findItem finds a matching stack. Creating the projectiles, shrinking the stack and
 * setting the value 10 through func_185145_a run only when field_72995_K is false.
 */
package org.obrotec.forestcraft.common.items.weapons;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;

import org.obrotec.api.common.item.AItemSword;
import org.obrotec.api.math.RandomUtils;
import org.obrotec.api.utils.EntityUtils;
import org.obrotec.api.utils.PlayerUtils;
import org.obrotec.forestcraft.common.entities.projectiles.EntityDirtProjectile;
import org.obrotec.forestcraft.common.items.FCItemGroups;
import org.obrotec.forestcraft.common.items.FCItemTier;
import org.obrotec.forestcraft.common.items.FCItems;

public class ItemDirtscalibur extends AItemSword {



    public ItemDirtscalibur() {
        super("forestcraft:dirtscalibur", FCItemTier.DIRT, 3, -2f);
        this.getDefaultLore().add(new TranslationTextComponent("tooltip.forestcraft.dirtscalibur").func_240699_a_(TextFormatting.GRAY));
        itemGroup(FCItemGroups.WEAPONS,2);
    }

    @Override
    public boolean onLeftClick(ItemStack stack, PlayerEntity player) {
        if (!player.func_184811_cZ().func_185141_a(stack.func_77973_b())) {
            // When findItem returns null, the whole attack is skipped, including the sound.
            ItemStack dirt = PlayerUtils.findItem(player, (itemstack) -> itemstack.func_77973_b().equals(Items.field_221582_j));
            if (dirt != null) {
                player.field_70170_p.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_187797_fA, SoundCategory.NEUTRAL, 0.5F, RandomUtils.randomFloat(0.6f, 0.7f));
                if (!player.field_70170_p.field_72995_K) {
                    // Three projectiles are created and shot separately with the same arguments
                    // (speed 0.75, last argument 10), but only one dirt item is consumed after the
                    // loop.
                    for(int i = 0;i < 3;i++) {
                        EntityDirtProjectile dirtProj = new EntityDirtProjectile(player.func_130014_f_(), player);
                        dirtProj.func_213884_b(FCItems.DIRT_CHUNK.func_190903_i());
                        EntityUtils.shootProjectileIgnoreMotion(dirtProj, player, player.field_70125_A, player.field_70177_z, 0, 0.75f, 10);
                        player.field_70170_p.func_217376_c(dirtProj);
                    }
                    dirt.func_190918_g(1);
                    player.func_184811_cZ().func_185145_a(stack.func_77973_b(), 10);
                }
            }
        }
        // The superclass result is returned whether or not anything was fired.
        return super.onLeftClick(stack, player);
    }


}

/*
 * A dirt-tier sword whose swing fires three EntityDirtProjectile instances at the cost of one
 * matching item from the player's inventory. On each swing by a player not blocked for this item
 * on func_184811_cZ(), PlayerUtils.findItem searches for a stack whose item equals
 * Items.field_221582_j. With no match nothing happens. With a match a sound plays, and only where
 * field_72995_K is false the volley is spawned, one item is removed and a tracker entry of 10 is
 * set. The tooltip adds one gray translated line.
 */
package org.obrotec.forestcraft.items;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SwordItem;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.obrotec.forestcraft.entities.EntityDirtProjectile;
import org.obrotec.forestcraft.util.PlayerUtils;
import org.obrotec.forestcraft.util.RandomUtils;

public class ItemTrueDirtscalibur extends SwordItem{


    public ItemTrueDirtscalibur() {
        super(FCItemTier.DIRT, 6,-2.4f,new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(1));
    }

    @Override
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        if (entity instanceof PlayerEntity) {
            PlayerEntity playerEntity = (PlayerEntity)entity;
            if (!playerEntity.func_184811_cZ().func_185141_a(this)) {
                // A null result means no stack matched; the check below then skips the sound, the
                // volley and the consumption alike.
                ItemStack dirt = PlayerUtils.findItem((PlayerEntity) entity, new Predicate<ItemStack>() {
                    @Override
                    public boolean test(ItemStack itemStack) {
                        return itemStack.func_77973_b().equals(Items.field_221582_j);
                    }
                });
                if (dirt != null) {
                    entity.field_70170_p.func_184148_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), SoundEvents.field_187797_fA, SoundCategory.NEUTRAL, 0.5F, RandomUtils.randomFloat(0.6F, 0.7F));
                    if (!entity.field_70170_p.field_72995_K) {
                        // The three projectiles share one aim and speed, so they separate only by
                        // the random spread from the last argument, 5.0, which the bakudan ball
                        // passes as 0.
                        for (int i = 0; i < 3; i++) {
                            EntityDirtProjectile dirtProj = new EntityDirtProjectile(entity.func_130014_f_(), entity);
                            // Each projectile is given 3 damage, so a full volley that hits
                            // carries 9.
                            dirtProj.damage = 3;
                            dirtProj.func_213884_b(FCItems.DIRT_CHUNK.get().func_190903_i());
                            dirtProj.func_234612_a_(entity, entity.field_70125_A, entity.field_70177_z, 0.0F, 1.0F, 5.0F);
                            entity.field_70170_p.func_217376_c(dirtProj);
                        }
                        // Exactly one item is taken per volley of three, and only in the same
                        // branch that spawns them.
                        dirt.func_190918_g(1);
                        playerEntity.func_184811_cZ().func_185145_a(this,10);
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // The line is added before super's call, so it appears above any lines the parent
        // contributes.
        tooltip.add(new TranslationTextComponent("item.tooltip.dirtscalibur").func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}

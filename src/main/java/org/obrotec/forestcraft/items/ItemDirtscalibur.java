/*
 * Defines a sword of tier FCItemTier.DIRT, with stack size 1, that throws dirt when a player
 * swings it. A swing does anything only when the tracker from func_184811_cZ does not list this
 * item and PlayerUtils.findItem returns a stack of Items.field_221582_j. A sound then plays
 * whatever field_72995_K is. When field_72995_K is false, three EntityDirtProjectile entities
 * carrying a DIRT_CHUNK stack are spawned, one item is taken from the found stack, and the tracker
 * entry is set to 10. A grey tooltip line comes before the inherited tooltip lines.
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

public class ItemDirtscalibur extends SwordItem {

    public ItemDirtscalibur() {
        super(FCItemTier.DIRT, 3, -2, new Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(1));
    }

    @Override
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        if (entity instanceof PlayerEntity) {
            PlayerEntity playerEntity = (PlayerEntity) entity;
            // While the tracker lists this item, the whole swing effect is skipped, which limits
            // throws to one per tracker period.
            if (!((PlayerEntity) entity).func_184811_cZ().func_185141_a(this)) {
                // Matching is by item equality alone, so the first stack of that item found
                // qualifies; null means no throw.
                ItemStack dirt = PlayerUtils.findItem((PlayerEntity) entity, new Predicate<ItemStack>() {
                    @Override
                    public boolean test(ItemStack itemStack) {
                        return itemStack.func_77973_b().equals(Items.field_221582_j);
                    }
                });
                if (dirt != null) {

                    // The null first argument and a random pitch between 0.6 and 0.7 are passed.
                    entity.field_70170_p.func_184148_a((PlayerEntity) null,entity.func_226277_ct_(),entity.func_226278_cu_(),entity.func_226281_cx_(),SoundEvents.field_187797_fA, SoundCategory.NEUTRAL,0.5f,RandomUtils.randomFloat(0.6f,0.7f));
                    if (!entity.field_70170_p.field_72995_K) {
                        for (int i = 0; i < 3; i++) {
                            // Each pass builds its own projectile from the same rotation and
                            // spread 10, so the three paths differ only through that spread.
                            EntityDirtProjectile dirtProj = new EntityDirtProjectile(entity.func_130014_f_(), entity);
                            dirtProj.func_213884_b(FCItems.DIRT_CHUNK.get().func_190903_i());
                            dirtProj.func_234612_a_(entity, entity.field_70125_A, entity.field_70177_z, 0, 0.75f, 10);
                            entity.field_70170_p.func_217376_c(dirtProj);
                        }

                        // One item pays for all three projectiles.
                        dirt.func_190918_g(1);
                        // Set only on the branch where field_72995_K is false, after the throw.
                        playerEntity.func_184811_cZ().func_185145_a(this,10);
                    }
                }
            }
        }
        // Returns false on every path, including after a throw.
        return false;
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // The custom line is added before super runs, so it appears above any inherited lines.
        tooltip.add(new TranslationTextComponent("item.tooltip.dirtscalibur").func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }



}

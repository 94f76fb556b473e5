/*
 * A kelp-tier sword with two extra behaviours. While held in a matching state, func_70090_H, it
 * speeds up the holder's motion. It also has a short-use slash that hurts living entities along
 * the user's facing direction. Using it starts only when the item has no cooldown and lasts 5
 * ticks. The slash then plays a sound and checks six points in a line. It damages entities near
 * each point that is air or Blocks.field_150355_j, then costs 3 durability and sets a 20-tick
 * cooldown. The main-hand attribute modifiers are built once in the constructor and given back
 * each time they are asked for.
 */
package org.obrotec.forestcraft.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.UseAction;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.obrotec.forestcraft.sounds.FCSounds;
import org.obrotec.forestcraft.util.MathUtils;
import org.obrotec.forestcraft.util.PlayerUtils;
import org.obrotec.forestcraft.util.RandomUtils;

public class ItemTideDweller extends SwordItem {

    /**
     * Built once and shared by every call for the main hand.
     */
    private final Multimap<Attribute, AttributeModifier> attributes;

    public ItemTideDweller() {
        super(FCItemTier.KELP, 2, -2.5f,new Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(1));
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // The first modifier adds the value from func_200894_d. Both modifiers use the UUID fields
        // inherited from the parent Item and the ADDITION operation.
        builder.put(Attributes.field_233823_f_,new AttributeModifier(field_111210_e, "Weapon modifier", (double)func_200894_d(), AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.field_233825_h_,new AttributeModifier(field_185050_h, "Weapon modifier", -2.4000000953674316D, AttributeModifier.Operation.ADDITION));
        this.attributes = builder.build();
    }

    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        // Runs on each call while the item is selected. Horizontal motion is multiplied by 1.05
        // and vertical by 1.1, and the gain builds up, so 10 calls in a row give about 1.63 times
        // horizontally.
        if (isSelected) {
            if (entityIn.func_70090_H()) {
                entityIn.func_213317_d(entityIn.func_213322_ci().func_216372_d(1.05f, 1.1f, 1.05f));
            }
        }

    }

    @Override
    public void func_219972_a(World worldIn, LivingEntity livingEntityIn, ItemStack stack, int count) {
        super.func_219972_a(worldIn, livingEntityIn, stack, count);
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        // Use lasts 5 ticks before the slash below runs.
        return 5;
    }



    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        // During the cooldown set after a slash, use is refused and no use starts.
        if (!PlayerUtils.hasCooldown(playerIn, this)) {
            playerIn.func_184598_c(handIn);
            return ActionResult.func_226248_a_(playerIn.func_184586_b(handIn));
        }else{
            return ActionResult.func_226251_d_(playerIn.func_184586_b(handIn));
        }
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity livingEntityIn) {
        livingEntityIn.func_184185_a(FCSounds.SCYTHE_WHOOSH.get(),1f, RandomUtils.randomFloat(0.5f,0.6f));
        // d goes 1, 1.5 … 3.5, six points along the direction from the entity's position scaled by
        // d. Damage is 5 minus d, so 4.0 at the nearest point and 1.5 at the farthest.
        for (double d = 1; d < 4; d+=0.5) {
            Vector3d pos = new Vector3d(livingEntityIn.func_226277_ct_(), livingEntityIn.func_226280_cw_(), livingEntityIn.func_226281_cx_()).func_178787_e(MathUtils.getEntityDirection(livingEntityIn).func_216372_d(d,d,d));
            // Points inside any other block are skipped, so a wall stops that point but not the
            // points beyond it.
            if (worldIn.func_180495_p(new BlockPos(pos.func_82615_a(),pos.func_82617_b(),pos.func_82616_c())).func_196958_f() ||  worldIn.func_180495_p(new BlockPos(pos.func_82615_a(),pos.func_82617_b(),pos.func_82616_c())).func_177230_c().equals(Blocks.field_150355_j)){
                worldIn.func_195594_a(ParticleTypes.field_197603_N, pos.func_82615_a()+RandomUtils.randomFloat(-0.1f,0.1f), pos.func_82617_b(), pos.func_82616_c()+RandomUtils.randomFloat(-0.1f,0.1f), 0, 0, 0);
                // Each box is 1 wide around its point. With points 0.5 apart the boxes overlap, so
                // one entity can be hit at several points in one slash.
                for (LivingEntity entity : worldIn.func_175647_a(LivingEntity.class, new AxisAlignedBB(pos.field_72450_a-0.5D,pos.field_72448_b-0.5D,pos.field_72449_c-0.5D,pos.field_72450_a+0.5D,pos.field_72448_b+0.5D,pos.field_72449_c+0.5D), new Predicate<LivingEntity>() {
                    @Override
                    public boolean test(LivingEntity entity) {
                        // The user is left out by matching func_110124_au, so the slash never hits
                        // itself.
                        if (entity.func_110124_au().equals(livingEntityIn.func_110124_au())){
                            return false;
                        }
                        return true;
                    }
                })){
                    entity.func_70097_a(DamageSource.func_76358_a(livingEntityIn), (float)(5.0D-d));
                }
            }
        }
        // Both calls cast to PlayerEntity, so the user of this slash must be a player. Another
        // LivingEntity here would cause a ClassCastException.
        PlayerUtils.damageItem((PlayerEntity)livingEntityIn,stack,livingEntityIn.func_184600_cs(),3);
        PlayerUtils.cooldownItem((PlayerEntity)livingEntityIn,this,20);
        return super.func_77654_b(stack, worldIn, livingEntityIn);
    }

    public UseAction func_77661_b(ItemStack stack) {
        return UseAction.NONE;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
        // Only the main hand gets the custom modifiers. Other slots use the parent's.
        return equipmentSlot == EquipmentSlotType.MAINHAND ? attributes : super.func_111205_h(equipmentSlot);
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return super.func_77644_a(stack, target, attacker);
    }


    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // Both tooltip lines come before the parent's lines.
        tooltip.add(new TranslationTextComponent("item.tooltip.water_speed").func_240699_a_(TextFormatting.GRAY));
        tooltip.add(new TranslationTextComponent("item.tooltip.rbm_ability").func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}

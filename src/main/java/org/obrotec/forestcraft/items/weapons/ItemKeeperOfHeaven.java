/*
 * A sword that cancels fall distance while it is the selected item and, on right-click, runs a
 * held charge that pushes the user forward and hurts entities just ahead. The charge lasts up to
 * 200 ticks. Every fifth tick it costs one durability and checks two points 1 and 1.5 blocks
 * ahead, dealing 8 damage to every living entity there except the user. However the charge ends,
 * by release or by running out, a 200-tick cooldown is set through PlayerUtils, and right-click
 * will not start a new charge while that cooldown is active.
 */
package org.obrotec.forestcraft.items.weapons;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.UseAction;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.items.FCItemTier;
import org.obrotec.forestcraft.util.MathUtils;
import org.obrotec.forestcraft.util.PlayerUtils;
import org.obrotec.forestcraft.util.RandomUtils;

public class ItemKeeperOfHeaven extends SwordItem {

    public ItemKeeperOfHeaven() {
        // Diamond-tier sword with attack damage bonus 2 and speed modifier -2.5, placed in the
        // WEAPONS group and limited to one per stack.
        super(FCItemTier.DIAMOND, 2, -2.5f, new Item.Properties().func_200916_a(ForestCraft.WEAPONS).func_200917_a(1));
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        // Runs every tick for any slot holding the stack. Fall distance is reset only when this is
        // the selected slot, so carrying the sword elsewhere in the inventory gives no protection.
        if (entityIn instanceof PlayerEntity){
            PlayerEntity player = (PlayerEntity) entityIn;
            if (isSelected){
                // Holding the sword cancels accumulated fall distance
                player.field_70143_R = 0;
            }
        }
    }

    @Override
    public void func_219972_a(World worldIn, LivingEntity livingEntityIn, ItemStack stack, int count) {
        super.func_219972_a(worldIn, livingEntityIn, stack, count);
        // Dash forward while the item is in use; every 5 ticks, hurt entities in front of the user
        livingEntityIn.func_213317_d(MathUtils.getPlayerDirection((PlayerEntity) livingEntityIn).func_216372_d(0.25, 0.25, 0.25));
        // count falls by one each tick of use. The pulse fires when it is a multiple of 5, for
        // example 200, 195, 190, which gives about 40 pulses over a full 200-tick charge.
        if (count % 5 == 0){
            // One durability per pulse, taken from the hand that is actively using the item.
            PlayerUtils.damageItem((PlayerEntity) livingEntityIn,stack,livingEntityIn.func_184600_cs(),1);
            livingEntityIn.func_184185_a(SoundEvents.field_187730_dW, 1, RandomUtils.randomFloat(1.5F,1.8F));
            // d takes only the values 1.0 and 1.5, because 2 fails the bound.
            for (double d = 1; d < 2 ; d+=0.5){
                // Probe point at eye height, offset along the entity's facing direction scaled by
                // d.
                Vector3d pos = new Vector3d(livingEntityIn.func_226277_ct_(), livingEntityIn.func_226280_cw_(), livingEntityIn.func_226281_cx_()).func_178787_e(MathUtils.getEntityDirection(livingEntityIn).func_216372_d(d, d, d));
                // A point is handled only if its block is air or that one specific block, so a
                // solid block ahead stops both the particle and the damage at that point.
                if (worldIn.func_180495_p(new BlockPos(pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c())).func_196958_f() || worldIn.func_180495_p(new BlockPos(pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c())).func_177230_c().equals(Blocks.field_150355_j)) {
                    worldIn.func_195594_a(ParticleTypes.field_197603_N, pos.func_82615_a() + RandomUtils.randomFloat(-0.1f, 0.1f), pos.func_82617_b() - 0.25f, pos.func_82616_c() + RandomUtils.randomFloat(-0.1f, 0.1f), 0, 0, 0);
                    // Searches a 1x1x1 box centred on the probe point. The boxes for d=1 and d=1.5
                    // overlap, so one entity can be returned by both searches in the same pulse.
                    for (LivingEntity entity : worldIn.func_175647_a(LivingEntity.class,new AxisAlignedBB(pos.field_72450_a-0.5f,pos.field_72448_b - 0.5f,pos.field_72449_c-0.5f,pos.field_72450_a + 0.5f,pos.field_72448_b + 0.5f,pos.field_72449_c + 0.5f),new Predicate<LivingEntity>(){
                        public boolean test(LivingEntity entity) {
                            // Compares UUIDs so that the user never damages itself.
                            if (entity.func_110124_au().equals(livingEntityIn.func_110124_au())){
                                return false;
                            }
                            return true;
                        }
                    })){
                        entity.func_70097_a(DamageSource.func_76358_a(livingEntityIn),8);
                    }
                }
            }
        }
    }

    @Override
    public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
        // Cooldown is set before the superclass release logic, so a charge released early is gated
        // just like a finished one.
        PlayerUtils.cooldownItem((PlayerEntity) entityLiving,this,200);
        super.func_77615_a(stack, worldIn, entityLiving, timeLeft);
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        // Longest charge, in ticks. Reaching it triggers the finish handler below instead of a
        // release.
        return 200;
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
        PlayerUtils.cooldownItem((PlayerEntity) entityLiving,this,200);
        return super.func_77654_b(stack, worldIn, entityLiving);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        // Starts the use only when no cooldown is active; otherwise the click is reported as
        // failed and nothing happens.
        if (!PlayerUtils.hasCooldown(playerIn,this)){
            playerIn.func_184598_c(handIn);
            return ActionResult.func_226248_a_(playerIn.func_184586_b(handIn));
        }
        return ActionResult.func_226251_d_(playerIn.func_184586_b(handIn));
    }

    @Override
    public UseAction func_77661_b(ItemStack stack) {
        // NONE means no bow or eating pose is shown while charging.
        return UseAction.NONE;
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return super.func_77644_a(stack, target, attacker);
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new TranslationTextComponent("item.tooltip.no_fall_damage").func_240699_a_(TextFormatting.GRAY));
        tooltip.add(new TranslationTextComponent("item.tooltip.rbm_ability").func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}

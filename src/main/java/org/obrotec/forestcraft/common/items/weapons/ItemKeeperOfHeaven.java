/*
 * A diamond-tier sword that keeps the holder's fall distance at zero while it is the selected item
 * and gives it a held charge attack. Right-clicking starts use only when the item has no cooldown.
 * While in use, the per-tick handler moves the user and strikes, wearing durability as it goes.
 * Use ends either by release or by running the full 200 ticks, and both paths set a 200-tick
 * cooldown that the next right-click checks.
 */
package org.obrotec.forestcraft.common.items.weapons;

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

import org.obrotec.api.math.RandomUtils;
import org.obrotec.api.utils.EntityUtils;
import org.obrotec.api.utils.PlayerUtils;
import org.obrotec.forestcraft.common.items.FCItemGroups;
import org.obrotec.forestcraft.common.items.FCItemTier;

public class ItemKeeperOfHeaven extends SwordItem {

    public ItemKeeperOfHeaven(){
        super(FCItemTier.DIAMOND, 2, -2.5f, new Item.Properties().func_200916_a(FCItemGroups.WEAPONS).func_200917_a(1));
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        // Only players are handled; fall distance is cleared each inventory tick while the item is
        // selected, so a fall never builds up damage.
        if (entityIn instanceof PlayerEntity){
            PlayerEntity player = (PlayerEntity)entityIn;
            if (isSelected){
                player.field_70143_R = 0;
            }
        }
    }

    // While held in use, the player is pushed along the look direction; every 5 ticks entities just ahead are hit
    @Override
    public void func_219972_a(World worldIn, LivingEntity livingEntityIn, ItemStack stack, int count) {
        super.func_219972_a(worldIn, livingEntityIn, stack, count);
        // The user must be a player because of the cast. The look vector is scaled by 0.25 on each
        // axis and set as the user's motion every tick, replacing any motion the user already had.
        livingEntityIn.func_213317_d(PlayerUtils.getPlayerDirection((PlayerEntity) livingEntityIn).func_216372_d(0.25,0.25,0.25));
        // count is the remaining use time and runs down from 200, so a full use gives a strike on
        // every fifth tick, about 40 in all.
        if (count % 5 == 0){
            // Each strike costs 1 durability on the item in the hand that is using it.
            PlayerUtils.damageItem((PlayerEntity) livingEntityIn,stack,livingEntityIn.func_184600_cs(),1);
            livingEntityIn.func_184185_a(SoundEvents.field_187730_dW, 1f,RandomUtils.randomFloat(1.5f,1.8f));
            // d takes only 1.0 and 1.5, so two points are sampled along the look direction from
            // eye height.
            for (double d = 1; d < 2;d+=0.5) {
                Vector3d pos = new Vector3d(livingEntityIn.func_226277_ct_(), livingEntityIn.func_226280_cw_(), livingEntityIn.func_226281_cx_()).func_178787_e(EntityUtils.getEntityDirection(livingEntityIn).func_216372_d(d,d,d));
                // A point is only used when its block is air or the listed fluid block. Solid
                // blocks stop both the particle and the hit at that point.
                if (worldIn.func_180495_p(new BlockPos(pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c())).func_196958_f() || worldIn.func_180495_p(new BlockPos(pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c())).func_177230_c().equals(Blocks.field_150355_j)) {
                    worldIn.func_195594_a(ParticleTypes.field_197603_N, pos.func_82615_a()+RandomUtils.randomFloat(-0.1f,0.1f), pos.func_82617_b() - 0.25, pos.func_82616_c()+RandomUtils.randomFloat(-0.1f,0.1f), 0.0D, 0.0D, 0.0D);
                    // The box is 1×1×1 around the point. The boxes at 1.0 and 1.5 overlap, so an
                    // entity inside both is passed to the damage call twice in one strike.
                    for (LivingEntity entity : worldIn.func_175647_a(LivingEntity.class, new AxisAlignedBB(pos.field_72450_a - 0.5, pos.field_72448_b - 0.5, pos.field_72449_c - 0.5, pos.field_72450_a + 0.5, pos.field_72448_b + 0.5, pos.field_72449_c + 0.5), new Predicate<LivingEntity>() {
                        @Override
                        public boolean test(LivingEntity entity) {
                            // Comparing unique ids leaves the user out of its own strike.
                            if (entity.func_110124_au().equals(livingEntityIn.func_110124_au())){
                                return false;
                            }
                            return true;
                        }
                    })) {
                        // Each hit deals 8 damage from a mob damage source tied to the user.
                        entity.func_70097_a(DamageSource.func_76358_a(livingEntityIn), 8f);
                    }
                }
            }
        }
    }

    @Override
    public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
        // Releasing early also sets the 200-tick cooldown, so stopping use is no way to skip it.
        PlayerUtils.cooldownItem((PlayerEntity) entityLiving,this,200);
        super.func_77615_a(stack, worldIn, entityLiving, timeLeft);
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        // This caps a use at 200 ticks, which is also the start value of count.
        return 200;
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
        // Reached only when the full 200 ticks run out. It applies the same cooldown as an early
        // release.
        PlayerUtils.cooldownItem((PlayerEntity) entityLiving,this,200);
        return super.func_77654_b(stack, worldIn, entityLiving);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        // While the cooldown is running, use does not start and the click reports failure.
        if (!PlayerUtils.hasCooldown(playerIn,this)) {
            playerIn.func_184598_c(handIn);
            return ActionResult.func_226248_a_(playerIn.func_184586_b(handIn));
        }else{
            return ActionResult.func_226251_d_(playerIn.func_184586_b(handIn));
        }
    }

    @Override
    public UseAction func_77661_b(ItemStack stack) {
        // The NONE action means the user gets no use pose, such as a bow draw, while charging.
        return UseAction.NONE;
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return super.func_77644_a(stack, target, attacker);
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new TranslationTextComponent("tooltip.forestcraft.no_fall_damage").func_240699_a_(TextFormatting.GRAY));
        tooltip.add(new TranslationTextComponent("tooltip.forestcraft.rbm_ability").func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}

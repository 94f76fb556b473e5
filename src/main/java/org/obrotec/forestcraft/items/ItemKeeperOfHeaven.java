/*
 * A sword that runs an ability while the use button is held, up to 200 ticks. While it is the
 * selected item, it keeps the holder's field_70143_R at zero each inventory tick. Right-click
 * starts using only when PlayerUtils reports no cooldown. During use the holder's motion is set
 * along their facing direction. On ticks where count is divisible by 5, the item loses durability
 * and two points ahead of the holder hurt nearby living entities. Both releasing early and
 * finishing apply a 200-tick cooldown, which ends a use and gates the next one.
 */
package org.obrotec.forestcraft.items;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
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

import org.obrotec.forestcraft.util.MathUtils;
import org.obrotec.forestcraft.util.PlayerUtils;
import org.obrotec.forestcraft.util.RandomUtils;

public class ItemKeeperOfHeaven extends SwordItem {

    public ItemKeeperOfHeaven() {
        super(FCItemTier.DIAMOND, 2, -2.5f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(1));
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        if (entityIn instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) entityIn;
            if (isSelected) {
                // This runs only while the stack is in the selected slot and held by a player.
                // Other holders and unselected slots are ignored.
                player.field_70143_R = 0;
            }
        }
    }
    @Override
    public void func_219972_a(World worldIn, LivingEntity livingEntityIn, ItemStack stack, int count) {
        super.func_219972_a(worldIn, livingEntityIn, stack, count);
        // The direction is scaled by 0.25 on every axis and replaces the user's motion rather than
        // adding to it. The cast relies on the user being a PlayerEntity.
        livingEntityIn.func_213317_d(MathUtils.getPlayerDirection(((PlayerEntity)livingEntityIn)).func_216372_d(0.25,0.25,0.25));
        // Only counts divisible by 5 do the heavy work. For example, count 10 triggers it, while
        // counts 11 through 14 only set motion.
        if (count%5==0) {
            PlayerUtils.damageItem(((PlayerEntity) livingEntityIn), stack, livingEntityIn.func_184600_cs(), 1);
            livingEntityIn.func_184185_a(SoundEvents.field_187730_dW, 1, RandomUtils.randomFloat(1.5f, 1.8f));
            // The loop uses distances 1 and 1.5, because 2 fails the test, so each trigger checks
            // exactly two points along the facing direction.
            for (double distance = 1; distance < 2; distance += 0.5) {
                Vector3d pos = new Vector3d(livingEntityIn.func_226277_ct_(),livingEntityIn.func_226280_cw_(),livingEntityIn.func_226281_cx_()).func_178787_e(MathUtils.getEntityDirection(livingEntityIn).func_216372_d(distance, distance, distance));
                // A point counts only if its block satisfies func_196958_f or is one specific
                // block. Any other block at a point skips its particle and damage.
                if (worldIn.func_180495_p(new BlockPos(pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c())).func_196958_f() || worldIn.func_180495_p(new BlockPos(pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c())).func_177230_c().equals(Blocks.field_150355_j)) {
                    worldIn.func_195594_a(ParticleTypes.field_197603_N, pos.func_82615_a() + RandomUtils.randomFloat(-0.1f, 0.1f), pos.func_82617_b() - 0.25, pos.func_82616_c() + RandomUtils.randomFloat(-0.1f, 0.1f), 0, 0, 0);
                    // The box spans ±0.5 around the point, making a one-block cube.
                    for (LivingEntity entity : worldIn.func_175647_a(LivingEntity.class, new AxisAlignedBB(pos.field_72450_a - 0.5, pos.field_72448_b - 0.5, pos.field_72449_c - 0.5, pos.field_72450_a + 0.5, pos.field_72448_b + 0.5, pos.field_72449_c + 0.5), new Predicate<LivingEntity>() {
                        @Override
                        public boolean test(LivingEntity entity) {
                            // An entity whose func_110124_au equals the user's is excluded, so the
                            // user is never struck by their own sweep.
                            if (entity.func_110124_au().equals(livingEntityIn.func_110124_au())) {
                                return false;
                            }
                            return true;
                        }
                    })) {
                        // Each entity found takes 8 damage from a source built from the user. An
                        // entity inside both cubes is hit twice in the same trigger.
                        entity.func_70097_a(DamageSource.func_76358_a(livingEntityIn),8);
                    }

                }
            }
        }
    }

    @Override
    public void func_77615_a(ItemStack stack, World worldIn, LivingEntity livingEntityIn, int timeLeft) {
        // Releasing early applies the same 10*20 = 200 tick cooldown as finishing, so the item's
        // use is blocked either way until PlayerUtils clears it.
        PlayerUtils.cooldownItem(((PlayerEntity)livingEntityIn),this,10*20);
        super.func_77615_a(stack, worldIn, livingEntityIn, timeLeft);
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        // The maximum use time is 200 ticks, matching the cooldown length.
        return 10*20;
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity livingEntityIn) {
        PlayerUtils.cooldownItem(((PlayerEntity)livingEntityIn),this,10*20);
        return super.func_77654_b(stack, worldIn, livingEntityIn);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        // Starts using only without a cooldown. A player on cooldown gets a fail result with the
        // stack unchanged.
        if (!PlayerUtils.hasCooldown(playerIn,this)) {
            playerIn.func_184598_c(handIn);
            return ActionResult.func_226248_a_(playerIn.func_184586_b(handIn));
        }else{
            return ActionResult.func_226251_d_(playerIn.func_184586_b(handIn));
        }
    }

    @Override
    public UseAction func_77661_b(ItemStack stack) {
        // UseAction.NONE plays no special use animation while the button is held.
        return UseAction.NONE;
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return super.func_77644_a(stack,target, attacker);
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // Both tooltip lines are gray translation keys and are added before the parent's lines.
        tooltip.add(new TranslationTextComponent("item.tooltip.no_fall_damage").func_240699_a_(TextFormatting.GRAY));
        tooltip.add(new TranslationTextComponent("item.tooltip.rbm_ability").func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}

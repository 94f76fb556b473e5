/*
 * Makes a fishing bobber whose catch comes from the fishing loot table, rewritten per biome by
 * FishingHelper, and which only makes progress while its owner carries an FCBaitItem.
 * func_190621_a steps three countdowns on each call: a wait (field_146040_ay), an approach
 * (field_146038_az) and a bite window (field_146045_ax). When the approach ends it rolls catchList
 * and opens the window. On retrieve, func_146034_e reads that shared catchList, may use up bait,
 * posts ItemFishedEvent and throws the items toward the player. catchList is cleared when the
 * window lapses, so a late retrieve gets nothing from it.
 */
package org.obrotec.forestcraft.entities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.FishingBobberEntity;
import net.minecraft.item.FishingRodItem;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameterSets;
import net.minecraft.loot.LootParameters;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.LootTables;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effect;
import net.minecraft.stats.Stats;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemFishedEvent;

import org.obrotec.forestcraft.effect.FCEffects;
import org.obrotec.forestcraft.items.FCBaitItem;
import org.obrotec.forestcraft.util.FishingHelper;
import org.obrotec.forestcraft.util.PlayerUtils;
import org.obrotec.forestcraft.util.RandomUtils;

public class EntityCustomFishingBobber extends FishingBobberEntity {

    /**
     * Replaced, not appended to, each time an approach ends. It is emptied when the bite window
     * runs out or when a retrieve finds no bait.
     */
    private List<ItemStack> catchList = new ArrayList<>();

    public EntityCustomFishingBobber(World worldIn, PlayerEntity player, double x, double y, double z) {
        super(worldIn, player, x, y, z);
    }

    public EntityCustomFishingBobber(PlayerEntity player, World worldIn, int rodDamageIncreaseLevel, int rodDamageDecreaseLevel) {
        super(player, worldIn, rodDamageIncreaseLevel, rodDamageDecreaseLevel);
    }

    /**
     * The func_184614_ca stack is checked before the func_184592_cb stack. If neither holds a
     * FishingRodItem the result is null, and that null is passed on as the loot tool by
     * func_190621_a.
     */
    public ItemStack getFishingRod(){
        ItemStack itemstack = this.func_234606_i_().func_184614_ca();
        ItemStack itemstack1 = this.func_234606_i_().func_184592_cb();
        boolean flag = itemstack.func_77973_b() instanceof FishingRodItem;
        boolean flag1 = itemstack1.func_77973_b() instanceof FishingRodItem;
        if (flag) {
            return itemstack;
        } else if (flag1) {
            return itemstack1;
        }
        return null;
    }

    /**
     * Both callers treat a null result as carrying no bait: func_190621_a stops early and
     * func_146034_e clears the catch.
     */
    public ItemStack getBaitItem(){
        ItemStack bait = PlayerUtils.findItem(this.func_234606_i_(),(item)->{
            if (item.func_77973_b() instanceof FCBaitItem) {
                return true;
            }
            return false;
        });
        return bait;
    }

    public Biome getBiome(){
        return field_70170_p.func_226691_t_(func_233580_cy_());
    }

    /**
     * The loot context carries the bobber's position, the rod stack, this entity and the bobber's
     * random. Its luck is field_191518_aw plus the player's func_184817_da(). The cast to
     * ServerWorld ties this method to a server world. The rolled list is then handed to
     * FishingHelper.replaceBiomesFishes with every listed biome group.
     */
    public List<ItemStack> randomCatchedList(PlayerEntity playerIn,ItemStack rodItem) {
        LootContext.Builder builder = (new LootContext.Builder((ServerWorld)this.field_70170_p)).func_216015_a(LootParameters.field_237457_g_, this.func_213303_ch()).func_216015_a(LootParameters.field_216289_i, rodItem).func_216015_a(LootParameters.field_216281_a, this).func_216023_a(this.field_70146_Z).func_186469_a((float)this.field_191518_aw + playerIn.func_184817_da());
        builder.func_216015_a(LootParameters.field_216284_d, this.func_234616_v_()).func_216015_a(LootParameters.field_216281_a, this);
        ResourceLocation dir = LootTables.field_186387_al;
        LootTable loottable = this.field_70170_p.func_73046_m().func_200249_aQ().func_186521_a(dir);
        List<ItemStack> list = loottable.func_216113_a(builder.func_216022_a(LootParameterSets.field_216262_c));
        list = FishingHelper.replaceBiomesFishes(this,list,FishingHelper.DEFAULT,FishingHelper.OTHER,FishingHelper.NIGHT,FishingHelper.DESERT,FishingHelper.GEM,FishingHelper.JUNGLE,FishingHelper.MESA,FishingHelper.MUSHROOM,FishingHelper.OCEAN,FishingHelper.SNOW,FishingHelper.SWAMP,FishingHelper.ENDER);
        return list;
    }

    /**
     * Returns the rod damage. A hooked field_146043_c gives 3 for an ItemEntity and 5 otherwise. A
     * retrieve inside the bite window gives 1. field_70122_E raises the result to 2. Once the
     * event is posted, its getRodDamage replaces all of these.
     */
    @Override
    public int func_146034_e(ItemStack stack) {
        PlayerEntity player = this.func_234606_i_();
        // On a client world, or with no owner, the method returns 0 and leaves the bobber in
        // place.
        if (!this.field_70170_p.field_72995_K && player != null) {
            int i = 0;
            ItemFishedEvent event = null;
            if (this.field_146043_c != null) {
                this.func_184527_k();
                CriteriaTriggers.field_204811_D.func_204820_a((ServerPlayerEntity)player, stack, this, Collections.emptyList());
                this.field_70170_p.func_72960_a(this, (byte)31);
                i = this.field_146043_c instanceof ItemEntity ? 3 : 5;
            } else if (this.field_146045_ax > 0) {

                // The bait is shrunk by one when RandomUtils.doWithChance(100 - power) passes. A
                // power of 30 hands it 70, so a stronger bait lowers the argument.
                ItemStack bait = getBaitItem();
                // With no bait the event still fires, but over an empty list, and i still ends up
                // as 1.
                if (bait == null){
                    catchList.clear();
                }else{
                    int power = ((FCBaitItem)bait.func_77973_b()).getBaitPower();
                    if (RandomUtils.doWithChance(100-power)) {
                        bait.func_190918_g(1);
                    }
                }
                // The event's damage argument is 2 when field_70122_E is set and 1 otherwise. A
                // cancelled event removes the bobber and spawns nothing.
                event = new ItemFishedEvent(this.catchList, this.field_70122_E ? 2 : 1, this);
                MinecraftForge.EVENT_BUS.post(event);
                if (event.isCanceled()) {
                    this.func_70106_y();
                    return event.getRodDamage();
                }
                CriteriaTriggers.field_204811_D.func_204820_a((ServerPlayerEntity)player, stack, this, this.catchList);
                // Every stack spawns at the bobber along with its own experience orb worth 1 to 6.
                // The velocity is a tenth of the offset to the player, plus a lift of 0.08 times
                // the fourth root of the distance. For a player 16 blocks away on level ground
                // that is 1.6 sideways and 0.16 up.
                for(ItemStack caught : catchList) {
                    ItemEntity itemEntity = new ItemEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), caught);
                    double d0 = player.func_226277_ct_() - this.func_226277_ct_();
                    double d1 = player.func_226278_cu_() - this.func_226278_cu_();
                    double d2 = player.func_226281_cx_() - this.func_226281_cx_();
                    double d3 = 0.1D;
                    itemEntity.func_213293_j(d0 * 0.1D, d1 * 0.1D + Math.sqrt(Math.sqrt(d0 * d0 + d1 * d1 + d2 * d2)) * 0.08D, d2 * 0.1D);
                    this.field_70170_p.func_217376_c(itemEntity);
                    player.field_70170_p.func_217376_c(new ExperienceOrbEntity(player.field_70170_p, player.func_226277_ct_(), player.func_226278_cu_() + 0.5D, player.func_226281_cx_() + 0.5D, this.field_70146_Z.nextInt(6) + 1));
                    if (caught.func_77973_b().func_206844_a(ItemTags.field_206964_G)) {
                        player.func_195067_a(Stats.field_188071_E, 1);
                    }
                }
                i = 1;
            }
            // This overrides the 1 set by a catch. When an event exists, its rod damage is still
            // what gets returned.
            if (this.field_70122_E) {
                i = 2;
            }
            this.func_70106_y();
            return event == null ? i : event.getRodDamage();
        } else {
            return 0;
        }
    }

    /**
     * Without bait this returns before touching any counter, so the bobber freezes in its current
     * phase. The step i starts at 1. It gains 1 with a 25% roll when func_175727_C holds above
     * pos, and loses 1 with a 50% roll when func_226660_f_ fails there. That gives 0, 1 or 2, and
     * a 0 stalls the wait and the approach for that call.
     */
    public void func_190621_a(BlockPos pos) {
        if (getBaitItem() == null)
            return;

        ServerWorld serverWorld = (ServerWorld)field_70170_p;

        int i = 1;
        BlockPos blockpos = pos.func_177984_a();
        if (this.field_70146_Z.nextFloat() < 0.25F && this.field_70170_p.func_175727_C(blockpos)) {
            ++i;
        }

        if (this.field_70146_Z.nextFloat() < 0.5F && !this.field_70170_p.func_226660_f_(blockpos)) {
            --i;
        }

        // The bite window drops by one per call. When it reaches zero, the catch is discarded, the
        // wait and approach are reset, and field_234599_f_ goes back to false.
        if (this.field_146045_ax > 0) {
            --this.field_146045_ax;
            if (this.field_146045_ax <= 0) {
                func_174805_g(false);
                catchList.clear();
                this.field_146040_ay = 0;
                this.field_146038_az = 0;
                this.func_184212_Q().func_187227_b(field_234599_f_, false);
            }
        } else if (this.field_146038_az > 0) {
            // The heading field_146054_aA drifts by a Gaussian of 4 degrees and is turned into
            // radians. The effect point lies field_146038_az * 0.1 blocks away, so a counter of 40
            // puts it 4 blocks out, and it closes in as the counter falls.
            this.field_146038_az -= i;
            if (this.field_146038_az > 0) {
                this.field_146054_aA = (float)((double)this.field_146054_aA + this.field_70146_Z.nextGaussian() * 4.0D);
                float f = this.field_146054_aA * 0.017453292F;
                float f1 = MathHelper.func_76126_a(f);
                float f2 = MathHelper.func_76134_b(f);
                double d0 = this.func_226277_ct_() + (double)(f1 * (float)this.field_146038_az * 0.1F);
                double d1 = (double)((float)MathHelper.func_76128_c(this.func_226278_cu_()) + 1.0F);
                double d2 = this.func_226281_cx_() + (double)(f2 * (float)this.field_146038_az * 0.1F);
                serverWorld.func_180495_p(new BlockPos(d0, d1 - 1.0D, d2));
                // Effects appear only when the block below the point has Material.field_151586_h.
                // About 15% of those calls add the extra ParticleTypes.field_197612_e burst.
                if (serverWorld.func_180495_p(new BlockPos(d0, d1 - 1.0D, d2)).func_185904_a() == Material.field_151586_h) {
                    if (this.field_70146_Z.nextFloat() < 0.15F) {
                        serverWorld.func_195598_a(ParticleTypes.field_197612_e, d0, d1 - (double)0.1F, d2, 1, (double)f1, 0.1D, (double)f2, 0.0D);
                    }

                    float f3 = f1 * 0.04F;
                    float f4 = f2 * 0.04F;
                    serverWorld.func_195598_a(ParticleTypes.field_197630_w, d0, d1, d2, 0, (double)f4, 0.01D, (double)(-f3), 1.0D);
                    serverWorld.func_195598_a(ParticleTypes.field_197630_w, d0, d1, d2, 0, (double)(-f4), 0.01D, (double)f3, 1.0D);
                }
            } else {
                // When the approach runs out, the splash count is 1 + func_213311_cf() * 20 and
                // the catch is rolled. If the catch is non-empty and the owner has SEA_VISION,
                // func_174805_g(true) is set and func_200203_b gets the first stack's
                // func_200301_q(). The bite window is then drawn between 20 and 40.
                this.func_184185_a(SoundEvents.field_187609_F, 0.25F, 1.0F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.4F);
                double d3 = this.func_226278_cu_() + 0.5D;
                serverWorld.func_195598_a(ParticleTypes.field_197612_e, this.func_226277_ct_(), d3, this.func_226281_cx_(), (int)(1.0F + this.func_213311_cf() * 20.0F), (double)this.func_213311_cf(), 0.0D, (double)this.func_213311_cf(), (double)0.2F);
                serverWorld.func_195598_a(ParticleTypes.field_197630_w, this.func_226277_ct_(), d3, this.func_226281_cx_(), (int)(1.0F + this.func_213311_cf() * 20.0F), (double)this.func_213311_cf(), 0.0D, (double)this.func_213311_cf(), (double)0.2F);
                catchList = randomCatchedList(func_234606_i_(),getFishingRod());
                if (!catchList.isEmpty() && func_234606_i_().func_70644_a(FCEffects.SEA_VISION.get())){
                    func_174805_g(true);
                    func_200203_b((catchList.get(0).func_200301_q()));
                }
                this.field_146045_ax = MathHelper.func_76136_a(this.field_70146_Z, 20, 40);
                this.func_184212_Q().func_187227_b(field_234599_f_, true);
            }
        } else if (this.field_146040_ay > 0) {
            // The chance of an effect grows as the wait runs down. It starts at 0.15 and adds 0.01
            // for each step under 60, 0.02 for each under 40, or 0.05 for each under 20. At 10
            // this gives 0.15 + 0.5 = 0.65, and at 0 it reaches 1.15.
            this.field_146040_ay -= i;
            float f5 = 0.15F;
            if (this.field_146040_ay < 20) {
                f5 = (float)((double)f5 + (double)(20 - this.field_146040_ay) * 0.05D);
            } else if (this.field_146040_ay < 40) {
                f5 = (float)((double)f5 + (double)(40 - this.field_146040_ay) * 0.02D);
            } else if (this.field_146040_ay < 60) {
                f5 = (float)((double)f5 + (double)(60 - this.field_146040_ay) * 0.01D);
            }

            if (this.field_70146_Z.nextFloat() < f5) {
                // A random heading and a distance of 25 to 60 tenths place the effect 2.5 to 6
                // blocks from the bobber.
                float f6 = MathHelper.func_151240_a(this.field_70146_Z, 0.0F, 360.0F) * 0.017453292F;
                float f7 = MathHelper.func_151240_a(this.field_70146_Z, 25.0F, 60.0F);
                double d4 = this.func_226277_ct_() + (double)(MathHelper.func_76126_a(f6) * f7 * 0.1F);
                double d5 = (double)((float)MathHelper.func_76128_c(this.func_226278_cu_()) + 1.0F);
                double d6 = this.func_226281_cx_() + (double)(MathHelper.func_76134_b(f6) * f7 * 0.1F);
                serverWorld.func_180495_p(new BlockPos(d4, d5 - 1.0D, d6));
                if (serverWorld.func_180495_p(new BlockPos(d4,d5-1.0D,d6)).func_185904_a() == Material.field_151586_h) {
                    serverWorld.func_195598_a(ParticleTypes.field_218422_X, d4, d5, d6, 2 + this.field_70146_Z.nextInt(2), (double)0.1F, 0.0D, (double)0.1F, 0.0D);
                }
            }

            // The wait ending sets a random start heading and an approach length between 20 and
            // 80.
            if (this.field_146040_ay <= 0) {
                this.field_146054_aA = MathHelper.func_151240_a(this.field_70146_Z, 0.0F, 360.0F);
                this.field_146038_az = MathHelper.func_76136_a(this.field_70146_Z, 20, 80);
            }
        } else {
            // Each field_191519_ax level takes 100 off a 100 to 600 draw. At level 3 a draw of 200
            // becomes -100, which lands back in this branch on the next call and is drawn again.
            this.field_146040_ay = MathHelper.func_76136_a(this.field_70146_Z, 100, 600);
            this.field_146040_ay -= this.field_191519_ax * 20 * 5;
        }

    }

    /**
     * Returns exactly what the parent's func_213297_N returns.
     */
    @Override
    public IPacket<?> func_213297_N() {
        return super.func_213297_N();
    }
}

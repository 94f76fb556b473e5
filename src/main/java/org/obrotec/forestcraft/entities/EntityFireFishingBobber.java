/*
 * Runs a fishing bobber that keeps its own per-tick movement and bite cycle instead of the
 * inherited one. Each tick, func_70071_h_ calls fishingBobberTick, then projectileTick and
 * entityTick, which move the bobber through its FLYING, HOOKED_IN_ENTITY and BOBBING states. On
 * the server, func_190621_a counts down a wait timer, then an approach timer, then a bite window.
 * When the approach timer runs out it rolls loot into catchList. func_146034_e reads that list
 * when the rod is reeled in, consumes bait by chance, posts ItemFishedEvent and throws the items
 * toward the player.
 */
package org.obrotec.forestcraft.entities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.FishingBobberEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameterSets;
import net.minecraft.loot.LootParameters;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.LootTables;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effect;
import net.minecraft.stats.Stats;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemFishedEvent;

import org.obrotec.forestcraft.capabilities.IFishingBobber;
import org.obrotec.forestcraft.capabilities.ProviderFishingBobber;
import org.obrotec.forestcraft.effect.FCEffects;
import org.obrotec.forestcraft.items.FCBaitItem;
import org.obrotec.forestcraft.items.tools.ItemMoltenFishingRod;
import org.obrotec.forestcraft.util.FishingHelper;
import org.obrotec.forestcraft.util.PlayerUtils;
import org.obrotec.forestcraft.util.RandomUtils;

public class EntityFireFishingBobber extends FishingBobberEntity {

    /**
     * Filled when the approach timer runs out and read when the rod is reeled in; it is cleared
     * when the bite window runs out, and in func_146034_e when no bait is found.
     */
    private List<ItemStack> catchList = new ArrayList<>();

    /**
     * Checks the player's func_184614_ca stack before its func_184592_cb stack, so the first one
     * wins if both hold an ItemMoltenFishingRod; returns null when neither does.
     */
    public ItemStack getFishingRod(){
        ItemStack itemstack = this.func_234606_i_().func_184614_ca();
        ItemStack itemstack1 = this.func_234606_i_().func_184592_cb();
        boolean flag = itemstack.func_77973_b() instanceof ItemMoltenFishingRod;
        boolean flag1 = itemstack1.func_77973_b() instanceof ItemMoltenFishingRod;
        if (flag) {
            return itemstack;
        }
        if (flag1) {
           return itemstack1;
        }
        return null;
    }

    /**
     * Server-only, because the world is cast to ServerWorld. Rolls the loot table
     * LootTables.field_186390_ao and passes the result through FishingHelper.replaceBiomesFishes
     * before returning it.
     */
    public List<ItemStack> randomCatchedList(PlayerEntity player, ItemStack stack){
        // The luck value is this bobber's field_191518_aw plus the player's func_184817_da, so
        // both raise the roll.
        LootContext.Builder lootcontext$builder = (new LootContext.Builder((ServerWorld)this.field_70170_p)).func_216015_a(LootParameters.field_237457_g_, this.func_213303_ch()).func_216015_a(LootParameters.field_216289_i, stack).func_216015_a(LootParameters.field_216281_a, this).func_216023_a(this.field_70146_Z).func_186469_a((float)this.field_191518_aw + player.func_184817_da());
        lootcontext$builder.func_216015_a(LootParameters.field_216284_d, this.func_234616_v_()).func_216015_a(LootParameters.field_216281_a, this);
        ResourceLocation dir = LootTables.field_186390_ao;
        LootTable loottable = this.field_70170_p.func_73046_m().func_200249_aQ().func_186521_a(dir);
        List<ItemStack> list = loottable.func_216113_a(lootcontext$builder.func_216022_a(LootParameterSets.field_216262_c));
        list = FishingHelper.replaceBiomesFishes(this,list,FishingHelper.DEFAULT,FishingHelper.LAVA,FishingHelper.NETHER);
        return list;
    }

    /**
     * The match test accepts any FCBaitItem; the caller treats a null result as no bait.
     */
    public ItemStack getBaitItem(){
        ItemStack bait = PlayerUtils.findItem(func_234606_i_(),(item)->{
            if (item.func_77973_b() instanceof FCBaitItem){
                return true;
            }
            return false;
        });
        return bait;
    }

    public EntityFireFishingBobber(EntityType<? extends EntityFireFishingBobber> type, World world) {
        super(type, world);
    }

    public EntityFireFishingBobber(World world, PlayerEntity player, int x, int y) {
        super(world, player, x, y);
    }

    public EntityFireFishingBobber(World worldIn, PlayerEntity player, double x, double y, double z) {
        super(worldIn, player, x, y, z);
    }

    public EntityFireFishingBobber(PlayerEntity player, World world, int x, int y){
        super(player,world,x,y);
    }

    /**
     * Returns false as soon as an entity in the swept, enlarged box (other than this bobber)
     * shares the owner's func_184208_bv value; returns true when the owner is null or nothing
     * matches.
     */
    private boolean func_234615_h_() {
        Entity entity = this.func_234616_v_();
        if (entity != null) {
            // The box is grown along the current velocity and then by 1.0 on every side, so it
            // also catches entities the bobber is about to reach.
            for (Entity entity1 : this.field_70170_p.func_175674_a(this, this.func_174813_aQ().func_216361_a(this.func_213322_ci()).func_186662_g(1.0D), (other) -> {
                return !other.func_175149_v() && other.func_70067_L();
            })) {
                if (entity1.func_184208_bv() == entity.func_184208_bv()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * A trimmed per-tick base update that projectileTick reaches through entityTick, in place of
     * the inherited base tick.
     */
    public void newBaseTick(){
        // Paired with the matching call on the same object at the end of the method; an early
        // return added between them would leave the pair unbalanced.
        field_70170_p.func_217381_Z().func_76320_a("entityBaseTick");
        if (this.func_184218_aH()) {
            if (this.func_184187_bx().field_70128_L) {
                this.func_184210_p();
            }
        }

        if (this.field_184245_j > 0) {
            --this.field_184245_j;
        }

        // Stores the current values as the previous ones before anything this tick changes them.
        this.field_70141_P = this.field_70140_Q;
        this.field_70127_C = this.field_70125_A;
        this.field_70126_B = this.field_70177_z;
        this.func_213284_aV();
        if (this.func_230269_aK_()) {
            this.func_233569_aL_();
        }

        this.func_233566_aG_();
        this.func_205343_av();
        // While func_180799_ab holds, func_70018_K is called and field_70143_R is halved every
        // tick.
        if (this.func_180799_ab()) {
            this.func_70018_K();
            this.field_70143_R *= 0.5F;
        }

        // A bobber whose y is below -64 is passed to func_70076_C.
        if (this.func_226278_cu_() < -64.0D) {
            this.func_70076_C();
        }

        this.field_70148_d = false;
        field_70170_p.func_217381_Z().func_76319_b();

    }


    /**
     * Flag 6 is written only on the server; newBaseTick runs on both sides.
     */
    public void entityTick(){
        if (!this.field_70170_p.field_72995_K) {
            this.func_70052_a(6, this.func_225510_bt_());
        }
        newBaseTick();
    }

    /**
     * Once field_234611_d_ is set it stays true, so the entity scan in func_234615_h_ stops after
     * the first tick it succeeds.
     */
    public void projectileTick() {
        if (!this.field_234611_d_) {
            this.field_234611_d_ = this.func_234615_h_();
        }
        this.entityTick();
    }

    public void fishingBobberTick() {
        // The UUID's low bits are XORed with the world's func_82737_E, so each bobber seeds its
        // own sequence and the seed changes whenever that world value does.
        this.field_234596_b_.setSeed(this.func_110124_au().getLeastSignificantBits() ^ this.field_70170_p.func_82737_E());
        this.projectileTick();
        PlayerEntity player = this.func_234606_i_();
        // A bobber without a player is removed at once and does no movement.
        if (player == null) {
            this.func_70106_y();
        } else if (this.field_70170_p.field_72995_K || !this.func_234600_a_(player)) {
            // After 1200 consecutive ticks with field_70122_E set, the bobber is removed; any tick
            // without it resets the count.
            if (this.field_70122_E) {
                ++this.field_146049_av;
                if (this.field_146049_av >= 1200) {
                    this.func_70106_y();
                    return;
                }
            } else {
                this.field_146049_av = 0;
            }
            // Depth stays 0 for fluids outside FluidTags.field_206959_a, so inFluid and the
            // bobbing lift below only respond to that tag.
            float fluidDepth = 0.0F;
            BlockPos blockpos = this.func_233580_cy_();
            FluidState fluidstate = this.field_70170_p.func_204610_c(blockpos);
            if (fluidstate.func_206884_a(FluidTags.field_206959_a)) {
                fluidDepth = fluidstate.func_215679_a(this.field_70170_p, blockpos);
            }
            boolean inFluid = fluidDepth > 0.0F;
            // A hooked entity takes priority over landing in fluid; either switch stops the tick
            // early, so the switch tick skips gravity, movement and drag.
            if (this.field_190627_av == FishingBobberEntity.State.FLYING) {
                if (this.field_146043_c != null) {
                    this.func_213317_d(Vector3d.field_186680_a);
                    this.field_190627_av = FishingBobberEntity.State.HOOKED_IN_ENTITY;
                    return;
                }

                if (inFluid) {
                    this.func_213317_d(this.func_213322_ci().func_216372_d(0.3D, 0.2D, 0.3D));
                    this.field_190627_av = FishingBobberEntity.State.BOBBING;
                    return;
                }

                this.func_190624_r();
            } else {
                // Every tick in this state returns here, so a hooked bobber never moves on its
                // own; it either follows the entity or falls back to FLYING when the entity's
                // field_70128_L is set.
                if (this.field_190627_av == FishingBobberEntity.State.HOOKED_IN_ENTITY) {
                    if (this.field_146043_c != null) {
                        if (this.field_146043_c.field_70128_L) {
                            this.field_146043_c = null;
                            this.field_190627_av = FishingBobberEntity.State.FLYING;
                        } else {
                            this.func_70107_b(this.field_146043_c.func_226277_ct_(), this.field_146043_c.func_226283_e_(0.8D), this.field_146043_c.func_226281_cx_());
                        }
                    }
                    return;
                }
                if (this.field_190627_av == FishingBobberEntity.State.BOBBING) {
                    Vector3d vector3d = this.func_213322_ci();
                    // Offset is how far the next y sits above the fluid surface. For example, with
                    // y 64.5, vertical speed 0, block y 64 and depth 0.9, the offset is -0.4, and
                    // the new vertical speed becomes up to +0.08, a push upward.
                    double offset = this.func_226278_cu_() + vector3d.field_72448_b - (double)blockpos.func_177956_o() - (double)fluidDepth;
                    // Offsets under 0.01 are pushed out to at least 0.1 so the bobber keeps
                    // moving; Math.signum leaves an exact 0 at 0.
                    if (Math.abs(offset) < 0.01D) {
                        offset += Math.signum(offset) * 0.1D;
                    }
                    this.func_213293_j(vector3d.field_72450_a * 0.9D, vector3d.field_72448_b - offset * (double)this.field_70146_Z.nextFloat() * 0.2D, vector3d.field_72449_c * 0.9D);
                    // field_234595_aq_ is reset to true only while both the bite window and the
                    // approach timer are idle; otherwise it can only turn false.
                    if (this.field_146045_ax <= 0 && this.field_146038_az <= 0) {
                        this.field_234595_aq_ = true;
                    } else {
                        this.field_234595_aq_ = this.field_234595_aq_ && this.field_234598_d_ < 10 && this.func_234603_b_(blockpos);
                    }
                    if (inFluid) {
                        this.field_234598_d_ = Math.max(0, this.field_234598_d_ - 1);
                        // The extra sink is the product of two random floats times -0.1, so it is
                        // usually small.
                        if (this.field_234597_c_) {
                            this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.1D * (double)this.field_234596_b_.nextFloat() * (double)this.field_234596_b_.nextFloat(), 0.0D));
                        }
                        // Only the server advances the bite timers from here.
                        if (!this.field_70170_p.field_72995_K) {
                            this.func_190621_a(blockpos);
                        }
                    } else {
                        this.field_234598_d_ = Math.min(10, this.field_234598_d_ + 1);
                    }
                }
            }
            // Gravity of -0.03 is applied only when the bobber's block holds no fluid of that tag.
            if (!fluidstate.func_206884_a(FluidTags.field_206959_a)) {
                this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.03D, 0.0D));
            }
            this.func_213315_a(MoverType.SELF, this.func_213322_ci());
            this.func_234617_x_();
            // A flying bobber that lands or hits a wall loses all velocity before drag is applied.
            if (this.field_190627_av == FishingBobberEntity.State.FLYING && (this.field_70122_E || this.field_70123_F)) {
                this.func_213317_d(Vector3d.field_186680_a);
            }
            double drag = 0.92D;
            this.func_213317_d(this.func_213322_ci().func_186678_a(0.92D));
            this.func_226264_Z_();
        }
    }

    public boolean func_230279_az_() {
        return true;
    }

    /**
     * Runs three countdowns in priority order: the bite window, then the approach timer, then the
     * wait timer. When all three are idle it rolls a new wait. The server cast requires
     * server-side calls only.
     */
    public void func_190621_a(BlockPos pos) {
        ServerWorld serverworld = (ServerWorld)this.field_70170_p;
        // Rate ends between 0 and 2. It gains 1 on a 25% roll when func_175727_C holds above, and
        // loses 1 on a 50% roll when func_226660_f_ fails there. A rate of 0 stalls the approach
        // and wait timers for that tick.
        int rate = 1;
        BlockPos blockpos = pos.func_177984_a();
        if (this.field_70146_Z.nextFloat() < 0.25F && this.field_70170_p.func_175727_C(blockpos)) {
            ++rate;
        }
        if (this.field_70146_Z.nextFloat() < 0.5F && !this.field_70170_p.func_226660_f_(blockpos)) {
            --rate;
        }
        // The bite window always drops by 1, not by rate. When it expires, the rolled catch and
        // both other timers are reset.
        if (this.field_146045_ax > 0) {
            --this.field_146045_ax;
            if (this.field_146045_ax <= 0) {
                this.func_174805_g(false);
                this.catchList.clear();
                this.field_146040_ay = 0;
                this.field_146038_az = 0;
                this.func_184212_Q().func_187227_b(field_234599_f_, false);
            }
        } else if (this.field_146038_az > 0) {
            this.field_146038_az -= rate;
            if (this.field_146038_az > 0) {
                // The heading drifts by a Gaussian step of about 4 degrees each tick, then is
                // turned into radians with pi/180.
                this.field_146054_aA = (float)((double)this.field_146054_aA + this.field_70146_Z.nextGaussian() * 4.0D);
                float angle = this.field_146054_aA * 0.017453292F;
                float sin = MathHelper.func_76126_a(angle);
                float cos = MathHelper.func_76134_b(angle);
                // The particle point lies approach × 0.1 blocks from the bobber. For example,
                // approach 40 puts it 4 blocks away, closing in as the timer falls.
                double bobX = this.func_226277_ct_() + (double)(sin * (float)this.field_146038_az * 0.1F);
                double bobY = (double)((float)MathHelper.func_76128_c(this.func_226278_cu_()) + 1.0F);
                double bobZ = this.func_226281_cx_() + (double)(cos * (float)this.field_146038_az * 0.1F);
                serverworld.func_180495_p(new BlockPos(bobX, bobY - 1.0D, bobZ));
                // Particles are only shown when the block under the point has material
                // Material.field_151587_i.
                if (serverworld.func_180495_p(new BlockPos(bobX, bobY - 1.0D, bobZ)).func_185904_a() == Material.field_151587_i){
                    if (this.field_70146_Z.nextFloat() < 0.15F) {
                        serverworld.func_195598_a(ParticleTypes.field_197595_F, bobX, bobY - (double)0.1F, bobZ, 1, (double)sin, 0.1D, (double)cos, 0.0D);
                    }

                    // The two particles are aimed along the two perpendicular directions to the
                    // heading, one on each side.
                    float offsetX = sin * 0.04F;
                    float offsetZ = cos * 0.04F;
                    serverworld.func_195598_a(ParticleTypes.field_197595_F, bobX, bobY, bobZ, 0, (double)offsetZ, 0.01D, (double)(-offsetX), 1.0D);
                    serverworld.func_195598_a(ParticleTypes.field_197595_F, bobX, bobY, bobZ, 0, (double)(-offsetZ), 0.01D, (double)offsetX, 1.0D);
                }
            } else {
                // Approach finished, so the bite begins: a sound and particles scaled by
                // func_213311_cf mark it.
                this.func_184185_a(SoundEvents.field_187609_F, 0.25F, 1.0F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.4F);
                double surfaceY = this.func_226278_cu_() + 0.5D;
                serverworld.func_195598_a(ParticleTypes.field_197595_F, this.func_226277_ct_(), surfaceY, this.func_226281_cx_(), (int)(1.0F + this.func_213311_cf() * 20.0F), (double)this.func_213311_cf(), 0.0D, (double)this.func_213311_cf(), (double)0.2F);
                serverworld.func_195598_a(ParticleTypes.field_197595_F, this.func_226277_ct_(), surfaceY, this.func_226281_cx_(), (int)(1.0F + this.func_213311_cf() * 20.0F), (double)this.func_213311_cf(), 0.0D, (double)this.func_213311_cf(), (double)0.2F);
                // The catch is rolled now, at bite time, and held in catchList until reeled in or
                // until the window expires.
                catchList = randomCatchedList(func_234606_i_(),getFishingRod());
                // Only with SEA_VISION active and a non-empty catch does the bobber call
                // func_174805_g(true) and take the first stack's func_200301_q.
                if (!catchList.isEmpty() && this.func_234606_i_().func_70644_a((Effect) FCEffects.SEA_VISION.get())) {
                    this.func_174805_g(true);
                    this.func_200203_b(catchList.get(0).func_200301_q());
                }
                // The bite window gets a random length between 20 and 40 ticks.
                this.field_146045_ax = MathHelper.func_76136_a(this.field_70146_Z, 20,40);
                this.func_184212_Q().func_187227_b(field_234599_f_, true);
            }
        } else if (this.field_146040_ay > 0) {
            this.field_146040_ay -= rate;
            // The ripple chance rises as the wait ends. For example, wait 10 gives 0.15 + 10 ×
            // 0.05 = 0.65, wait 30 gives 0.35, wait 50 gives 0.25, and 60 or more stays 0.15.
            float chance = 0.15F;
            if (this.field_146040_ay < 20) {
                chance = (float)((double)chance + (double)(20 - this.field_146040_ay) * 0.05D);
            } else if (this.field_146040_ay < 40) {
                chance = (float)((double)chance + (double)(40 - this.field_146040_ay) * 0.02D);
            } else if (this.field_146040_ay < 60) {
                chance = (float)((double)chance + (double)(60 - this.field_146040_ay) * 0.01D);
            }
            if (this.field_70146_Z.nextFloat() < chance) {
                float angle = MathHelper.func_151240_a(this.field_70146_Z, 0.0F, 360.0F) * 0.017453292F;
                // Ripples appear 2.5 to 6 blocks from the bobber, because the distance roll is
                // scaled by 0.1.
                float distance = MathHelper.func_151240_a(this.field_70146_Z, 25.0F, 60.0F);
                double ringX = this.func_226277_ct_() + (double)(MathHelper.func_76126_a(angle) * distance * 0.1F);
                double ringY = (double)((float)MathHelper.func_76128_c(this.func_226278_cu_()) + 1.0F);
                double ringZ = this.func_226281_cx_() + (double)(MathHelper.func_76134_b(angle) * distance * 0.1F);
                serverworld.func_180495_p(new BlockPos(ringX, ringY - 1.0D, ringZ));
                if (serverworld.func_180495_p(new BlockPos(ringX, ringY - 1.0D, ringZ)).func_185904_a() == Material.field_151587_i) {
                    serverworld.func_195598_a(ParticleTypes.field_197595_F, ringX, ringY, ringZ, 2 + this.field_70146_Z.nextInt(2), (double)0.1F, 0.0D, (double)0.1F, 0.0D);
                }
            }
            // When the wait ends, the approach starts from a random heading with a length between
            // 20 and 80.
            if (this.field_146040_ay <= 0) {
                this.field_146054_aA = MathHelper.func_151240_a(this.field_70146_Z, 0.0F, 360.0F);
                this.field_146038_az = MathHelper.func_76136_a(this.field_70146_Z, 20, 80);
            }
        } else {
            // Each point of field_191519_ax takes 100 ticks off the wait. For example, 3 points
            // turn a 100 to 600 roll into -200 to 300; a result of 0 or less leaves all timers
            // idle, so the next call rolls again.
            this.field_146040_ay = MathHelper.func_76136_a(this.field_70146_Z, 100, 600);
            this.field_146040_ay -= this.field_191519_ax * 20 * 5;
        }
    }

    /**
     * Server-only and needs a player, otherwise returns 0. A hooked entity is pulled first.
     * Otherwise, a catch is paid out only while the bite window is open. Either way the bobber is
     * removed, and the returned value is used as rod damage.
     */
    @Override
    public int func_146034_e(ItemStack stack){
        PlayerEntity player = this.func_234606_i_();
        if (!this.field_70170_p.field_72995_K && player != null) {
            int result = 0;
            ItemFishedEvent event = null;
            // Hooked entities give 3 for an ItemEntity and 5 for anything else, unless the
            // on-ground rule below changes it.
            if (this.field_146043_c != null) {
                this.func_184527_k();
                CriteriaTriggers.field_204811_D.func_204820_a((ServerPlayerEntity)player, stack, this, Collections.emptyList());
                this.field_70170_p.func_72960_a(this, (byte)31);
                result = this.field_146043_c instanceof ItemEntity ? 3 : 5;
            } else if (this.field_146045_ax > 0) {

                // Without bait the catch is dropped, but the event is still posted with the empty
                // list.
                ItemStack bait = getBaitItem();
                if (bait == null){
                    catchList.clear();
                }else {
                    int power = ((FCBaitItem)bait.func_77973_b()).getBaitPower();
                    // Bait power lowers the chance argument. For example, power 30 passes 70 to
                    // doWithChance, and on success one bait is removed from the stack.
                    if (RandomUtils.doWithChance(100-power)){
                        bait.func_190918_g(1);
                    }
                }
                // Rod damage starts at 2 when field_70122_E is set and 1 otherwise; listeners may
                // change it, and that value is returned.
                event = new ItemFishedEvent(this.catchList, this.field_70122_E ? 2 : 1, this);
                MinecraftForge.EVENT_BUS.post(event);
                // A cancelled event removes the bobber and returns before any item, orb or stat is
                // given.
                if (event.isCanceled()) {
                    this.func_70106_y();
                    return event.getRodDamage();
                }
                CriteriaTriggers.field_204811_D.func_204820_a((ServerPlayerEntity)player, stack, this, this.catchList);
                for (ItemStack itemstack : catchList) {
                    ItemEntity itemEntity = new ItemEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), itemstack);
                    double dx = player.func_226277_ct_() - this.func_226277_ct_();
                    double dy = player.func_226278_cu_() - this.func_226278_cu_();
                    double dz = player.func_226281_cx_() - this.func_226281_cx_();
                    double speed = 0.1D;
                    // Each item flies toward the player with 0.1 of the offset, plus a lift of
                    // 0.08 × the square root of the distance. For example, offset (4, 0, 3) gives
                    // distance 5 and velocity about (0.4, 0.18, 0.3).
                    itemEntity.func_213293_j(dx * 0.1D, dy * 0.1D + Math.sqrt(Math.sqrt(dx * dx + dy * dy + dz * dz)) * 0.08D, dz * 0.1D);
                    this.field_70170_p.func_217376_c(itemEntity);
                    // Each caught stack also spawns its own experience orb worth 1 to 6.
                    player.field_70170_p.func_217376_c(new ExperienceOrbEntity(player.field_70170_p, player.func_226277_ct_(), player.func_226278_cu_() + 0.5D, player.func_226281_cx_() + 0.5D, this.field_70146_Z.nextInt(6) + 1));
                    if (itemstack.func_77973_b().func_206844_a(ItemTags.field_206964_G)) {
                        player.func_195067_a(Stats.field_188071_E, 1);
                    }
                }
                result = 1;
            }
            // Landing on the ground sets 2, though after a posted event the event's rod damage is
            // returned instead.
            if (this.field_70122_E) {
                result = 2;
            }
            this.func_70106_y();
            return event == null ? result : event.getRodDamage();
        } else {
            return 0;
        }
    }

    /**
     * The rod casts through the angler's constructor, which gives the vanilla bobber type; the
     * bobber answers with its own, so it is drawn and sent as the fire fishing bobber.
     */
    @Override
    public EntityType<?> func_200600_R() {
        return FCEntities.FIRE_FISHING_BOBBER.get();
    }

    /**
     * A removed bobber is no longer the angler's cast bobber, so the rod casts anew.
     */
    @Override
    public void func_70106_y() {
        super.func_70106_y();
        PlayerEntity player = this.func_234606_i_();
        // A missing player or capability leaves nothing to clear.
        IFishingBobber cap = player == null ? null : player.getCapability(ProviderFishingBobber.FISHING_BOBBER_CAP).orElse(null);
        // The stored bobber is cleared only if it is still this one, so a newer bobber kept there
        // is left alone.
        if (cap != null && cap.getFishingBobber() == this) {
            cap.setFishingBobber(null);
        }
    }

    /**
     * Sets the velocity, and only while both previous rotations are still 0 does it turn the
     * vector into pitch and yaw in degrees, copy them to the previous values and reapply the
     * position.
     */
    public void setVel(double x,double y,double z){
        this.func_213293_j(x, y, z);
        // Once either previous rotation is non-zero, later calls change velocity only. The call in
        // func_70071_h_ with (0, 0.1, 0) has a horizontal part of 0, so only y feeds the pitch.
        if (this.field_70127_C == 0.0F && this.field_70126_B == 0.0F) {
            float horizontal = MathHelper.func_76133_a(x * x + z * z);
            this.field_70125_A = (float)(MathHelper.func_181159_b(y, (double)horizontal) * (double)(180F / (float)Math.PI));
            this.field_70177_z = (float)(MathHelper.func_181159_b(x, z) * (double)(180F / (float)Math.PI));
            this.field_70127_C = this.field_70125_A;
            this.field_70126_B = this.field_70177_z;
            this.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.field_70177_z, this.field_70125_A);
        }
    }

    /**
     * Runs the whole bobber tick and then two extra steps that follow its movement.
     */
    public void func_70071_h_() {
        fishingBobberTick();
        // While func_180799_ab holds, the bobber is sent upward at 0.1 each tick and
        // field_213328_B, the fall distance and field_70171_ac are cleared.
        if (this.func_180799_ab()) {
            this.setVel(0.0D, 0.1D, 0.0D);
            this.field_213328_B = new Vector3d(0, 0, 0);
            this.field_70143_R = 0.0F;
            this.field_70171_ac = false;
        }
        // On the server, a live bobber above Blocks.field_150353_l advances the bite timers here
        // whatever its state. When the bobbing branch also ran func_190621_a this tick, the timers
        // advance twice.
        if (!this.field_70170_p.field_72995_K && !this.field_70128_L && field_70170_p.func_180495_p(func_233580_cy_().func_177982_a(0,-1,0)).func_177230_c().equals(Blocks.field_150353_l)){
            this.func_190621_a(func_233580_cy_());
        }
    }
}

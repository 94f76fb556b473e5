/*
 * Runs a hostile plant mob that never moves. It fires bursts of petal projectiles and can also
 * melee-attack players. Motion setters, collision pushes and the look and movement controllers are
 * all no-ops, and each living tick pins the mob to its current position. At spawn it plants crocus
 * flower blocks in a plus shape around itself. A synced attack counter is set to 10 by each melee
 * or ranged attack and falls by one each living tick down to zero. Three static and instance
 * checks limit natural spawning by the block below, light and location.
 */
package org.obrotec.forestcraft.entities;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.LightType;
import net.minecraft.world.World;

import org.obrotec.forestcraft.blocks.FCBlocks;
import org.obrotec.forestcraft.items.FCItems;
import org.obrotec.forestcraft.sounds.FCSounds;
import org.obrotec.forestcraft.util.RandomUtils;

public class EntityCrocusFlower extends MonsterEntity implements IRangedAttackMob {

    private static final DataParameter<Integer> ATTACK_TICKS = EntityDataManager.func_187226_a(EntityCrocusFlower.class, DataSerializers.field_187192_b);

    public EntityCrocusFlower(EntityType type, World worldIn) {
        super(type, worldIn);
        field_70761_aq = 0.0F;
    }

    public static boolean canSpawnOn(EntityType<? extends MobEntity> typeIn, IWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
        // The block directly under the spawn position decides spawning.
        BlockPos blockPos = pos.func_177977_b();
        // Spawner spawns always pass; any other reason needs the block below to allow this entity
        // type.
        return reason == SpawnReason.SPAWNER || worldIn.func_180495_p(blockPos).func_215688_a(worldIn, blockPos, typeIn);
    }



    public static boolean canMonsterSpawnInLight(EntityType<? extends MonsterEntity> type, IServerWorld world, SpawnReason reason, BlockPos blockpos, Random rand) {
        // Rejects the spawn when sky light at the spot exceeds a roll of 0–31, so sky light 0
        // never fails here.
        if(world.func_226658_a_(LightType.SKY, blockpos) > rand.nextInt(32)) {
            return false;
        } else {
            int height = world.func_201696_r(blockpos);
            if(world.func_201672_e().func_72911_I()) {
                // Re-measured with the sky darkened by 10, which only affects this one check.
                height = world.func_205049_d(blockpos, 10);
            }

            // Passes when the light value is at most a roll of 0–7; for example, light 3 passes on
            // rolls 3 to 7, five chances in eight.
            return height <= rand.nextInt(8);
        }
    }

    @Override
    public boolean func_213380_a(IWorld worldIn, SpawnReason spawnReasonIn) {
       // All three conditions must hold: a specific block below, a specific dimension key, and a y
       // position above a height the world supplies.
       return worldIn.func_180495_p(func_233580_cy_().func_177977_b()).func_203425_a(Blocks.field_196658_i) && field_70170_p.func_234923_W_()== World.field_234918_g_ && this.func_233580_cy_().func_177956_o() > this.field_70170_p.func_181545_F();
    }

    @Nullable
    @Override
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        double x = func_226277_ct_();
        double y = func_226278_cu_();
        double z = func_226281_cx_();
        // BlockPos floors the double coordinates, so the five spots are the mob's own cell and its
        // four side neighbors at the same y. Any block already there is replaced before the
        // superclass spawn setup runs.
        spawnCrocusBlock(worldIn,new BlockPos(x,y,z));
        spawnCrocusBlock(worldIn,new BlockPos(x+1,y,z));
        spawnCrocusBlock(worldIn,new BlockPos(x+-1,y,z));
        spawnCrocusBlock(worldIn,new BlockPos(x,y,z+1));
        spawnCrocusBlock(worldIn,new BlockPos(x,y,z-1));
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    public void spawnCrocusBlock(IServerWorld world, BlockPos pos){
        // Places the flower block's default state using update flag value 11.
        world.func_180501_a(pos,FCBlocks.CROCUS_FLOWER.get().func_176223_P(),11);
    }


    /**
     * Empty, so any motion set through this method is dropped.
     */
    @Override
    public void func_213317_d(Vector3d motionIn) {

    }

    /**
     * Empty for the same reason, covering the three-component form.
     */
    @Override
    public void func_213293_j(double x, double y, double z) {

    }

    @Override
    protected void func_70088_a() {
        // The superclass must register its data before ATTACK_TICKS is added.
        super.func_70088_a();
        this.field_70180_af.func_187214_a(ATTACK_TICKS, 0);
        // Every look setter is empty, so look goals never change where the mob faces.
        this.field_70749_g = new LookController(this) {
            public void func_220674_a(Vector3d lookVector) {
            }

            @Override
            public void func_75651_a(Entity entityIn, float deltaYaw, float deltaPitch) {
            }

            @Override
            public void func_220679_a(double x, double y, double z) {
            }

            @Override
            public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
            }
        };
        // With both movement methods empty, MeleeAttackGoal cannot walk the mob toward a target.
        this.field_70765_h = new MovementController(this) {
            public void func_75642_a(double x, double y, double z, double speedIn) {

            }

            public void func_75641_c() {

            }
        };
    }

    @Override
    protected void func_184651_r() {
        super.func_184651_r();
        // A ranged attack every 20 ticks within 10 blocks; the lower priority number makes it win
        // over melee at 3.
        this.field_70714_bg.func_75776_a(2, new RangedAttackGoal(this, 1.0D, 20, 10.0F));
        this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
        this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 0.8F, true));
        // Targets the nearest player, with 10 as the random-interval argument, no sight or nearby
        // requirement, and a filter that accepts everyone.
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, 10, false, false, (entity) -> true));
        // Retaliating against whoever hurt the mob has the top target priority.
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]));
    }

    @Override
    public void func_70108_f(Entity entityIn) {

    }

    @Override
    public boolean func_70652_k(Entity entityIn) {
        // The counter is set before delegating, so it is set even when the attack itself fails.
        setAttackTicks(10);
        return super.func_70652_k(entityIn);
    }


    public int getAttackTicks(){
        return field_70180_af.func_187225_a(ATTACK_TICKS);
    }

    public void setAttackTicks(int i){
        field_70180_af.func_187227_b(ATTACK_TICKS,i);
    }



    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (getAttackTicks()>0){
            // Counts down by one per living tick and never goes below zero.
            setAttackTicks(getAttackTicks()-1);
        }
        // Re-sets the position to the mob's current coordinates after the superclass tick.
        this.func_70107_b(func_226277_ct_(),func_226278_cu_(),func_226281_cx_());
    }

    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        // Starts from the generic mob attribute defaults and overrides five base values; this is
        // the builder registered for the type.
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 30.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.0D)
                .func_233815_a_(Attributes.field_233823_f_, 6.0D)
                .func_233815_a_(Attributes.field_233819_b_, 24.0D)
                .func_233815_a_(Attributes.field_233820_c_, 1.0D);
    }

    public int func_70646_bf() {
        return 0;
    }

    public int func_184649_cE() {
        return 0;
    }

    public int func_213396_dB() {
        return 0;
    }

    @Override
    protected net.minecraft.util.SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_211414_dn;
    }

    protected net.minecraft.util.SoundEvent func_184615_bR() {
        return SoundEvents.field_187571_bR;
    }

    @Override
    public void func_82196_d(LivingEntity target, float distanceFactor) {
        // Ten petals, each spawned 0.25 back on x and z, owned by this mob and showing the petal
        // item.
        for (int i = 0; i < 10; i++) {
            EntityCrocusPetal entity = new EntityCrocusPetal(field_70170_p, func_226277_ct_() - 0.25f,func_226278_cu_(),func_226281_cx_() - 0.25f);
            entity.func_212361_a(this);
            entity.func_213884_b(FCItems.CROCUS_PETALS.get().func_190903_i());
            // With inaccuracy 16, each axis gets Gaussian noise with a standard deviation of
            // 0.0075 × 16 = 0.12 before the speed of 1.75 is applied.
            entity.func_70186_c(0, 1, 0, 1.75f, 16);
            field_70170_p.func_217376_c(entity);
            // Runs once per petal but always stores the same value, 10.
            setAttackTicks(10);
        }
        // One shot sound per burst, with pitch picked in 0.9–1.1.
        func_184185_a(FCSounds.CROCUS_FLOWER_SHOOT.get(),1.0f, RandomUtils.randomFloat(0.9f,1.1f));
    }
}

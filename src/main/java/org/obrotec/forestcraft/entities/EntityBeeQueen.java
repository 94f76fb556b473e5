/*
 * Defines a boss monster with a pink boss bar. On spawn it sends a music message to nearby
 * players, and at tick 20 it screeches once to frighten entities around it. Two nested goals drive
 * the fight. One keeps a pool of summoned bees whose size grows as the queen's health falls, and
 * removes them when it stops or the queen dies. The other repeatedly raises the synced screech
 * flag and steers nearby obedient bees toward the queen's target. Summoned bees are the nested bee
 * subclass: each copies its queen's target every tick and follows her, and dying takes about 100
 * ticks before the entity is removed with falling blocks and particles.
 */
package org.obrotec.forestcraft.entities;

import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.PrioritizedGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.BeeEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.BossInfo;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.PacketDistributor;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.effect.FCEffects;
import org.obrotec.forestcraft.network.BQMusicClientMessage;
import org.obrotec.forestcraft.sounds.FCSounds;
import org.obrotec.forestcraft.util.RandomUtils;

public class EntityBeeQueen extends MonsterEntity {

    /**
     * The bar's players are added in func_184178_b and removed in func_184203_c. Its progress is
     * refreshed in func_70619_bc and its name after loading in func_70037_a.
     */
    private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.PINK, BossInfo.Overlay.PROGRESS);

    /**
     * Kept so func_70645_a can remove the summoned bees. It stays null until func_184651_r builds
     * the goals.
     */
    private BeeQueenMinionsGoal minionsGoal;
    /**
     * Synced flag, set true by the tick-20 screech in func_70071_h_ and by the screech goal. It is
     * cleared by the screech goal or during ticks 31 to 39.
     */
    private static final DataParameter<Boolean> SCREECHING = EntityDataManager.func_187226_a(EntityBeeQueen.class, DataSerializers.field_187198_h);
    /**
     * Synced countdown: func_70652_k sets it to 10, and each func_70071_h_ call lowers it by one
     * until it reaches 0.
     */
    private static final DataParameter<Integer> ATTACK_TICKS = EntityDataManager.func_187226_a(EntityBeeQueen.class, DataSerializers.field_187192_b);
    /**
     * Synced flag, set true on the first death tick and never cleared here; isDeadAnimationPlaying
     * reads it.
     */
    private static final DataParameter<Boolean> DEAD_ANIMATION = EntityDataManager.func_187226_a(EntityBeeQueen.class, DataSerializers.field_187198_h);
    /**
     * Counts calls to func_70609_aI. It is a float, but it only ever holds whole numbers, so the
     * ==1, %20 and >100 checks behave as for an int.
     */
    private float deathTicks = 0;

    public EntityBeeQueen(EntityType type, World worldIn) {
        super(type, worldIn);
        this.field_70728_aV = 30;
    }

    public void bossTheme(){
        if(!field_70170_p.field_72995_K) {
            field_70170_p.func_217357_a(PlayerEntity.class, this.func_174813_aQ().func_72314_b(50, 50, 50)).forEach(playerEntity -> {
                ForestCraft.NETWORK.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) playerEntity), new BQMusicClientMessage(this.func_145782_y()));
            });
        }
    }

    @Override
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, ILivingEntityData spawnDataIn, CompoundNBT dataTag) {
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Registers the three synced parameters with their starting values after super registers
        // the inherited ones: both flags false and the countdown 0.
        this.field_70180_af.func_187214_a(SCREECHING, false);
        this.field_70180_af.func_187214_a(DEAD_ANIMATION, false);
        this.field_70180_af.func_187214_a(ATTACK_TICKS, 0);
    }

    protected int func_70693_a(PlayerEntity player) {
        return 20;
    }

    public boolean isDeadAnimationPlaying(){
        return this.field_70180_af.func_187225_a(DEAD_ANIMATION);
    }

    protected boolean func_225511_J_() {
        return true;
    }

    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false;
    }

    protected void func_184651_r() {
        super.func_184651_r();
        // Built before it is registered so the field and the goal selector share one instance,
        // which func_70645_a later uses.
        this.minionsGoal = new BeeQueenMinionsGoal(this);
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, (new NearestAttackableTargetGoal<>(this, MobEntity.class, 0, false, false,
                (entity) -> {
                    if(entity instanceof AngryBeeEntity){
                        if(((AngryBeeEntity) entity).getBeeQueen()!=null){
                            return !((AngryBeeEntity) entity).getBeeQueen().func_110124_au().equals(this.func_110124_au());
                        }
                        return true;
                    }else if(entity instanceof BeeEntity){
                        return false;
                    }
                    return true;
                }
        )));
        this.field_70715_bh.func_75776_a(3, (new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false)));
        // Movement goals: wandering at 1, melee at 3, the screech goal at 4, the minion goal at 5,
        // and two look goals sharing priority 7.
        this.field_70714_bg.func_75776_a(1, new WaterAvoidingRandomWalkingGoal(this, 0.5));
        this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 0.5, true));
        this.field_70714_bg.func_75776_a(4, new BeeQueenScreechGoal(this));
        this.field_70714_bg.func_75776_a(5, minionsGoal);
        this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
        this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, LivingEntity.class, 20.0F));
    }


    @Override
    public void func_70645_a(DamageSource cause) {
        // Guard for the case where func_184651_r has not yet assigned the goal. Minions are
        // removed before super runs its own handling of the cause.
        if(minionsGoal!=null) {
            minionsGoal.killMinions();
        }
        super.func_70645_a(cause);
    }

    @Override
    protected void func_70609_aI() {
        // Counts the dying sequence. Count 1 raises the death flag; counts 20, 40, 60, 80 and 100
        // play a screech at volume 3 with pitch between 0.9 and 1.2; from count 101 the entity is
        // removed and the burst below is spawned.
        deathTicks++;
        if(deathTicks==1){
            field_70180_af.func_187227_b(DEAD_ANIMATION,true);
        }
        if(deathTicks%20==0){
            this.func_184185_a(FCSounds.BEEQUEEN_SCREECH.get(),3.0f, RandomUtils.randomFloat(0.9f,1.2f));
        }
        if(deathTicks>100) {
            this.func_70106_y();
            this.func_184185_a(SoundEvents.field_187752_dd, 2.0f, 2.0f);
            // Twenty passes: the first ten each throw one falling block, and every pass emits two
            // particles. Only the second particle gets the small Gaussian velocities (standard
            // deviation 0.02).
            for (int i = 0; i < 20; i++) {
                double d0 = this.field_70146_Z.nextGaussian() * 0.02;
                double d1 = this.field_70146_Z.nextGaussian() * 0.02;
                double d2 = this.field_70146_Z.nextGaussian() * 0.02;
                if (i < 10) {
                    // Each block starts within half a block horizontally of the queen and 0.5 to 1
                    // block above her feet.
                    FallingBlockEntity block = new FallingBlockEntity(this.field_70170_p, this.func_226277_ct_() + RandomUtils.randomFloat(-0.5f,0.5f), this.func_226278_cu_() + RandomUtils.randomFloat(0.5f,1.0f), this.func_226281_cx_() + RandomUtils.randomFloat(-0.5f,0.5f), Blocks.field_226907_mc_.func_176223_P());
                    block.field_145812_b = 1;
                    // Launch velocity is -0.5 to 0.5 on each horizontal axis and 0.5 to 1.0
                    // upward, so the blocks scatter outward and up.
                    block.func_213317_d(new Vector3d(RandomUtils.randomFloat(-0.5f,0.5f), RandomUtils.randomFloat(0.5f,1.0f), RandomUtils.randomFloat(-0.5f,0.5f)));
                    this.field_70170_p.func_217376_c(block);
                }
                this.field_70170_p.func_195594_a(ParticleTypes.field_197627_t, this.func_226282_d_(1.0D), this.func_226279_cv_(), this.func_226287_g_(1.0D), 1, 1, 1);
                this.field_70170_p.func_195594_a(ParticleTypes.field_197598_I, this.func_226282_d_(1.0D), this.func_226279_cv_(), this.func_226287_g_(1.0D), d0, d1, d2);
            }
        }
    }

    public int getAttackTicks() {
        return this.field_70180_af.func_187225_a(ATTACK_TICKS);
    }

    public void setAttackTicks(int i) {
        this.field_70180_af.func_187227_b(ATTACK_TICKS,i);
    }

    public CreatureAttribute func_70668_bt() {
        return CreatureAttribute.field_223224_c_;
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // Refreshes the bar's title from func_200200_C_ once the saved data has been read by
        // super.
        this.bossInfo.func_186739_a(this.func_200200_C_());
    }

    @Override
    public void func_184178_b(ServerPlayerEntity player) {
        super.func_184178_b(player);
        this.bossInfo.func_186760_a(player);
    }

    @Override
    public void func_184203_c(ServerPlayerEntity player) {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }

    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();
        // Bar fill is current health over maximum; for example, 50 of 200 gives 0.25.
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
    }

    public boolean isScreeching(){
        return this.field_70180_af.func_187225_a(SCREECHING);
    }

    public void setScreeching(boolean b){
        this.field_70180_af.func_187227_b(SCREECHING,b);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // The theme is sent while the tick counter is below 2, so players in range receive the
        // message on each of those ticks.
        if(this.field_70173_aa < 2) {
            bossTheme();
        }
        // One-time screech right after spawning that frightens nearby players
        if(this.field_70173_aa > 19 && this.field_70173_aa <= 20 && this.field_70173_aa%20 == 0){
           // The three-part condition above holds only when the counter equals 20, so this screech
           // happens once per entity.
           setScreeching(true);
           // Takes every entity of type field_200729_aH whose box meets the queen's box grown by
           // 10 on each axis; the predicate accepts all of them. Each gets the screech sound and
           // FEAR with duration 15 and amplifier 1.
           field_70170_p.func_217394_a(EntityType.field_200729_aH, this.func_174813_aQ().func_72314_b(10.0D,10.0D,10.0D), (e) -> {
               return true;
           }).forEach(entity -> {
               entity.func_184185_a(FCSounds.BEEQUEEN_SCREECH.get(), 1.0F, 1.0F);
               entity.func_195064_c(new EffectInstance(FCEffects.FEAR.get(),15,1,false,false));
           });
        }
        // Forces the flag off on every tick from 31 to 39, which also cuts short any screech the
        // goal starts in that window.
        if(this.field_70173_aa > 30 && this.field_70173_aa < 40){
            setScreeching(false);
        }
        // One particle per tick, within half a block of a point 1.5 above the queen's position on
        // each axis.
        this.field_70170_p.func_195594_a(ParticleTypes.field_229429_ai_, this.func_226277_ct_() + RandomUtils.randomFloat(-0.5f,0.5f), this.func_226278_cu_() + 1.5 + RandomUtils.randomFloat(-0.5f,0.5f), this.func_226281_cx_() + RandomUtils.randomFloat(-0.5f,0.5f), 0.3, 0.3, 0.3);
        if(getAttackTicks()>0){
            setAttackTicks(getAttackTicks()-1);
        }
        // Plays a sound on every fifth tick, at volume 0.5 and pitch 2.
        if(this.field_70173_aa%5 == 0){
            this.func_184185_a(SoundEvents.field_187524_aN,0.5F,2.0f);
        }
    }

    protected SoundEvent func_184639_G() {
        return null;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return FCSounds.BEEQUEEN_SCREECH.get();
    }

    protected SoundEvent func_184615_bR() {
        return FCSounds.BEEQUEEN_SCREECH.get();
    }

    @Override
    public boolean func_70652_k(Entity entityIn) {
        // The countdown restarts at 10 before super decides the hit, so it runs even when the
        // attack fails.
        setAttackTicks(10);
        return super.func_70652_k(entityIn);
    }

    /**
     * Starts from MobEntity's default attribute set and overrides seven values: 200, 0.5, 10, 40,
     * 4, 2 and 1.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 200.0D).
                func_233815_a_(Attributes.field_233821_d_, (double) 0.5F).func_233815_a_(Attributes.field_233823_f_, 10.0D)
                .func_233815_a_(Attributes.field_233819_b_, 40.0D)
                .func_233815_a_(Attributes.field_233826_i_, 4.0D)
                .func_233815_a_(Attributes.field_233824_g_, 2.0D)
                .func_233815_a_(Attributes.field_233820_c_, 1.0D);
    }



    /**
     * Keeps the queen's summoned bees in a copy-on-write list. Its update loop can remove entries
     * while iterating, because the loop walks a snapshot.
     */
    static class BeeQueenMinionsGoal extends Goal {
        private final EntityBeeQueen beeQueen;
        private final CopyOnWriteArrayList<BeeEntity> minions;

        public BeeQueenMinionsGoal(EntityBeeQueen entityIn){
            this.beeQueen = entityIn;
            this.minions = new CopyOnWriteArrayList<>();
        }

        @Override
        public boolean func_75250_a() {
            // Both the start and continue checks return true, so once selected the goal runs until
            // the selector stops it; func_75251_c then removes every minion.
            return true;
        }


        private void spawnMinion(){
            // The new bee keeps a reference to this queen. It appears one block above the queen's
            // block position, shifted by up to half a block on each horizontal axis, and the
            // ServerWorld cast requires the queen's world to be a server world.
            AngryBeeEntity bee = new AngryBeeEntity(EntityType.field_226289_e_, beeQueen.func_130014_f_(),beeQueen);
            BlockPos spawnPos = beeQueen.func_233580_cy_().func_177963_a(RandomUtils.randomFloat(0.5f,-0.5f), 1, RandomUtils.randomFloat(0.5f,-0.5f));
            bee.func_174828_a(spawnPos,0,0);
            bee.func_213386_a((ServerWorld)beeQueen.field_70170_p, beeQueen.func_130014_f_().func_175649_E(spawnPos), SpawnReason.MOB_SUMMONED, null, null);
            // Copies the queen's current target and its UUID only when she has one; otherwise the
            // bee spawns with no target.
            if(beeQueen.func_70638_az()!=null) {
                bee.func_230259_a_(beeQueen.func_70638_az().func_110124_au());
                bee.func_70624_b(beeQueen.func_70638_az());
            }
            // The same 9999 is passed by the screech goal to bees it commands.
            bee.func_230260_a__(9999);
            beeQueen.field_70170_p.func_217376_c(bee);
            minions.add(bee);
        }

        public void killMinions(){
            // Removes each tracked bee from the world, then empties the list so later updates
            // start from zero.
            minions.forEach(m-> m.func_70106_y());
            minions.clear();
        }

        private void spawnMinions(int count){
            beeQueen.func_184185_a(FCSounds.BEEQUEEN_SPAWN.get(),2.0F, 1.0F);
            for(int i = 0;i<count;i++){
                spawnMinion();
            }
        }

        @Override
        public void func_75246_d() {
            super.func_75246_d();
            float maxHealth = beeQueen.func_110138_aP();
            float health = beeQueen.func_110143_aJ();
            // Desired pool size is twice max health over current health, truncated and capped at
            // 20. With max 200: at health 200 it is 2, at 150 it is 2 (2.67 truncated), at 40 it
            // is 10, and at 20 or less it is 20. At health 0 the division gives infinity, and the
            // cap turns it into 20.
            int needToSpawn = (int)Math.min((2.0f*maxHealth)/health,20);
            // Missing bees are topped up in one batch with a single spawn sound. Dead entries are
            // pruned only when the pool is already full, so until then they still count toward its
            // size.
            if(minions.size() < needToSpawn){
               spawnMinions(needToSpawn - minions.size());
            }else{
                for(BeeEntity entity : minions){
                    if(!entity.func_70089_S()){
                        // A dead bee is dropped from the list, but the loop still runs the
                        // distance check on it in the same pass.
                        minions.remove(entity);
                    }
                    // A bee more than 40 blocks from the queen on any single axis is removed from
                    // the world. It stays in the list until a later pass finds it not alive.
                    if(!(Math.abs(entity.func_226277_ct_()-beeQueen.func_226277_ct_()) > 40.0D) && !(Math.abs(entity.func_226278_cu_()-beeQueen.func_226278_cu_()) > 40.0D) && !(Math.abs(entity.func_226281_cx_()-beeQueen.func_226281_cx_()) > 40.0D)) {
                    }else{
                        entity.func_70106_y();
                    }
                }
            }
        }

        @Override
        public void func_75251_c() {
            super.func_75251_c();
            // Stopping the goal removes every tracked bee.
            killMinions();
        }

        @Override
        public boolean func_75253_b() {
            return true;
        }
    }

    static class BeeQueenScreechGoal extends Goal {
        /**
         * Counts ticks toward the next screech and is reset to 0 both when the goal starts and
         * after each screech.
         */
        private int timeToBegin;
        /**
         * Remaining ticks of the current screech; it starts at 60 and counts down once per update.
         */
        private int screechingTime;
        private final EntityBeeQueen beeQueen;

        public BeeQueenScreechGoal(EntityBeeQueen entityIn) {
            this.beeQueen = entityIn;
        }

        public void func_75249_e() {
            this.timeToBegin = 0;
            this.screechingTime = 0;
        }

        @Override
        public void func_75246_d() {
            // The wait before a screech is current health clamped between 60 and 200. At health
            // 150 the screech fires on the 151st update; at health 30 or less the wait bottoms out
            // at 60, so a weaker queen screeches more often.
            if(timeToBegin > Math.min(Math.max(beeQueen.func_110143_aJ(),60),200)) {
                beeQueen.field_70180_af.func_187227_b(SCREECHING, true);
                screechingTime = 60;
                timeToBegin = 0;
            }else{
                timeToBegin++;
            }
            if(screechingTime>0){
                // With 60 ticks counting down, this fires at 60, 40 and 20, giving three commands
                // per screech.
                if(screechingTime%20 == 0) {
                    // Collects every BeeEntity in the queen's box grown by 40, 20 and 40. A bee
                    // obeys unless it is an AngryBeeEntity whose queen has a different UUID;
                    // vanilla bees and queenless minions obey.
                    beeQueen.field_70170_p.func_217374_a(BeeEntity.class, EntityPredicate.field_221016_a, beeQueen, beeQueen.func_174813_aQ().func_72314_b(40, 20, 40)).forEach((bee) -> {
                        boolean canObey = true;
                        if(bee instanceof AngryBeeEntity){
                            if(((AngryBeeEntity) bee).getBeeQueen()!=null){
                                canObey = ((AngryBeeEntity) bee).getBeeQueen().func_110124_au().equals(beeQueen.func_110124_au());
                            }
                        }
                        if(canObey) {
                            bee.func_230260_a__(9999);
                            if (beeQueen.func_70638_az() != null) {
                                // Unit vector from the bee to the queen's target, set as the bee's
                                // velocity. The bee also takes the queen's rotation, her target
                                // and the target's UUID.
                                double x = (float) beeQueen.func_70638_az().func_226277_ct_() - bee.func_226277_ct_();
                                double y = (float) beeQueen.func_70638_az().func_226278_cu_() - bee.func_226278_cu_();
                                double z = (float) beeQueen.func_70638_az().func_226281_cx_() - bee.func_226281_cx_();
                                Vector3d vel = new Vector3d(x, y, z).func_72432_b();
                                bee.field_70177_z = beeQueen.field_70177_z;
                                bee.field_70125_A = beeQueen.field_70125_A;
                                bee.func_70016_h(vel.func_82615_a(), vel.func_82617_b(), vel.func_82616_c());
                                bee.func_70624_b(beeQueen.func_70638_az());
                                bee.func_230259_a_(beeQueen.func_70638_az().func_110124_au());
                            }
                        }
                    });
                    beeQueen.func_184185_a(FCSounds.BEEQUEEN_SCREECH.get(), 3.0F, RandomUtils.randomFloat(0.9F,1.2F));
                }
                screechingTime--;
            }else if(beeQueen.isScreeching()){
                beeQueen.field_70180_af.func_187227_b(SCREECHING,false);
            }
        }

        @Override
        public boolean func_75253_b() {
            // Start and continue share the same test, so the goal runs while the queen has a
            // target or is still screeching. Each restart resets both counters in func_75249_e.
            return beeQueen.func_70638_az()!=null || beeQueen.isScreeching();
        }

        @Override
        public boolean func_75250_a() {
            return beeQueen.func_70638_az()!=null || beeQueen.isScreeching();
        }
    }


    /**
     * Bee subclass tied to the queen passed to its constructor. Queens use that link to tell their
     * own minions from a rival queen's.
     */
    public static class AngryBeeEntity extends BeeEntity {

        private EntityBeeQueen beeQueen;

        public AngryBeeEntity(EntityType<? extends BeeEntity> type, World worldIn,EntityBeeQueen queen) {
            super(type, worldIn);
            beeQueen = queen;
        }

        public void func_241356_K__() {
            this.func_70604_c(null);
            this.func_230259_a_(null);
            this.func_70624_b(null);
        }

        @Override
        public void func_70636_d() {
            super.func_70636_d();
            // Each update re-copies the queen's target when she has one; when she has none, the
            // bee keeps whatever target it already had.
            if(beeQueen!=null){
                if(beeQueen.func_70638_az()!=null){
                    this.func_70624_b(beeQueen.func_70638_az());
                }
            }
        }

        protected int func_70693_a(PlayerEntity player) {
            return 0;
        }

          /**
           * Returns the goal of the first entry found at the given priority, in the set's
           * iteration order, or null if none has that priority. Only one goal per priority is
           * returned even if several share it.
           */
          private Goal getGoalByPriority(int prior){
            Set<PrioritizedGoal> goals = this.field_70714_bg.field_220892_d;
            for(PrioritizedGoal g : goals){
                if(g.func_220770_h() == prior){
                    return g.func_220772_j();
                }
            }
            return null;
        }

        public EntityBeeQueen getBeeQueen() {
            return beeQueen;
        }

        @Override
        protected void func_184651_r() {
            // super registers the stock bee goals first, so they exist to be removed here. Three
            // goal fields and one goal each at priorities 1, 3, 7 and 8 are dropped, and following
            // the queen is added at 10.
            super.func_184651_r();
            this.field_70714_bg.func_85156_a(field_226371_bK_);
            this.field_70714_bg.func_85156_a(field_226370_bJ_);
            this.field_70714_bg.func_85156_a(field_226372_bL_);
            this.field_70714_bg.func_85156_a(getGoalByPriority(1));
            this.field_70714_bg.func_85156_a(getGoalByPriority(3));
            this.field_70714_bg.func_85156_a(getGoalByPriority(7));
            this.field_70714_bg.func_85156_a(getGoalByPriority(8));
            this.field_70714_bg.func_75776_a(10, new FollowQueenGoal(this,1.25));
        }



        /**
         * Claims the MOVE flag and walks the bee to a random point near its queen while she is
         * alive and within 60 blocks.
         */
        public class FollowQueenGoal extends Goal {

            private final AngryBeeEntity bee;
            private LivingEntity targetEntity;
            private double movePosX;
            private double movePosY;
            private double movePosZ;
            private final double speed;
            private final float maxTargetDistance;

            public FollowQueenGoal(AngryBeeEntity bee, double speedIn) {
                this.bee = bee;
                this.speed = speedIn;
                // Compared as a squared distance, so the limit is 3600.
                this.maxTargetDistance = 60.0F;
                this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
            }


            public boolean func_75250_a() {
                this.targetEntity = bee.getBeeQueen();
                if (this.targetEntity == null) {
                    return false;
                } else if (this.targetEntity.func_70068_e(this.bee) > (double)(this.maxTargetDistance * this.maxTargetDistance)) {
                    return false;
                } else {
                    // Asks RandomPositionGenerator for a point using ranges 3 and 4 and the
                    // queen's position. A null result means the goal does not start this time.
                    Vector3d vector3d = RandomPositionGenerator.func_75464_a(this.bee, 3, 4, this.targetEntity.func_213303_ch());
                    if (vector3d == null) {
                        return false;
                    } else {
                        this.movePosX = vector3d.field_72450_a;
                        this.movePosY = vector3d.field_72448_b;
                        this.movePosZ = vector3d.field_72449_c;
                        return true;
                    }
                }
            }


            public boolean func_75253_b() {
                // Continues while the path is unfinished, the queen is alive and within 60 blocks.
                // targetEntity is non-null here because the start check set it.
                return !this.bee.func_70661_as().func_75500_f() && this.targetEntity.func_70089_S() && this.targetEntity.func_70068_e(this.bee) < (double)(this.maxTargetDistance * this.maxTargetDistance);
            }

            @Override
            public void func_75251_c() {
                // Drops the queen reference; the next start check reads it again from the bee.
                this.targetEntity = null;
            }

            @Override
            public void func_75249_e() {
                // The path is set once at start with the point chosen in func_75250_a. A moving
                // queen is not followed until the goal starts again.
                this.bee.func_70661_as().func_75492_a(this.movePosX, this.movePosY, this.movePosZ, this.speed);
            }
        }
    }
}

// Stand-in for the host class net.minecraft.entity.MobEntity: written for this mod's callers, not the host's code.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.JumpController;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

/**
 * A mob: goals in two selectors (goals and targets) that run each server tick, controllers for
 * moving, looking and jumping, a navigator, and an attack target.
 */
public abstract class MobEntity extends LivingEntity {
    public int field_70757_a;
    protected int field_70728_aV;
    protected LookController field_70749_g;
    protected MovementController field_70765_h;
    protected JumpController field_70767_i;
    protected PathNavigator field_70699_by;
    public final GoalSelector field_70714_bg;
    public final GoalSelector field_70715_bh;
    private LivingEntity attackTarget;
    private boolean persistenceRequired;
    private boolean aggressive;

    protected MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
        this.field_70714_bg = new GoalSelector();
        this.field_70715_bh = new GoalSelector();
        this.field_70749_g = new LookController(this);
        this.field_70765_h = new MovementController(this);
        this.field_70767_i = new JumpController(this);
        this.field_70699_by = this.func_175447_b(world);
        if (world != null && !world.field_72995_K) {
            this.func_184651_r();
        }
    }

    /** Adds the mob's goals; called once, on the server, when the mob is made. */
    protected void func_184651_r() {
    }

    public static AttributeModifierMap.MutableAttribute func_233666_p_() {
        return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233819_b_, 16.0D).func_233814_a_(Attributes.field_233824_g_);
    }

    protected PathNavigator func_175447_b(World world) {
        return new GroundPathNavigator(this, world);
    }

    public PathNavigator func_70661_as() {
        return this.field_70699_by;
    }

    public LookController func_70671_ap() {
        return this.field_70749_g;
    }

    public MovementController func_70605_aq() {
        return this.field_70765_h;
    }

    public JumpController func_70683_ar() {
        return this.field_70767_i;
    }

    public LivingEntity func_70638_az() {
        return this.attackTarget;
    }

    public void func_70624_b(LivingEntity target) {
        this.attackTarget = target;
    }

    /** Marks the mob as in a fight (shown by some models). */
    public void func_213395_q(boolean aggressive) {
        this.aggressive = aggressive;
    }

    public boolean func_213398_dR() {
        return this.aggressive;
    }

    public int func_70646_bf() {
        return 40;
    }

    public int func_213396_dB() {
        return 10;
    }

    public int func_184649_cE() {
        return 75;
    }

    public int func_70627_aG() {
        return 80;
    }

    /** One tick of decisions: targets, goals, path, the mob's own AI step, then the controllers. */
    @Override
    protected void func_70626_be() {
        // Unlike Minecraft, no sensing update runs before the target and goal selectors tick.
        ++this.field_70708_bq;
        this.field_70715_bh.func_75774_a();
        this.field_70714_bg.func_75774_a();
        this.field_70699_by.func_75501_e();
        this.func_70619_bc();
        this.field_70765_h.func_75641_c();
        this.field_70749_g.func_75649_a();
        this.field_70767_i.func_75661_b();
    }

    protected void func_70619_bc() {
    }

    @Override
    public void func_70030_z() {
        super.func_70030_z();
        if (this.func_70089_S() && this.field_70146_Z.nextInt(1000) < this.field_70757_a++) {
            this.field_70757_a = -this.func_70627_aG();
            this.func_70642_aH();
        }
    }

    public void func_70642_aH() {
        SoundEvent sound = this.func_184639_G();
        if (sound != null) {
            this.func_184185_a(sound, 1.0F, 1.0F);
        }
    }

    protected SoundEvent func_184639_G() {
        return null;
    }

    @Override
    public void func_70659_e(float speed) {
        super.func_70659_e(speed);
        this.func_191989_p(speed);
    }

    /** Hits the target for the mob's ATTACK_DAMAGE and pushes it by its ATTACK_KNOCKBACK. */
    @Override
    public boolean func_70652_k(Entity target) {
        // Unlike Minecraft, weapon enchantments add no damage or knockback here, and the hit sets
        // no fire, disables no shield and applies no enchantment effects.
        float damage = (float) this.func_233637_b_(Attributes.field_233823_f_);
        float knockback = this.func_233645_dx_().func_233790_b_(Attributes.field_233824_g_) ? (float) this.func_233637_b_(Attributes.field_233824_g_) : 0.0F;
        boolean hit = target.func_70097_a(DamageSource.func_76358_a(this), damage);
        if (hit) {
            if (knockback > 0.0F && target instanceof LivingEntity) {
                float yaw = this.field_70177_z * ((float) Math.PI / 180F);
                ((LivingEntity) target).func_233627_a_(knockback * 0.5F, Math.sin(yaw), -Math.cos(yaw));
                Vector3d m = this.func_213322_ci();
                this.func_213293_j(m.field_72450_a * 0.6D, m.field_72448_b, m.field_72449_c * 0.6D);
            }
            this.func_130011_c(target);
        }
        return hit;
    }

    @Override
    protected int func_70693_a(PlayerEntity player) {
        // Minecraft adds a random bonus for each piece of equipment the mob holds or wears; this
        // stub always returns the base value.
        return this.field_70728_aV;
    }

    public boolean func_213380_a(IWorld world, SpawnReason reason) {
        return true;
    }

    public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData spawnData, CompoundNBT dataTag) {
        // Minecraft also gives the mob a random follow-range bonus and may make it left-handed
        // here; this stub returns the data unchanged.
        return spawnData;
    }

    /** The plain mob spawn rule: a spawner may place anywhere; otherwise the block below must let the type stand on it. */
    public static boolean func_223315_a(EntityType<? extends MobEntity> type, IWorld world, SpawnReason reason, BlockPos pos, Random random) {
        BlockPos below = pos.func_177977_b();
        return reason == SpawnReason.SPAWNER || world.func_180495_p(below).func_215688_a(world, below, type);
    }

    public boolean func_213397_c(double distanceToClosestPlayer) {
        return true;
    }

    protected boolean func_225511_J_() {
        return false;
    }

    public void func_110163_bv() {
        this.persistenceRequired = true;
    }

    public boolean func_104002_bU() {
        return this.persistenceRequired;
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // Minecraft also saves equipment, drop chances, leash, handedness and the no-AI flag; this
        // stub writes only the persistence flag, and the read below likewise restores only it.
        compound.func_74757_a("PersistenceRequired", this.persistenceRequired);
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.persistenceRequired = compound.func_74767_n("PersistenceRequired");
    }
}

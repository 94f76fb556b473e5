// Stand-in for the host class net.minecraft.entity.projectile.FishingBobberEntity: written for this mod's callers, not the host's code.
package net.minecraft.entity.projectile;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.FishingRodItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemFishedEvent;

/**
 * A fishing hook cast by a player: flies, may hook an entity, bobs in water and, after a wait, a
 * fish bites for a short while; reeling in then lands the catch (or pulls the hooked entity).
 */
public class FishingBobberEntity extends ProjectileEntity {
    private static final DataParameter<Integer> DATA_HOOKED_ENTITY = EntityDataManager.func_187226_a(FishingBobberEntity.class, DataSerializers.field_187192_b);
    protected static final DataParameter<Boolean> field_234599_f_ = EntityDataManager.func_187226_a(FishingBobberEntity.class, DataSerializers.field_187198_h);
    protected final Random field_234596_b_ = new Random();
    protected boolean field_234597_c_;
    protected int field_234598_d_;
    protected int field_146049_av;
    protected int field_146045_ax;
    protected int field_146040_ay;
    protected int field_146038_az;
    protected float field_146054_aA;
    protected boolean field_234595_aq_ = true;
    public Entity field_146043_c;
    protected State field_190627_av = State.FLYING;
    protected final int field_191518_aw;
    protected final int field_191519_ax;

    protected FishingBobberEntity(EntityType<? extends FishingBobberEntity> type, World world) {
        super(type, world);
        this.field_191518_aw = 0;
        this.field_191519_ax = 0;
    }

    private FishingBobberEntity(World world, PlayerEntity angler, int luck, int lureSpeed, boolean cast) {
        super(EntityType.field_200736_ab, world);
        this.field_191518_aw = Math.max(0, luck);
        this.field_191519_ax = Math.max(0, lureSpeed);
        this.func_212361_a(angler);
        if (cast) {
            // The throw here is just the look vector times 0.6 plus small Gaussian noise; the game
            // scales it by about 0.6 divided by the vector's length plus 0.5 and clamps its slope,
            // so casts in this stub fly slower.
            Vector3d look = Vector3d.func_189986_a(angler.field_70125_A, angler.field_70177_z);
            this.func_70012_b(angler.func_226277_ct_() + look.field_72450_a * 0.3D, angler.func_226280_cw_(), angler.func_226281_cx_() + look.field_72449_c * 0.3D, angler.field_70177_z, angler.field_70125_A);
            this.func_213317_d(look.func_186678_a(0.6D).func_72441_c(this.field_70146_Z.nextGaussian() * 0.0045D, this.field_70146_Z.nextGaussian() * 0.0045D, this.field_70146_Z.nextGaussian() * 0.0045D));
            this.func_234617_x_();
        }
    }

    /** A hook seen by a client: placed at the given spot for its angler. */
    public FishingBobberEntity(World world, PlayerEntity angler, double x, double y, double z) {
        this(world, angler, 0, 0, false);
        this.func_70107_b(x, y, z);
    }

    /** A hook cast by the angler, with its rod's luck and lure. */
    public FishingBobberEntity(PlayerEntity angler, World world, int luck, int lureSpeed) {
        this(world, angler, luck, lureSpeed, true);
    }

    public FishingBobberEntity(World world, PlayerEntity angler, int luck, int lureSpeed) {
        this(world, angler, luck, lureSpeed, true);
    }

    @Override
    protected void func_70088_a() {
        this.field_70180_af.func_187214_a(DATA_HOOKED_ENTITY, 0);
        this.field_70180_af.func_187214_a(field_234599_f_, false);
    }

    @Override
    public void func_212361_a(Entity shooter) {
        super.func_212361_a(shooter);
        if (shooter instanceof PlayerEntity) {
            ((PlayerEntity) shooter).field_71104_cf = this;
        }
    }

    public PlayerEntity func_234606_i_() {
        Entity owner = this.func_234616_v_();
        return owner instanceof PlayerEntity ? (PlayerEntity) owner : null;
    }

    public Entity func_234607_k_() {
        return this.field_146043_c;
    }

    /** Stops (and removes the hook) when the angler no longer holds a rod, is dead or too far. */
    protected boolean func_234600_a_(PlayerEntity player) {
        boolean rod = player.func_184614_ca().func_77973_b() instanceof FishingRodItem || player.func_184592_cb().func_77973_b() instanceof FishingRodItem;
        if (player.func_70089_S() && rod && this.func_70068_e(player) <= 1024.0D) {
            return false;
        }
        this.func_70106_y();
        return true;
    }

    /** Whether the water around the spot is open: water or air all around. */
    protected boolean func_234603_b_(BlockPos pos) {
        // The stub never calls this, so field_234595_aq_ stays true; the game re-tests the water
        // around the hook while a fish is due and uses the result when picking the catch.
        for (BlockPos p : BlockPos.func_218278_a(pos.func_177982_a(-2, 0, -2), pos.func_177982_a(2, 1, 2))) {
            boolean water = this.field_70170_p.func_204610_c(p).func_206884_a(FluidTags.field_206959_a);
            if (!water && !this.field_70170_p.func_180495_p(p).func_196958_f()) {
                return false;
            }
        }
        return true;
    }

    /** Hooks the first entity the hook flies into. */
    protected void func_190624_r() {
        Vector3d next = this.func_213303_ch().func_178787_e(this.func_213322_ci());
        // Hooking here runs on both client and server and tests points against the boxes directly;
        // the game hooks through its projectile ray trace and onEntityHit, and only on the server.
        for (Entity e : this.field_70170_p.func_175674_a(this, this.func_174813_aQ().func_216361_a(this.func_213322_ci()).func_186662_g(1.0D), this::func_230298_a_)) {
            if (e.func_174813_aQ().func_186662_g(0.3D).func_72318_a(next)) {
                this.field_146043_c = e;
                // The synced value is the entity id plus one, with zero meaning none; this stub
                // never reads it back, whereas the game's client sets its hooked entity from it
                // when the data changes.
                this.field_70180_af.func_187227_b(DATA_HOOKED_ENTITY, e.func_145782_y() + 1);
                return;
            }
        }
    }

    @Override
    public void func_70071_h_() {
        this.field_234596_b_.setSeed(this.func_110124_au().getLeastSignificantBits() ^ this.field_70170_p.func_82737_E());
        super.func_70071_h_();
        PlayerEntity player = this.func_234606_i_();
        if (player == null) {
            this.func_70106_y();
            return;
        }
        if (!this.field_70170_p.field_72995_K && this.func_234600_a_(player)) {
            return;
        }
        if (this.field_70122_E) {
            if (++this.field_146049_av >= 1200) {
                this.func_70106_y();
                return;
            }
        } else {
            this.field_146049_av = 0;
        }
        BlockPos pos = this.func_233580_cy_();
        boolean inWater = this.field_70170_p.func_204610_c(pos).func_206884_a(FluidTags.field_206959_a);
        if (this.field_190627_av == State.FLYING) {
            if (this.field_146043_c != null) {
                this.func_213317_d(Vector3d.field_186680_a);
                this.field_190627_av = State.HOOKED_IN_ENTITY;
                return;
            }
            if (inWater) {
                this.func_213317_d(this.func_213322_ci().func_216372_d(0.3D, 0.2D, 0.3D));
                this.field_190627_av = State.BOBBING;
                return;
            }
            this.func_190624_r();
        } else if (this.field_190627_av == State.HOOKED_IN_ENTITY) {
            if (this.field_146043_c != null) {
                if (this.field_146043_c.field_70128_L) {
                    this.field_146043_c = null;
                    this.field_190627_av = State.FLYING;
                } else {
                    this.func_70107_b(this.field_146043_c.func_226277_ct_(), this.field_146043_c.func_226283_e_(0.8D), this.field_146043_c.func_226281_cx_());
                }
            }
            return;
        } else if (this.field_190627_av == State.BOBBING) {
            if (inWater) {
                Vector3d m = this.func_213322_ci();
                // Here the hook only slows by 0.9 and rises 0.01 a tick; the game instead nudges
                // it toward the water's surface height by a random share each tick.
                this.func_213293_j(m.field_72450_a * 0.9D, m.field_72448_b * 0.9D + 0.01D, m.field_72449_c * 0.9D);
                if (!this.field_70170_p.field_72995_K) {
                    this.func_190621_a(pos);
                }
            }
        }
        if (!inWater) {
            this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.03D, 0.0D));
        }
        this.func_213315_a(MoverType.SELF, this.func_213322_ci());
        this.func_234617_x_();
        this.func_213317_d(this.func_213322_ci().func_186678_a(0.92D));
        this.func_226264_Z_();
    }

    /** The wait for a bite: a delay, then a fish approaches, then it bites for a short while. */
    protected void func_190621_a(BlockPos pos) {
        // The stub only counts these timers down; unlike the game, it does not shorten the wait in
        // rain or lengthen it away from open sky, and it does not show particles, play the splash
        // or dip the hook when the fish bites.
        if (this.field_146045_ax > 0) {
            --this.field_146045_ax;
            if (this.field_146045_ax <= 0) {
                this.field_146040_ay = 0;
                this.field_146038_az = 0;
                this.field_70180_af.func_187227_b(field_234599_f_, false);
            }
        } else if (this.field_146038_az > 0) {
            --this.field_146038_az;
            if (this.field_146038_az <= 0) {
                this.field_146045_ax = MathHelper.func_76136_a(this.field_70146_Z, 20, 40);
                this.field_70180_af.func_187227_b(field_234599_f_, true);
            }
        } else if (this.field_146040_ay > 0) {
            --this.field_146040_ay;
            if (this.field_146040_ay <= 0) {
                this.field_146054_aA = MathHelper.func_151240_a(this.field_70146_Z, 0.0F, 360.0F);
                this.field_146038_az = MathHelper.func_76136_a(this.field_70146_Z, 20, 80);
            }
        } else {
            this.field_146040_ay = Math.max(1, MathHelper.func_76136_a(this.field_70146_Z, 100, 600) - this.field_191519_ax * 100);
        }
    }

    /**
     * Reels in: pulls a hooked entity, or lands a fish if one bites now. Returns the damage the
     * rod takes.
     */
    public int func_146034_e(ItemStack rod) {
        PlayerEntity player = this.func_234606_i_();
        if (this.field_70170_p.field_72995_K || player == null || this.func_234600_a_(player)) {
            return 0;
        }
        int damage = 0;
        ItemFishedEvent event = null;
        if (this.field_146043_c != null) {
            this.func_184527_k();
            if (player instanceof ServerPlayerEntity) {
                CriteriaTriggers.field_204811_D.func_204820_a((ServerPlayerEntity) player, rod, this, Collections.emptyList());
            }
            damage = this.field_146043_c instanceof ItemEntity ? 3 : 5;
        } else if (this.field_146045_ax > 0) {
            // The catch is always one stack of one fixed item, and the rod's luck
            // (field_191518_aw) is never used; the game draws the catch from its fishing loot
            // table with that luck.
            List<ItemStack> catches = Collections.singletonList(new ItemStack(Items.field_196086_aW));
            event = new ItemFishedEvent(catches, this.field_70122_E ? 2 : 1, this);
            MinecraftForge.EVENT_BUS.post(event);
            if (event.isCanceled()) {
                this.func_70106_y();
                return event.getRodDamage();
            }
            if (player instanceof ServerPlayerEntity) {
                CriteriaTriggers.field_204811_D.func_204820_a((ServerPlayerEntity) player, rod, this, catches);
            }
            for (ItemStack stack : catches) {
                ItemEntity item = new ItemEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), stack);
                double dx = player.func_226277_ct_() - this.func_226277_ct_();
                double dy = player.func_226278_cu_() - this.func_226278_cu_();
                double dz = player.func_226281_cx_() - this.func_226281_cx_();
                item.func_213293_j(dx * 0.1D, dy * 0.1D + Math.sqrt(Math.sqrt(dx * dx + dy * dy + dz * dz)) * 0.08D, dz * 0.1D);
                this.field_70170_p.func_217376_c(item);
                this.field_70170_p.func_217376_c(new ExperienceOrbEntity(this.field_70170_p, player.func_226277_ct_(), player.func_226278_cu_() + 0.5D, player.func_226281_cx_() + 0.5D, this.field_70146_Z.nextInt(6) + 1));
            }
            damage = 1;
        }
        if (this.field_70122_E) {
            damage = 2;
        }
        this.func_70106_y();
        return event == null ? damage : event.getRodDamage();
    }

    /** Pulls the hooked entity towards the angler. */
    protected void func_184527_k() {
        Entity angler = this.func_234616_v_();
        if (angler != null && this.field_146043_c != null) {
            Vector3d pull = new Vector3d(angler.func_226277_ct_() - this.func_226277_ct_(), angler.func_226278_cu_() - this.func_226278_cu_(), angler.func_226281_cx_() - this.func_226281_cx_()).func_186678_a(0.1D);
            this.field_146043_c.func_213317_d(this.field_146043_c.func_213322_ci().func_178787_e(pull));
        }
    }

    @Override
    public void func_70106_y() {
        super.func_70106_y();
        PlayerEntity player = this.func_234606_i_();
        if (player != null && player.field_71104_cf == this) {
            player.field_71104_cf = null;
        }
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
    }

    public enum State {
        FLYING,
        HOOKED_IN_ENTITY,
        BOBBING
    }
}

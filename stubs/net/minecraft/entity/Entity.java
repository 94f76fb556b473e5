// Stand-in for the host class net.minecraft.entity.Entity: written for this mod's callers, not the host's code.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.capabilities.CapabilityProvider;

/**
 * Something in a world: position, motion, rotation, a bounding box from its type's size, synced
 * data parameters, and NBT save/load through the readAdditional/writeAdditional hooks.
 */
public abstract class Entity extends CapabilityProvider<Entity> {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    protected static final DataParameter<Byte> field_184240_ax = EntityDataManager.func_187226_a(Entity.class, DataSerializers.field_187191_a);
    private static final DataParameter<Integer> AIR = EntityDataManager.func_187226_a(Entity.class, DataSerializers.field_187192_b);
    private static final DataParameter<Boolean> SILENT = EntityDataManager.func_187226_a(Entity.class, DataSerializers.field_187198_h);
    private static final DataParameter<Boolean> NO_GRAVITY = EntityDataManager.func_187226_a(Entity.class, DataSerializers.field_187198_h);

    private final EntityType<?> type;
    private int entityId = ENTITY_COUNTER.incrementAndGet();
    public World field_70170_p;
    protected final Random field_70146_Z = new Random();
    protected UUID field_96093_i = new UUID(this.field_70146_Z.nextLong() & -61441L | 16384L, this.field_70146_Z.nextLong() & 4611686018427387903L | Long.MIN_VALUE);
    protected final EntityDataManager field_70180_af;

    public double field_70169_q;
    public double field_70167_r;
    public double field_70166_s;
    public double field_70142_S;
    public double field_70137_T;
    public double field_70136_U;
    private Vector3d positionVec = Vector3d.field_186680_a;
    private BlockPos position = BlockPos.field_177992_a;
    private Vector3d motion = Vector3d.field_186680_a;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70126_B;
    public float field_70127_C;
    private AxisAlignedBB boundingBox = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
    public boolean field_70122_E;
    public boolean field_70123_F;
    public boolean field_70124_G;
    public boolean field_70133_I;
    public boolean field_70128_L;
    public float field_70141_P;
    public float field_70140_Q;
    public float field_70143_R;
    public float field_70138_W = 0.6F;
    public boolean field_70145_X;
    public int field_70173_aa;
    private int fire = -this.func_190531_bD();
    protected boolean field_70171_ac;
    protected boolean field_205013_W;
    public int field_70172_ad;
    protected boolean field_70148_d = true;
    public int field_184245_j;
    protected Vector3d field_213328_B = Vector3d.field_186680_a;
    private EntitySize size;
    private float eyeHeight;
    /**
     * Custom name and its visibility are plain fields here; the game keeps both as synced data
     * parameters, so clients learn of changes.
     */
    private ITextComponent customName;
    private boolean customNameVisible;
    private boolean invulnerable;
    private boolean glowing;
    private Entity ridingEntity;
    private final List<Entity> passengers = new ArrayList<>();
    private Collection<ItemEntity> captureDrops;
    private CompoundNBT persistentData;

    public Entity(EntityType<?> type, World world) {
        super(Entity.class);
        this.type = type;
        this.field_70170_p = world;
        this.size = type.func_220334_j();
        this.field_70180_af = new EntityDataManager(this);
        this.field_70180_af.func_187214_a(field_184240_ax, (byte) 0);
        this.field_70180_af.func_187214_a(AIR, this.func_205010_bg());
        this.field_70180_af.func_187214_a(SILENT, false);
        this.field_70180_af.func_187214_a(NO_GRAVITY, false);
        this.func_70088_a();
        this.func_70107_b(0.0D, 0.0D, 0.0D);
        // Eye height is fixed at 0.85 of the height here, with no hook for subclasses; the game
        // asks the entity for its standing eye height, which subclasses override.
        this.eyeHeight = this.size.field_220316_b * 0.85F;
        // Capabilities are gathered, but no EntityEvent.EntityConstructing is posted here; Forge
        // posts that event first, so its handlers never run for these entities.
        this.gatherCapabilities();
    }

    protected abstract void func_70088_a();

    protected abstract void func_70037_a(CompoundNBT compound);

    protected abstract void func_213281_b(CompoundNBT compound);

    /** The packet a server would send to show the entity; the stand-in has no clients to send it to. */
    public IPacket<?> func_213297_N() {
        // Returns null here; in the game this method is abstract and each entity type builds the
        // packet that spawns it on clients.
        return null;
    }

    // ---- identity ----

    public int func_145782_y() {
        return this.entityId;
    }

    public void func_145769_d(int id) {
        this.entityId = id;
    }

    public UUID func_110124_au() {
        return this.field_96093_i;
    }

    public void func_184221_a(UUID uuid) {
        this.field_96093_i = uuid;
    }

    public String func_189512_bd() {
        return this.field_96093_i.toString();
    }

    public EntityType<?> func_200600_R() {
        return this.type;
    }

    public World func_130014_f_() {
        return this.field_70170_p;
    }

    public void func_70029_a(World world) {
        this.field_70170_p = world;
    }

    public EntityDataManager func_184212_Q() {
        return this.field_70180_af;
    }

    /** Called when a data parameter changes value. */
    public void func_184206_a(DataParameter<?> key) {
    }

    public CompoundNBT getPersistentData() {
        if (this.persistentData == null) {
            this.persistentData = new CompoundNBT();
        }
        return this.persistentData;
    }

    // ---- position, size, rotation ----

    public double func_226277_ct_() {
        return this.positionVec.field_72450_a;
    }

    public double func_226278_cu_() {
        return this.positionVec.field_72448_b;
    }

    public double func_226281_cx_() {
        return this.positionVec.field_72449_c;
    }

    public double func_226282_d_(double scale) {
        return this.func_226277_ct_() + (double) this.func_213311_cf() * (2.0D * this.field_70146_Z.nextDouble() - 1.0D) * scale;
    }

    public double func_226279_cv_() {
        return this.func_226283_e_(this.field_70146_Z.nextDouble());
    }

    public double func_226287_g_(double scale) {
        return this.func_226281_cx_() + (double) this.func_213311_cf() * (2.0D * this.field_70146_Z.nextDouble() - 1.0D) * scale;
    }

    public double func_226283_e_(double heightScale) {
        return this.func_226278_cu_() + (double) this.func_213302_cg() * heightScale;
    }

    public double func_226280_cw_() {
        return this.func_226278_cu_() + (double) this.eyeHeight;
    }

    public Vector3d func_213303_ch() {
        return this.positionVec;
    }

    public BlockPos func_233580_cy_() {
        return this.position;
    }

    public Vector3d func_174824_e(float partialTicks) {
        if (partialTicks == 1.0F) {
            return new Vector3d(this.func_226277_ct_(), this.func_226280_cw_(), this.func_226281_cx_());
        }
        double x = this.field_70169_q + (this.func_226277_ct_() - this.field_70169_q) * partialTicks;
        double y = this.field_70167_r + (this.func_226278_cu_() - this.field_70167_r) * partialTicks + this.eyeHeight;
        double z = this.field_70166_s + (this.func_226281_cx_() - this.field_70166_s) * partialTicks;
        return new Vector3d(x, y, z);
    }

    public float func_70047_e() {
        return this.eyeHeight;
    }

    public float func_213311_cf() {
        return this.size.field_220315_a;
    }

    public float func_213302_cg() {
        return this.size.field_220316_b;
    }

    /** Changes the size (a grown-up, a smaller form); the box follows. */
    protected void func_213323_x_(EntitySize newSize) {
        this.size = newSize;
        this.eyeHeight = newSize.field_220316_b * 0.85F;
        this.func_226264_Z_();
    }

    public AxisAlignedBB func_174813_aQ() {
        return this.boundingBox;
    }

    public void func_174826_a(AxisAlignedBB box) {
        this.boundingBox = box;
    }

    public void func_70107_b(double x, double y, double z) {
        this.positionVec = new Vector3d(x, y, z);
        this.position = new BlockPos(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
        float half = this.size == null ? 0.0F : this.size.field_220315_a / 2.0F;
        float height = this.size == null ? 0.0F : this.size.field_220316_b;
        this.boundingBox = new AxisAlignedBB(x - half, y, z - half, x + half, y + height, z + half);
    }

    /** Puts the entity at the point (as func_70107_b does). */
    public void func_226288_n_(double x, double y, double z) {
        this.func_70107_b(x, y, z);
    }

    public void func_226264_Z_() {
        this.func_70107_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
    }

    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        this.func_70107_b(x, y, z);
        this.field_70177_z = yaw % 360.0F;
        this.field_70125_A = MathHelper.func_76131_a(pitch, -90.0F, 90.0F) % 360.0F;
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

    /** Puts the entity somewhere without a trail from where it was. */
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.field_70169_q = this.field_70142_S = x;
        this.field_70167_r = this.field_70137_T = y;
        this.field_70166_s = this.field_70136_U = z;
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
        this.field_70126_B = yaw;
        this.field_70127_C = pitch;
        this.func_70107_b(x, y, z);
    }

    public void func_174828_a(BlockPos pos, float yaw, float pitch) {
        this.func_70012_b((double) pos.func_177958_n() + 0.5D, (double) pos.func_177956_o(), (double) pos.func_177952_p() + 0.5D, yaw, pitch);
    }

    public void func_70634_a(double x, double y, double z) {
        this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
    }

    public Direction func_174811_aO() {
        return Direction.func_176733_a((double) this.field_70177_z);
    }

    public Direction func_184172_bi() {
        return Direction.func_176733_a((double) this.field_70177_z);
    }

    /** The unit vector the entity looks along. */
    public Vector3d func_70040_Z() {
        return Vector3d.func_189986_a(this.field_70125_A, this.field_70177_z);
    }

    public Vector3d func_70676_i(float partialTicks) {
        // Ignores partialTicks; the game blends the previous and current pitch and yaw by it for a
        // smooth look between ticks.
        return this.func_70040_Z();
    }

    /** Pushes on another entity it touches; the stand-in pushes nothing. */
    public void func_70108_f(Entity other) {
    }

    protected void func_180429_a(BlockPos pos, BlockState state) {
    }

    public float func_70079_am() {
        return 0.0F;
    }

    public void func_70034_d(float yaw) {
    }

    // ---- motion ----

    public Vector3d func_213322_ci() {
        return this.motion;
    }

    public void func_213317_d(Vector3d motion) {
        this.motion = motion;
    }

    public void func_213293_j(double x, double y, double z) {
        this.func_213317_d(new Vector3d(x, y, z));
    }

    public void func_70016_h(double x, double y, double z) {
        this.func_213293_j(x, y, z);
    }

    public void func_70024_g(double x, double y, double z) {
        this.func_213317_d(this.func_213322_ci().func_72441_c(x, y, z));
        this.field_70133_I = true;
    }

    protected void func_70018_K() {
        if (!this.func_230279_az_()) {
            this.func_70015_d(15);
            this.func_70097_a(DamageSource.field_76371_c, 4.0F);
        }
    }

    /** Slows the entity inside a block (cobweb, honey) by the factor for its next move. */
    public void func_213295_a(net.minecraft.block.BlockState state, Vector3d motionMultiplier) {
        this.field_70143_R = 0.0F;
        this.field_213328_B = motionMultiplier;
    }

    public static double func_213296_b(Vector3d vec) {
        return vec.field_72450_a * vec.field_72450_a + vec.field_72449_c * vec.field_72449_c;
    }

    /** Adds a push of the given strength in the entity's own frame (strafe, up, forward) to its motion. */
    public void func_213309_a(float speed, Vector3d relative) {
        double lengthSq = relative.func_189985_c();
        if (lengthSq < 1.0E-7D) {
            return;
        }
        Vector3d v = (lengthSq > 1.0D ? relative.func_72432_b() : relative).func_186678_a((double) speed);
        float sin = MathHelper.func_76126_a(this.field_70177_z * ((float) Math.PI / 180F));
        float cos = MathHelper.func_76134_b(this.field_70177_z * ((float) Math.PI / 180F));
        Vector3d push = new Vector3d(v.field_72450_a * (double) cos - v.field_72449_c * (double) sin, v.field_72448_b, v.field_72449_c * (double) cos + v.field_72450_a * (double) sin);
        this.func_213317_d(this.func_213322_ci().func_178787_e(push));
    }

    /**
     * Moves by the given amount. Blocks whose material blocks movement stop the entity on each
     * axis; landing ends a fall and hands its distance to func_225503_b_.
     */
    public void func_213315_a(MoverType type, Vector3d move) {
        if (this.field_70145_X) {
            this.func_70107_b(this.func_226277_ct_() + move.field_72450_a, this.func_226278_cu_() + move.field_72448_b, this.func_226281_cx_() + move.field_72449_c);
            return;
        }
        if (this.field_213328_B.func_189985_c() > 1.0E-7D) {
            move = move.func_216369_h(this.field_213328_B);
            this.field_213328_B = Vector3d.field_186680_a;
            this.func_213317_d(Vector3d.field_186680_a);
        }
        double x = this.func_226277_ct_();
        double y = this.func_226278_cu_();
        double z = this.func_226281_cx_();
        double ny = y + move.field_72448_b;
        boolean hitY = false;
        // Collision here tests whole block cells whose material blocks movement, and lifts a
        // blocked downward move to the top of its cell (feet at 65.0 moving down 0.3 stay at
        // 65.0); the game collides with each block's real shape, so slabs and fences act
        // differently there, and steps up by field_70138_W, which nothing here reads.
        if (move.field_72448_b != 0.0D && this.isBlockedAt(x, ny, z)) {
            hitY = true;
            ny = move.field_72448_b < 0.0D ? Math.max(ny, Math.floor(ny) + 1.0D) : y;
            if (this.isBlockedAt(x, ny, z)) {
                ny = y;
            }
        }
        double nx = x + move.field_72450_a;
        boolean hitX = false;
        if (move.field_72450_a != 0.0D && this.isBlockedAt(nx, ny, z)) {
            hitX = true;
            nx = x;
        }
        double nz = z + move.field_72449_c;
        boolean hitZ = false;
        if (move.field_72449_c != 0.0D && this.isBlockedAt(nx, ny, nz)) {
            hitZ = true;
            nz = z;
        }
        this.func_70107_b(nx, ny, nz);
        this.field_70123_F = hitX || hitZ;
        this.field_70124_G = hitY;
        this.field_70122_E = hitY && move.field_72448_b < 0.0D;
        double fall = ny - y;
        if (this.field_70122_E) {
            if (this.field_70143_R > 0.0F) {
                BlockPos below = new BlockPos(nx, ny - 0.2D, nz);
                this.field_70170_p.func_180495_p(below).func_177230_c().func_180658_a(this.field_70170_p, below, this, this.field_70143_R);
            }
            this.field_70143_R = 0.0F;
        } else if (fall < 0.0D) {
            this.field_70143_R = (float) ((double) this.field_70143_R - fall);
        }
        Vector3d m = this.func_213322_ci();
        this.func_213293_j(hitX ? 0.0D : m.field_72450_a, hitY ? 0.0D : m.field_72448_b, hitZ ? 0.0D : m.field_72449_c);
        double dx = nx - x;
        double dz = nz - z;
        this.field_70140_Q = (float) ((double) this.field_70140_Q + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.6D);
        // No step hook of the block walked on is called and no step sound plays here; the game
        // does both for an entity on the ground.
        this.func_145775_I();
    }

    /** Each block the entity's box overlaps after a move gets its contact hook (honey, thorns, traps). */
    protected void func_145775_I() {
        if (this.field_70170_p == null) {
            return;
        }
        double half = this.func_213311_cf() / 2.0D - 1.0E-3D;
        double x = this.func_226277_ct_(), y = this.func_226278_cu_() + 1.0E-3D, z = this.func_226281_cx_();
        BlockPos from = new BlockPos(x - half, y, z - half);
        BlockPos to = new BlockPos(x + half, y + Math.max(this.func_213302_cg() - 2.0E-3D, 0.0D), z + half);
        for (BlockPos pos : BlockPos.func_218278_a(from, to)) {
            this.field_70170_p.func_180495_p(pos).func_196950_a(this.field_70170_p, pos, this);
        }
    }

    /** Whether the entity's box, put at the given feet position, would overlap a block that blocks movement. */
    private boolean isBlockedAt(double x, double y, double z) {
        if (this.field_70170_p == null) {
            return false;
        }
        double half = this.func_213311_cf() / 2.0D;
        double height = Math.max(this.func_213302_cg(), 1.0E-3D);
        int x0 = MathHelper.func_76128_c(x - half);
        int x1 = MathHelper.func_76128_c(x + half - 1.0E-7D);
        int y0 = MathHelper.func_76128_c(y);
        int y1 = MathHelper.func_76128_c(y + height - 1.0E-7D);
        int z0 = MathHelper.func_76128_c(z - half);
        int z1 = MathHelper.func_76128_c(z + half - 1.0E-7D);
        for (int bx = x0; bx <= x1; bx++) {
            for (int by = y0; by <= y1; by++) {
                for (int bz = z0; bz <= z1; bz++) {
                    if (this.field_70170_p.func_180495_p(new BlockPos(bx, by, bz)).func_185904_a().func_76230_c()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** A fall ended; the entity takes damage where it can. */
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        // Returns false without passing the fall on; the game's base version hands the same fall
        // to each passenger before returning false.
        return false;
    }

    public boolean func_189652_ae() {
        return this.field_70180_af.func_187225_a(NO_GRAVITY);
    }

    public void func_189654_d(boolean noGravity) {
        this.field_70180_af.func_187227_b(NO_GRAVITY, noGravity);
    }

    // ---- ticking ----

    /** One tick: counts the tick and runs the base tick. */
    public void func_70071_h_() {
        // The tick count rises inside tick here; in the game the world raises it just before
        // calling tick.
        ++this.field_70173_aa;
        if (!this.field_70170_p.field_72995_K) {
            this.func_70052_a(6, this.func_225510_bt_());
        }
        this.func_70030_z();
    }

    public void func_70030_z() {
        if (this.func_184218_aH() && this.func_184187_bx().field_70128_L) {
            this.func_184210_p();
        }
        if (this.field_184245_j > 0) {
            --this.field_184245_j;
        }
        this.field_70169_q = this.field_70142_S = this.func_226277_ct_();
        this.field_70167_r = this.field_70137_T = this.func_226278_cu_();
        this.field_70166_s = this.field_70136_U = this.func_226281_cx_();
        this.field_70141_P = this.field_70140_Q;
        this.field_70127_C = this.field_70125_A;
        this.field_70126_B = this.field_70177_z;
        this.func_213284_aV();
        if (this.func_230269_aK_()) {
            this.func_233569_aL_();
        }
        this.func_233566_aG_();
        this.func_205343_av();
        if (this.func_180799_ab()) {
            this.func_70018_K();
            this.field_70143_R *= 0.5F;
        }
        // The burning flag (bit 0) is never set from the fire count here; the game's server copies
        // fire > 0 into it each tick so clients can show burning.
        if (!this.field_70170_p.field_72995_K) {
            if (this.fire > 0) {
                if (this.func_230279_az_()) {
                    this.fire = Math.max(0, this.fire - 4);
                } else {
                    if (this.fire % 20 == 0 && !this.func_180799_ab()) {
                        this.func_70097_a(DamageSource.field_76370_b, 1.0F);
                    }
                    --this.fire;
                }
            }
        }
        if (this.func_226278_cu_() < -64.0D) {
            this.func_70076_C();
        }
        this.field_70148_d = false;
    }

    /** Portals: the stand-in world has none, so there is nothing to count down. */
    protected void func_213284_aV() {
    }

    /** Stepping into a nether portal: the stand-in world has no other dimension to send it to. */
    public void func_181015_d(BlockPos pos) {
    }

    public boolean func_230269_aK_() {
        return this.func_70051_ag() && !this.func_70090_H() && !this.func_175149_v();
    }

    /** Running particles are drawing; the stand-in draws nothing. */
    protected void func_233569_aL_() {
    }

    /** Works out whether the entity stands in water; water puts out fire and ends a fall. */
    protected boolean func_233566_aG_() {
        // Only the fluid in the block at the feet is checked; the game measures fluid height over
        // the whole box and lets flowing water push the entity.
        boolean water = this.field_70170_p != null && this.field_70170_p.func_204610_c(this.func_233580_cy_()).func_206884_a(FluidTags.field_206959_a);
        if (water) {
            this.field_70143_R = 0.0F;
            this.field_70171_ac = true;
            this.func_70066_B();
        } else {
            this.field_70171_ac = false;
        }
        return this.field_70171_ac;
    }

    protected void func_205343_av() {
        BlockPos eyes = new BlockPos(this.func_226277_ct_(), this.func_226280_cw_(), this.func_226281_cx_());
        this.field_205013_W = this.field_70170_p != null && this.field_70170_p.func_204610_c(eyes).func_206884_a(FluidTags.field_206959_a);
    }

    public boolean func_233570_aj_() {
        return this.field_70122_E;
    }

    public boolean func_70090_H() {
        return this.field_70171_ac;
    }

    /**
     * Only water counts here; the game also counts standing in rain or in a bubble column as wet.
     */
    public boolean func_70026_G() {
        return this.field_70171_ac;
    }

    public boolean func_180799_ab() {
        return !this.field_70148_d && this.field_70170_p != null && this.field_70170_p.func_204610_c(this.func_233580_cy_()).func_206884_a(FluidTags.field_206960_b);
    }

    protected void func_70076_C() {
        this.func_70106_y();
    }

    public void func_70106_y() {
        this.field_70128_L = true;
    }

    public boolean func_70089_S() {
        return !this.field_70128_L;
    }

    // ---- fire, air, flags ----

    public boolean func_230279_az_() {
        return this.type.func_220338_c();
    }

    public void func_70015_d(int seconds) {
        // No fire-protection cut here; the game shortens the burn of a living entity by its Fire
        // Protection enchantments before comparing.
        int ticks = seconds * 20;
        if (this.fire < ticks) {
            this.fire = ticks;
        }
    }

    public void func_70066_B() {
        this.fire = 0;
    }

    public int func_223314_ad() {
        return this.fire;
    }

    public void func_241209_g_(int ticks) {
        this.fire = ticks;
    }

    /** Applies the attacker's enchantments after a hit; the stand-in has no enchantment effects. */
    protected void func_174815_a(LivingEntity attacker, Entity target) {
    }

    public boolean func_70027_ad() {
        // Only the fire count decides here; on a client the game also treats a set burning flag
        // (bit 0) as burning.
        return this.fire > 0 && !this.func_230279_az_();
    }

    protected int func_190531_bD() {
        return 1;
    }

    public int func_205010_bg() {
        return 300;
    }

    public int func_70086_ai() {
        return this.field_70180_af.func_187225_a(AIR);
    }

    public void func_70050_g(int air) {
        this.field_70180_af.func_187227_b(AIR, air);
    }

    protected boolean func_70083_f(int flag) {
        return (this.field_70180_af.func_187225_a(field_184240_ax) & 1 << flag) != 0;
    }

    protected void func_70052_a(int flag, boolean set) {
        byte b = this.field_70180_af.func_187225_a(field_184240_ax);
        this.field_70180_af.func_187227_b(field_184240_ax, (byte) (set ? b | 1 << flag : b & ~(1 << flag)));
    }

    public boolean func_70093_af() {
        return this.func_70083_f(1);
    }

    public void func_226284_e_(boolean sneaking) {
        this.func_70052_a(1, sneaking);
    }

    public boolean func_70051_ag() {
        return this.func_70083_f(3);
    }

    public void func_70031_b(boolean sprinting) {
        this.func_70052_a(3, sprinting);
    }

    public boolean func_82150_aj() {
        return this.func_70083_f(5);
    }

    public void func_82142_c(boolean invisible) {
        this.func_70052_a(5, invisible);
    }

    public boolean func_225510_bt_() {
        return this.glowing || this.field_70170_p != null && this.field_70170_p.field_72995_K && this.func_70083_f(6);
    }

    public void func_184195_f(boolean glowing) {
        this.glowing = glowing;
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K) {
            this.func_70052_a(6, glowing);
        }
    }

    public boolean func_174814_R() {
        return this.field_70180_af.func_187225_a(SILENT);
    }

    public void func_174810_b(boolean silent) {
        this.field_70180_af.func_187227_b(SILENT, silent);
    }

    public boolean func_190530_aW() {
        return this.invulnerable;
    }

    public void func_184224_h(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public boolean func_175149_v() {
        return false;
    }

    /** Teams: the stand-in has none, so no two entities share one. */
    public boolean func_184191_r(Entity other) {
        return false;
    }

    public boolean func_70067_L() {
        return false;
    }

    public boolean func_70104_M() {
        return false;
    }

    // ---- damage and sounds ----

    public boolean func_180431_b(DamageSource source) {
        return this.invulnerable && source != DamageSource.field_76380_i && !source.func_76357_e();
    }

    /** Hurts the entity; a plain entity only notes the push. */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_180431_b(source)) {
            return false;
        }
        this.field_70133_I = true;
        return false;
    }

    public void func_241841_a(ServerWorld world, LightningBoltEntity lightning) {
        // Always at least 8 seconds of fire here; the game adds one tick to the fire count and
        // sets 8 seconds only when that makes it zero, so a count of 10 becomes 160 here but 11
        // there, while -1 becomes 160 in both.
        this.func_70015_d(8);
        this.func_70097_a(DamageSource.field_180137_b, 5.0F);
    }

    /** The killer of another entity gets the kill counted here. */
    public void func_191956_a(Entity killed, int score, DamageSource source) {
    }

    /** Plays a sound at the entity; the stand-in has no sound, so it is dropped. */
    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
    }

    public SoundCategory func_184176_by() {
        return SoundCategory.NEUTRAL;
    }

    /** Handles a status byte sent through World.func_72960_a. */
    public void func_70103_a(byte id) {
    }

    public void func_70100_b_(PlayerEntity player) {
    }

    public void func_184178_b(net.minecraft.entity.player.ServerPlayerEntity player) {
    }

    public void func_184203_c(net.minecraft.entity.player.ServerPlayerEntity player) {
    }

    // ---- distances ----

    public double func_70092_e(double x, double y, double z) {
        double dx = this.func_226277_ct_() - x;
        double dy = this.func_226278_cu_() - y;
        double dz = this.func_226281_cx_() - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70068_e(Entity other) {
        return this.func_195048_a(other.func_213303_ch());
    }

    public double func_195048_a(Vector3d vec) {
        return this.func_70092_e(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
    }

    public float func_70032_d(Entity other) {
        return (float) Math.sqrt(this.func_70068_e(other));
    }

    // ---- riding ----

    public Entity func_184187_bx() {
        return this.ridingEntity;
    }

    public boolean func_184218_aH() {
        return this.ridingEntity != null;
    }

    public List<Entity> func_184188_bt() {
        return this.passengers;
    }

    public boolean func_184207_aI() {
        return !this.passengers.isEmpty();
    }

    public boolean func_184205_a(Entity vehicle) {
        // A rider that is already riding is refused here; the game first dismounts it and then
        // mounts the new vehicle, and also refuses loops and vehicles that will not take it.
        if (vehicle == this || this.ridingEntity != null) {
            return false;
        }
        this.ridingEntity = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public void func_184210_p() {
        if (this.ridingEntity != null) {
            Entity vehicle = this.ridingEntity;
            this.ridingEntity = null;
            vehicle.passengers.remove(this);
        }
    }

    public Entity func_184208_bv() {
        Entity e = this;
        while (e.func_184218_aH()) {
            e = e.func_184187_bx();
        }
        return e;
    }

    // ---- names ----

    public ITextComponent func_200200_C_() {
        ITextComponent name = this.func_200201_e();
        return name != null ? name : this.type.func_212546_e();
    }

    public ITextComponent func_145748_c_() {
        // Plain name here; the game's display name adds team formatting, a hover event showing the
        // entity and its UUID string as insertion text.
        return this.func_200200_C_();
    }

    public ITextComponent func_200201_e() {
        return this.customName;
    }

    public void func_200203_b(ITextComponent name) {
        this.customName = name;
    }

    public boolean func_145818_k_() {
        return this.customName != null;
    }

    public void func_174805_g(boolean visible) {
        this.customNameVisible = visible;
    }

    public boolean func_174833_aM() {
        return this.customNameVisible;
    }

    // ---- drops ----

    public ItemEntity func_199703_a(net.minecraft.util.IItemProvider item) {
        return this.func_70099_a(new ItemStack(item), 0.0F);
    }

    public ItemEntity func_199701_a_(ItemStack stack) {
        return this.func_70099_a(stack, 0.0F);
    }

    /** Drops a stack at the entity: an item entity in the world, or into the drops being gathered. */
    public ItemEntity func_70099_a(ItemStack stack, float offsetY) {
        if (stack.func_190926_b() || this.field_70170_p.field_72995_K) {
            return null;
        }
        ItemEntity item = new ItemEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_() + (double) offsetY, this.func_226281_cx_(), stack);
        item.func_174869_p();
        if (this.captureDrops != null) {
            this.captureDrops.add(item);
        } else {
            this.field_70170_p.func_217376_c(item);
        }
        return item;
    }

    /** Starts (a collection) or ends (null) gathering dropped items instead of spawning them; returns what was gathered. */
    public Collection<ItemEntity> captureDrops(Collection<ItemEntity> value) {
        Collection<ItemEntity> old = this.captureDrops;
        this.captureDrops = value;
        return old;
    }

    public Collection<ItemEntity> captureDrops() {
        return this.captureDrops;
    }

    // ---- NBT ----

    /** Saves the entity with its type id; nothing for a removed entity. */
    public boolean func_184198_c(CompoundNBT compound) {
        if (this.field_70128_L || !this.type.func_200720_b() || this.type.getRegistryName() == null) {
            return false;
        }
        compound.func_74778_a("id", this.type.getRegistryName().toString());
        this.func_189511_e(compound);
        return true;
    }

    public boolean func_70039_c(CompoundNBT compound) {
        return !this.func_184218_aH() && this.func_184198_c(compound);
    }

    public CompoundNBT func_189511_e(CompoundNBT compound) {
        // Position, motion and rotation go under separate keys here (PosX, MotionX, Yaw); the game
        // writes the lists Pos, Motion and Rotation, stores Fire and Air as shorts and saves
        // passengers, none of which happens here, so saves from one do not load in the other.
        compound.func_74780_a("PosX", this.func_226277_ct_());
        compound.func_74780_a("PosY", this.func_226278_cu_());
        compound.func_74780_a("PosZ", this.func_226281_cx_());
        Vector3d m = this.func_213322_ci();
        compound.func_74780_a("MotionX", m.field_72450_a);
        compound.func_74780_a("MotionY", m.field_72448_b);
        compound.func_74780_a("MotionZ", m.field_72449_c);
        compound.func_74776_a("Yaw", this.field_70177_z);
        compound.func_74776_a("Pitch", this.field_70125_A);
        compound.func_74776_a("FallDistance", this.field_70143_R);
        compound.func_74768_a("Fire", this.fire);
        compound.func_74768_a("Air", this.func_70086_ai());
        compound.func_74757_a("OnGround", this.field_70122_E);
        compound.func_74757_a("Invulnerable", this.invulnerable);
        compound.func_186854_a("UUID", this.func_110124_au());
        if (this.customName != null) {
            // Written as plain text and read back the same way; the game stores a custom name as
            // JSON, so styling and translation keys are lost here.
            compound.func_74778_a("CustomName", this.customName.getString());
        }
        if (this.customNameVisible) {
            compound.func_74757_a("CustomNameVisible", true);
        }
        if (this.func_174814_R()) {
            compound.func_74757_a("Silent", true);
        }
        if (this.func_189652_ae()) {
            compound.func_74757_a("NoGravity", true);
        }
        if (this.glowing) {
            compound.func_74757_a("Glowing", true);
        }
        if (this.persistentData != null) {
            // Only ForgeData is kept; Forge also saves capabilities under ForgeCaps, which this
            // method leaves out.
            compound.func_218657_a("ForgeData", this.persistentData);
        }
        this.func_213281_b(compound);
        return compound;
    }

    public void func_70020_e(CompoundNBT compound) {
        this.func_70012_b(compound.func_74769_h("PosX"), compound.func_74769_h("PosY"), compound.func_74769_h("PosZ"), compound.func_74760_g("Yaw"), compound.func_74760_g("Pitch"));
        this.func_213293_j(compound.func_74769_h("MotionX"), compound.func_74769_h("MotionY"), compound.func_74769_h("MotionZ"));
        this.field_70143_R = compound.func_74760_g("FallDistance");
        this.fire = compound.func_74762_e("Fire");
        if (compound.func_74764_b("Air")) {
            this.func_70050_g(compound.func_74762_e("Air"));
        }
        this.field_70122_E = compound.func_74767_n("OnGround");
        this.invulnerable = compound.func_74767_n("Invulnerable");
        if (compound.func_186855_b("UUID")) {
            this.field_96093_i = compound.func_186857_a("UUID");
        }
        if (compound.func_74764_b("CustomName")) {
            this.customName = new net.minecraft.util.text.StringTextComponent(compound.func_74779_i("CustomName"));
        }
        this.customNameVisible = compound.func_74767_n("CustomNameVisible");
        this.func_174810_b(compound.func_74767_n("Silent"));
        this.func_189654_d(compound.func_74767_n("NoGravity"));
        this.glowing = compound.func_74767_n("Glowing");
        if (compound.func_74764_b("ForgeData")) {
            this.persistentData = compound.func_74775_l("ForgeData");
        }
        this.func_70037_a(compound);
    }

    /** The whole entity as NBT, type id included (Forge's INBTSerializable). */
    public CompoundNBT serializeNBT() {
        CompoundNBT compound = new CompoundNBT();
        String id = this.type.getRegistryName() == null ? null : this.type.getRegistryName().toString();
        if (id != null) {
            compound.func_74778_a("id", id);
        }
        return this.func_189511_e(compound);
    }

    public void deserializeNBT(CompoundNBT compound) {
        this.func_70020_e(compound);
    }

    @Override
    public String toString() {
        // The game's format also names the world between the id and the coordinates.
        return String.format(java.util.Locale.ROOT, "%s['%s'/%d, x=%.2f, y=%.2f, z=%.2f]", this.getClass().getSimpleName(), this.func_200200_C_().getString(), this.entityId, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
    }
}

// Stand-in for the host class net.minecraft.world.World, not its code.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.particles.IParticleData;
import net.minecraft.profiler.IProfiler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeRegistry;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.storage.ServerWorldInfo;

/**
 * A world kept in memory: block states by position (absent means air), tile entities, entities by
 * id, time, weather and one biome. Sound and particles are dropped.
 */
public abstract class World implements IWorld, AutoCloseable {
    public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld"));
    public static final RegistryKey<World> field_234919_h_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("the_nether"));
    public static final RegistryKey<World> field_234920_i_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("the_end"));

    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    protected final ServerWorldInfo field_72986_A = new ServerWorldInfo();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<>();
    protected final List<TileEntity> field_175730_i = new ArrayList<>();
    private final Map<Integer, Entity> entities = new LinkedHashMap<>();
    private final RegistryKey<World> dimension;
    private final IProfiler profiler = new IProfiler();
    private final TickList<Block> blockTicks = new TickList<>(this::func_82737_E);
    private final TickList<Fluid> fluidTicks = new TickList<>(this::func_82737_E);
    private Biome biome;

    protected World(boolean isRemote) {
        this(isRemote, field_234918_g_);
    }

    protected World(boolean isRemote, RegistryKey<World> dimension) {
        this.field_72995_K = isRemote;
        this.dimension = dimension;
        this.biome = BiomeRegistry.field_244200_a;
    }

    public RegistryKey<World> func_234923_W_() {
        return dimension;
    }

    @Override
    public boolean func_201670_d() {
        return field_72995_K;
    }

    @Override
    public Random func_201674_k() {
        return field_73012_v;
    }

    public IProfiler func_217381_Z() {
        return profiler;
    }

    // Blocks.

    public static boolean func_189509_E(BlockPos pos) {
        return pos.func_177956_o() < 0 || pos.func_177956_o() >= 256;
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        // Outside heights 0 to 255 this gives air; the game gives void air there.
        if (func_189509_E(pos)) {
            return Blocks.field_150350_a.func_176223_P();
        }
        BlockState state = blocks.get(pos.func_185334_h());
        return state != null ? state : generatedState(pos);
    }

    /** The state the world's terrain has at a position no one has set: air, unless a world makes ground. */
    protected BlockState generatedState(BlockPos pos) {
        return Blocks.field_150350_a.func_176223_P();
    }

    /**
     * Puts the state at the position. The old block is told it was replaced, the new one that it was
     * added, a block with a tile entity gets a new one; flag 1 tells the neighbours, flag 2 (without
     * flag 16) lets each neighbour update its own state to the change.
     */
    @Override
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        if (func_189509_E(pos)) {
            return false;
        }
        pos = pos.func_185334_h();
        BlockState old = func_180495_p(pos);
        if (old == state) {
            return false;
        }
        if (state == generatedState(pos)) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        Block oldBlock = old.func_177230_c();
        Block newBlock = state.func_177230_c();
        if (!field_72995_K) {
            old.func_177230_c().func_196243_a(old, this, pos, state, false);
        }
        if (oldBlock != newBlock && state.hasTileEntity()) {
            TileEntity te = state.createTileEntity(this);
            if (te != null) {
                func_175690_a(pos, te);
            }
        } else if (state.hasTileEntity()) {
            TileEntity te = func_175625_s(pos);
            if (te != null) {
                te.func_145836_u();
            }
        }
        if (!field_72995_K && oldBlock != newBlock) {
            newBlock.func_220082_b(state, this, pos, old, false);
        }
        if ((flags & 1) != 0) {
            for (Direction d : Direction.values()) {
                BlockPos n = pos.func_177972_a(d);
                BlockState ns = func_180495_p(n);
                ns.func_177230_c().func_220069_a(ns, this, n, newBlock, pos, false);
            }
        }
        // The game reshapes neighbours whenever flag 16 is clear, with flag 2 only sending the
        // change to clients; here flag 2 is also needed and nothing is sent.
        if ((flags & 2) != 0 && (flags & 16) == 0) {
            for (Direction d : Direction.values()) {
                BlockPos n = pos.func_177972_a(d);
                BlockState ns = func_180495_p(n);
                BlockState updated = ns.func_196956_a(d.func_176734_d(), state, this, n, pos);
                if (updated != ns) {
                    if (updated.func_196958_f() && !ns.func_196958_f()) {
                        func_241212_a_(n, true, null, 511);
                    } else {
                        // Flag 16 ends the reshaping at this neighbour, while the game carries it
                        // outward until its recursion count runs out.
                        func_180501_a(n, updated, 2 | 16);
                    }
                }
            }
        }
        return true;
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return func_180501_a(pos, state, 3);
    }

    /** Breaks the block, dropping its items when asked, and leaves its fluid (or air) behind. */
    @Override
    public boolean func_241212_a_(BlockPos pos, boolean dropBlock, @Nullable Entity entity, int recursionLeft) {
        BlockState state = func_180495_p(pos);
        if (state.func_196958_f()) {
            return false;
        }
        if (dropBlock && !field_72995_K) {
            // Drops ignore the tile entity and the breaking entity, which the game passes on, and
            // no break particles or sound play.
            Block.func_220075_c(state, this, pos);
        }
        return func_180501_a(pos, func_204610_c(pos).func_206883_i(), 3, recursionLeft);
    }

    public boolean func_180501_a(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        return func_180501_a(pos, state, flags);
    }

    public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    /** Powered when a neighbour is a powered or lit block, or a redstone block. */
    public boolean func_175640_z(BlockPos pos) {
        // The game reads the weak redstone power each neighbour sends; here only a redstone block
        // or that boolean property counts, so power levels such as wire's are not read.
        for (Direction d : Direction.values()) {
            BlockState ns = func_180495_p(pos.func_177972_a(d));
            if (ns.func_177230_c() == Blocks.field_150451_bX) {
                return true;
            }
            if (ns.func_235901_b_(BlockStateProperties.field_208194_u) && ns.func_177229_b(BlockStateProperties.field_208194_u)) {
                return true;
            }
        }
        return false;
    }

    public boolean func_175660_a(PlayerEntity player, BlockPos pos) {
        // Only heights outside 0 to 255 are refused; the game's server world checks spawn
        // protection and the world border.
        return !func_189509_E(pos);
    }

    public Map<BlockPos, BlockState> getBlockStates() {
        return java.util.Collections.unmodifiableMap(blocks);
    }

    @Override
    public int func_201676_a(Heightmap.Type type, int x, int z) {
        for (int y = 255; y >= 0; y--) {
            if (type.func_222684_d().test(func_180495_p(new BlockPos(x, y, z)))) {
                return y + 1;
            }
        }
        return 0;
    }

    @Override
    public boolean func_226663_a_(BlockState state, BlockPos pos, ISelectionContext context) {
        VoxelShape shape = state.func_196952_d(this, pos);
        if (shape.func_197766_b()) {
            return true;
        }
        AxisAlignedBB box = shape.func_197751_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()).func_197752_a();
        for (Entity e : entities.values()) {
            // Any live entity counts, tested against the shape's bounding box; the game counts
            // only entities that block placement (not items) and tests the exact shape.
            if (!e.field_70128_L && e != context.getEntity() && e.func_174813_aQ().func_72326_a(box)) {
                return false;
            }
        }
        return true;
    }

    // Light and time of day.

    @Override
    public int func_226658_a_(LightType type, BlockPos pos) {
        if (type == LightType.SKY) {
            return func_226660_f_(pos) ? 15 : 0;
        }
        int light = func_180495_p(pos).func_235704_h_();
        for (Direction d : Direction.values()) {
            // Block light spreads one step only: a source of 14 two blocks away gives 0 here but
            // 12 in the game.
            light = Math.max(light, func_180495_p(pos.func_177972_a(d)).func_235704_h_() - 1);
        }
        return light;
    }

    /** How far the sky light is dimmed: by night, and a little more under rain and thunder. */
    @Override
    public int func_175657_ab() {
        float angle = func_242415_f(1.0F);
        float day = MathHelper.func_76131_a(MathHelper.func_76134_b(angle * ((float) Math.PI * 2F)) * 2.0F + 0.5F, 0.0F, 1.0F);
        // Rain and thunder count fully or not at all, so the 0.6875 factor switches on at once
        // instead of following their gradual strength as in the game.
        day *= func_72896_J() ? 0.6875F : 1.0F;
        day *= func_72911_I() ? 0.6875F : 1.0F;
        return (int) ((1.0F - day) * 11.0F);
    }

    /** The sun's turn through the day, 0 at noon, 0.5 at midnight. */
    public float func_242415_f(float partialTicks) {
        // The angle grows linearly here, where the game eases it: time 0 gives 0.75 here, about
        // 0.785 there.
        double d = (func_72820_D() % 24000L) / 24000.0D - 0.25D;
        d -= Math.floor(d);
        return (float) d;
    }

    @Override
    public long func_72820_D() {
        return field_72986_A.func_76073_f();
    }

    public long func_82737_E() {
        return field_72986_A.func_82573_f();
    }

    // Weather.

    public boolean func_72896_J() {
        return field_72986_A.func_76061_m();
    }

    public boolean func_72911_I() {
        return field_72986_A.func_76059_o() && func_72896_J();
    }

    /** Rain falls here when it rains, the sky is open and the biome is neither dry nor cold. */
    public boolean func_175727_C(BlockPos pos) {
        if (!func_72896_J() || !func_226660_f_(pos)) {
            return false;
        }
        // The game also needs a temperature of at least 0.15 at the position, so high cool ground
        // that snows in the game gets rain in this stub.
        return func_226691_t_(pos).func_201851_b() == Biome.RainType.RAIN;
    }

    @Override
    public ServerWorldInfo func_72912_H() {
        return field_72986_A;
    }

    public GameRules func_82736_K() {
        return field_72986_A.func_82574_x();
    }

    @Override
    public Difficulty func_175659_aa() {
        return field_72986_A.func_176130_y();
    }

    // Biome.

    @Override
    public Biome func_226691_t_(BlockPos pos) {
        return biome;
    }

    public void setBiome(Biome biome) {
        this.biome = biome;
    }

    // Tile entities.

    @Nullable
    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos.func_185334_h());
    }

    public void func_175690_a(BlockPos pos, @Nullable TileEntity te) {
        pos = pos.func_185334_h();
        func_175713_t(pos);
        if (te != null) {
            te.func_226984_a_(this, pos);
            te.func_145829_t();
            tileEntities.put(pos, te);
            if (te instanceof ITickableTileEntity) {
                field_175730_i.add(te);
            }
            te.onLoad();
        }
    }

    public void func_175713_t(BlockPos pos) {
        TileEntity te = tileEntities.remove(pos.func_185334_h());
        if (te != null) {
            te.func_145843_s();
            field_175730_i.remove(te);
        }
    }

    public Collection<TileEntity> getTileEntities() {
        return java.util.Collections.unmodifiableCollection(tileEntities.values());
    }

    // Entities.

    /** Adds the entity, unless a listener of the join event (posted on the server) keeps it out. */
    @Override
    public boolean func_217376_c(Entity entity) {
        if (!field_72995_K && net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.EntityJoinWorldEvent(entity, this))) {
            return false;
        }
        // A repeated id replaces the earlier entity; the game's server world refuses an entity
        // whose UUID is already present.
        entities.put(entity.func_145782_y(), entity);
        // The stand-in's players track every entity of their world from the moment it joins.
        if (!field_72995_K) {
            for (Entity e : new ArrayList<>(entities.values())) {
                if (entity instanceof net.minecraft.entity.player.ServerPlayerEntity && e != entity) {
                    e.func_184178_b((net.minecraft.entity.player.ServerPlayerEntity) entity);
                } else if (e instanceof net.minecraft.entity.player.ServerPlayerEntity && e != entity) {
                    entity.func_184178_b((net.minecraft.entity.player.ServerPlayerEntity) e);
                }
            }
        }
        return true;
    }

    @Nullable
    public Entity func_73045_a(int id) {
        return entities.get(id);
    }

    public Collection<Entity> getEntities() {
        return java.util.Collections.unmodifiableCollection(entities.values());
    }

    protected void removeDeadEntities() {
        for (Entity e : new ArrayList<>(entities.values())) {
            if (e.field_70128_L) {
                entities.remove(e.func_145782_y());
                for (PlayerEntity p : func_217369_A()) {
                    if (p instanceof net.minecraft.entity.player.ServerPlayerEntity) {
                        e.func_184203_c((net.minecraft.entity.player.ServerPlayerEntity) p);
                    }
                }
            }
        }
    }

    @Override
    public List<Entity> func_175674_a(@Nullable Entity except, AxisAlignedBB box, @Nullable Predicate<? super Entity> predicate) {
        List<Entity> list = new ArrayList<>();
        for (Entity e : new ArrayList<>(entities.values())) {
            if (e != except && !e.field_70128_L && e.func_174813_aQ().func_72326_a(box) && (predicate == null || predicate.test(e))) {
                list.add(e);
            }
        }
        return list;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, @Nullable Predicate<? super T> predicate) {
        List<T> list = new ArrayList<>();
        for (Entity e : new ArrayList<>(entities.values())) {
            if (clazz.isInstance(e) && !e.field_70128_L && e.func_174813_aQ().func_72326_a(box) && (predicate == null || predicate.test((T) e))) {
                list.add((T) e);
            }
        }
        return list;
    }

    @Override
    public List<? extends PlayerEntity> func_217369_A() {
        List<PlayerEntity> list = new ArrayList<>();
        for (Entity e : entities.values()) {
            if (e instanceof PlayerEntity && !e.field_70128_L) {
                list.add((PlayerEntity) e);
            }
        }
        return list;
    }

    public void func_72960_a(Entity entity, byte state) {
    }

    // Scheduled ticks.

    @Override
    public ITickList<Block> func_205220_G_() {
        return blockTicks;
    }

    @Override
    public ITickList<Fluid> func_205219_F_() {
        return fluidTicks;
    }

    /** Runs the block ticks that are due. */
    protected void runScheduledTicks() {
        for (TickEntry<Block> e : blockTicks.takeDue(func_82737_E())) {
            BlockState state = func_180495_p(e.pos);
            // Ticks run in scheduling order, not sorted by due time and priority as in the game.
            if (state.func_177230_c() == e.target && this instanceof net.minecraft.world.server.ServerWorld) {
                state.func_227033_a_((net.minecraft.world.server.ServerWorld) this, e.pos, field_73012_v);
            }
        }
        // Due fluid ticks are discarded unrun; the game ticks the fluid there.
        fluidTicks.takeDue(func_82737_E());
    }

    /** A list of ticks due at a game time. */
    protected static class TickList<T> implements ITickList<T> {
        private final java.util.function.LongSupplier clock;
        private final List<TickEntry<T>> entries = new ArrayList<>();

        TickList(java.util.function.LongSupplier clock) {
            this.clock = clock;
        }

        @Override
        public boolean func_205359_a(BlockPos pos, T target) {
            return entries.stream().anyMatch(e -> e.pos.equals(pos) && e.target == target);
        }

        @Override
        public void func_205360_a(BlockPos pos, T target, int delay) {
            if (!func_205359_a(pos, target)) {
                entries.add(new TickEntry<>(pos.func_185334_h(), target, clock.getAsLong() + delay));
            }
        }

        @Override
        public boolean func_205361_b(BlockPos pos, T target) {
            // Always false; the game tells whether the tick is among those running this game tick.
            return false;
        }

        List<TickEntry<T>> takeDue(long time) {
            List<TickEntry<T>> due = new ArrayList<>();
            entries.removeIf(e -> {
                if (e.due <= time) {
                    due.add(e);
                    return true;
                }
                return false;
            });
            return due;
        }
    }

    protected static class TickEntry<T> {
        final BlockPos pos;
        final T target;
        final long due;

        TickEntry(BlockPos pos, T target, long due) {
            this.pos = pos;
            this.target = target;
            this.due = due;
        }
    }

    // Sound and particles: nothing plays and nothing is drawn.

    @Override
    public void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        func_184148_a(player, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, sound, category, volume, pitch);
    }

    public void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
    }

    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
    }

    @Override
    public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }

    public void func_195589_b(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }

    public void func_195590_a(IParticleData particle, boolean force, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }

    // Explosions.

    public Explosion func_217385_a(@Nullable Entity exploder, double x, double y, double z, float size, Explosion.Mode mode) {
        return func_230546_a_(exploder, null, x, y, z, size, false, mode);
    }

    public Explosion func_230546_a_(@Nullable Entity exploder, @Nullable net.minecraft.util.DamageSource source, double x, double y, double z, float size, boolean causesFire, Explosion.Mode mode) {
        // The damage source is ignored and no Forge start event is posted, which in the game can
        // cancel the explosion.
        Explosion explosion = new Explosion(this, exploder, x, y, z, size, causesFire, mode);
        explosion.func_77278_a();
        explosion.func_77279_a(true);
        return explosion;
    }

    public Explosion func_217398_a(@Nullable Entity exploder, double x, double y, double z, float size, boolean causesFire, Explosion.Mode mode) {
        return func_230546_a_(exploder, null, x, y, z, size, causesFire, mode);
    }

    /** A world event (a sound, particles) for the players near it: nothing to play here. */
    public void func_217378_a(@Nullable net.minecraft.entity.player.PlayerEntity player, int type, BlockPos pos, int data) {
    }

    @Nullable
    @Override
    public MinecraftServer func_73046_m() {
        return null;
    }

    @Override
    public void close() {
    }
}

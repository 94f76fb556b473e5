// Stand-in for the host class net.minecraft.world.server.ServerWorld, not its code.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameRules;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.storage.DimensionSavedDataManager;

/**
 * The server's world: the launcher makes one with {@code new ServerWorld()} and ticks it. Its
 * terrain is flat ground: bedrock at y 0, stone up to 59, dirt up to 62, grass at 63.
 */
public class ServerWorld extends World implements ISeedReader {
    private final MinecraftServer server;
    private final ServerChunkProvider chunkProvider;
    private final DimensionSavedDataManager savedData = new DimensionSavedDataManager();
    private final long seed;

    public ServerWorld() {
        this(new MinecraftServer(), World.field_234918_g_, 0L);
    }

    public ServerWorld(MinecraftServer server, RegistryKey<World> dimension, long seed) {
        super(false, dimension);
        this.server = server;
        this.seed = seed;
        this.chunkProvider = new ServerChunkProvider(new ChunkGenerator(new DimensionStructuresSettings(true)));
        server.addWorld(this);
    }

    @Override
    protected BlockState generatedState(BlockPos pos) {
        int y = pos.func_177956_o();
        if (y == 0) {
            return Blocks.field_150357_h.func_176223_P();
        } else if (y > 0 && y < 60) {
            return Blocks.field_150348_b.func_176223_P();
        } else if (y >= 60 && y < 63) {
            return Blocks.field_150346_d.func_176223_P();
        } else if (y == 63) {
            return Blocks.field_196658_i.func_176223_P();
        }
        return super.generatedState(pos);
    }

    @Override
    public ServerWorld func_201672_e() {
        return this;
    }

    @Override
    public long func_72905_C() {
        return seed;
    }

    @Override
    public MinecraftServer func_73046_m() {
        return server;
    }

    public DimensionSavedDataManager func_217481_x() {
        return savedData;
    }

    public ServerChunkProvider func_72863_F() {
        return chunkProvider;
    }

    /**
     * One game tick: the weather cycle and clock move on, random and scheduled block ticks run,
     * then every entity and every ticking tile entity ticks; removed entities leave the world.
     */
    public void func_72835_b(BooleanSupplier hasTimeLeft) {
        // The game cycles weather only where the dimension has sky light, then updates rain and
        // thunder strength and tells players; this stub does neither.
        if (func_82736_K().func_223586_b(GameRules.field_223617_t)) {
            tickWeather();
        }
        field_72986_A.func_82572_b(field_72986_A.func_82573_f() + 1L);
        if (func_82736_K().func_223586_b(GameRules.field_223607_j)) {
            field_72986_A.func_76068_b(field_72986_A.func_76073_f() + 1L);
        }
        tickBlocksRandomly();
        runScheduledTicks();
        // The game also updates each one's last position and age first, and ticks passengers
        // through their vehicle.
        for (Entity entity : new ArrayList<>(getEntities())) {
            if (!entity.field_70128_L) {
                entity.func_70071_h_();
            }
        }
        removeDeadEntities();
        // The game also needs a loaded chunk inside the world border, and drops removed entries
        // from the list.
        for (TileEntity te : new ArrayList<>(field_175730_i)) {
            if (!te.func_145837_r() && te.func_145830_o()) {
                ((ITickableTileEntity) te).func_73660_a();
            }
        }
    }

    private void tickWeather() {
        int clear = field_72986_A.func_230395_g_();
        if (clear > 0) {
            field_72986_A.func_230441_a_(clear - 1);
            field_72986_A.func_76090_f(field_72986_A.func_76059_o() ? 0 : 1);
            field_72986_A.func_76080_g(field_72986_A.func_76061_m() ? 0 : 1);
            field_72986_A.func_76069_a(false);
            field_72986_A.func_76084_b(false);
            return;
        }
        int thunderTime = field_72986_A.func_76071_n();
        if (thunderTime > 0) {
            if (--thunderTime == 0) {
                field_72986_A.func_76069_a(!field_72986_A.func_76059_o());
            }
        } else {
            thunderTime = field_72986_A.func_76059_o() ? field_73012_v.nextInt(12000) + 3600 : field_73012_v.nextInt(168000) + 12000;
        }
        field_72986_A.func_76090_f(thunderTime);
        int rainTime = field_72986_A.func_76083_p();
        if (rainTime > 0) {
            if (--rainTime == 0) {
                field_72986_A.func_76084_b(!field_72986_A.func_76061_m());
            }
        } else {
            rainTime = field_72986_A.func_76061_m() ? field_73012_v.nextInt(12000) + 12000 : field_73012_v.nextInt(168000) + 12000;
        }
        field_72986_A.func_76080_g(rainTime);
    }

    /** Each block that ticks randomly gets a random tick with the chance the rule's speed gives (per 4096). */
    private void tickBlocksRandomly() {
        int speed = func_82736_K().func_223592_c(GameRules.field_223610_m);
        if (speed <= 0) {
            return;
        }
        // Each block draws its own speed-in-4096 chance; the game picks the speed's count of
        // random positions per 16³ section, so a block may tick twice.
        for (Map.Entry<BlockPos, BlockState> e : new ArrayList<>(getBlockStates().entrySet())) {
            if (e.getValue().func_204519_t() && field_73012_v.nextInt(4096) < speed && func_180495_p(e.getKey()) == e.getValue()) {
                e.getValue().func_227034_b_(this, e.getKey(), field_73012_v);
            }
        }
    }

    /** Sets the weather: clear for a time, or rain (and thunder) for a time. */
    public void func_241113_a_(int clearTime, int weatherTime, boolean rain, boolean thunder) {
        field_72986_A.func_230441_a_(clearTime);
        field_72986_A.func_76080_g(weatherTime);
        field_72986_A.func_76090_f(weatherTime);
        field_72986_A.func_76084_b(rain);
        field_72986_A.func_76069_a(thunder);
    }

    /** Sends the particles to the players; the stand-in draws nothing and counts the players reached. */
    public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
        // Counts every player; the game sends only to players within 32 blocks and counts those.
        return func_217369_A().size();
    }
}

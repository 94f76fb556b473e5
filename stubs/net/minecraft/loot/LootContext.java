// Stand-in for the host class net.minecraft.loot.LootContext, not its code.
package net.minecraft.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.world.server.ServerWorld;

public class LootContext {
    private final Random random;
    private final float luck;
    private final ServerWorld world;
    private final Map<LootParameter<?>, Object> parameters;

    private LootContext(Random random, float luck, ServerWorld world, Map<LootParameter<?>, Object> parameters) {
        this.random = random;
        this.luck = luck;
        this.world = world;
        this.parameters = parameters;
    }

    public Random func_216032_b() {
        return random;
    }

    public float func_186491_f() {
        return luck;
    }

    public ServerWorld func_202879_g() {
        return world;
    }

    public boolean func_216033_a(LootParameter<?> parameter) {
        return parameters.containsKey(parameter);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T func_216031_c(LootParameter<T> parameter) {
        return (T) parameters.get(parameter);
    }

    public static class Builder {
        private final ServerWorld world;
        private final Map<LootParameter<?>, Object> parameters = new HashMap<>();
        private Random random;
        private float luck;

        public Builder(ServerWorld world) {
            this.world = world;
        }

        public LootContext.Builder func_216023_a(Random random) {
            this.random = random;
            return this;
        }

        public LootContext.Builder func_216016_a(long seed) {
            if (seed != 0L) {
                this.random = new Random(seed);
            }
            return this;
        }

        public LootContext.Builder func_186469_a(float luck) {
            this.luck = luck;
            return this;
        }

        public <T> LootContext.Builder func_216015_a(LootParameter<T> parameter, T value) {
            this.parameters.put(parameter, value);
            return this;
        }

        public <T> LootContext.Builder func_216021_b(LootParameter<T> parameter, @Nullable T value) {
            if (value == null) {
                this.parameters.remove(parameter);
            } else {
                this.parameters.put(parameter, value);
            }
            return this;
        }

        /** Builds the context, checking the set's required parameters are there. */
        public LootContext func_216022_a(LootParameterSet set) {
            // Only missing required parameters are caught; the game's builder also throws on a
            // given parameter that the set does not allow, which passes here.
            for (LootParameter<?> p : set.func_216277_a()) {
                if (!parameters.containsKey(p)) {
                    throw new IllegalArgumentException("Missing required parameter: " + p);
                }
            }
            Random r = random == null ? world.field_73012_v : random;
            return new LootContext(r, luck, world, new HashMap<>(parameters));
        }
    }
}

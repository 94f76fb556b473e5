// Stand-in for the host class net.minecraft.particles.BlockParticleData, not its code.
package net.minecraft.particles;

import net.minecraft.block.BlockState;

/**
 * Its parameter text omits the state, unlike the game's.
 */
public class BlockParticleData implements IParticleData {
    private final ParticleType<BlockParticleData> type;
    private final BlockState state;

    public BlockParticleData(ParticleType<BlockParticleData> type, BlockState state) {
        this.type = type;
        this.state = state;
    }

    @Override
    public ParticleType<BlockParticleData> func_197554_b() {
        return type;
    }

    public BlockState func_197584_c() {
        return state;
    }
}

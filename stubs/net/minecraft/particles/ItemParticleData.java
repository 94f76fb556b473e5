// Stand-in for the host class net.minecraft.particles.ItemParticleData, not its code.
package net.minecraft.particles;

import net.minecraft.item.ItemStack;

/**
 * Its parameter text omits the stack, unlike the game's.
 */
public class ItemParticleData implements IParticleData {
    private final ParticleType<ItemParticleData> type;
    private final ItemStack stack;

    public ItemParticleData(ParticleType<ItemParticleData> type, ItemStack stack) {
        this.type = type;
        this.stack = stack;
    }

    @Override
    public ParticleType<ItemParticleData> func_197554_b() {
        return type;
    }

    public ItemStack func_197557_c() {
        return stack;
    }
}

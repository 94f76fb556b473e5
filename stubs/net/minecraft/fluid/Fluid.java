// Stand-in for the host class net.minecraft.fluid.Fluid, not its code.
package net.minecraft.fluid;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.tags.ITag;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Fluid extends ForgeRegistryEntry<Fluid> {
    public FluidState func_207188_f() {
        return new FluidState(this, false, 0);
    }

    public Item func_204524_b() {
        return Items.field_190931_a;
    }

    /**
     * Always 5 here; the game's fluids each set their own rate, lava slower than water.
     */
    public int func_205569_a(IWorldReader world) {
        return 5;
    }

    public boolean func_207185_a(ITag<Fluid> tag) {
        return tag.func_230235_a_(this);
    }

    public boolean func_207187_a(Fluid other) {
        return other == this;
    }

    protected BlockState func_204527_a(FluidState state) {
        return Blocks.field_150350_a.func_176223_P();
    }

    public boolean func_204538_c(FluidState state) {
        return state.func_206889_d();
    }
}

// Stand-in for the host class net.minecraft.tileentity.TileEntity, not its code.
package net.minecraft.tileentity;

import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
    private final TileEntityType<?> type;
    @Nullable
    protected World field_145850_b;
    protected BlockPos field_174879_c = BlockPos.field_177992_a;
    protected boolean field_145846_f;
    @Nullable
    private BlockState cachedState;

    public TileEntity(TileEntityType<?> type) {
        this.type = type;
    }

    public TileEntityType<?> func_200662_C() {
        return type;
    }

    @Nullable
    public World func_145831_w() {
        return field_145850_b;
    }

    public void func_226984_a_(World world, BlockPos pos) {
        this.field_145850_b = world;
        this.field_174879_c = pos.func_185334_h();
    }

    public boolean func_145830_o() {
        return field_145850_b != null;
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    public BlockState func_195044_w() {
        if (cachedState == null && field_145850_b != null) {
            cachedState = field_145850_b.func_180495_p(field_174879_c);
        }
        return cachedState;
    }

    public void func_145836_u() {
        cachedState = null;
    }

    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        this.field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
    }

    public CompoundNBT func_189515_b(CompoundNBT compound) {
        ResourceLocation id = type.getRegistryName();
        // A type with no registry name is saved without an id here, where the host throws.
        if (id != null) {
            compound.func_74778_a("id", id.toString());
        }
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    /** Makes the tile entity the saved tag names and loads it, or null when no type has that id. */
    @Nullable
    public static TileEntity func_235657_b_(BlockState state, CompoundNBT nbt) {
        TileEntityType<?> t = net.minecraftforge.registries.ForgeRegistries.TILE_ENTITIES.getValue(new ResourceLocation(nbt.func_74779_i("id")));
        if (t == null) {
            return null;
        }
        TileEntity te = t.func_200968_a();
        te.func_230337_a_(state, nbt);
        return te;
    }

    /**
     * Only the cached state is reread here; the host also marks the chunk as changed and, unless
     * the block is air, updates comparator outputs around it.
     */
    public void func_70296_d() {
        if (field_145850_b != null) {
            cachedState = field_145850_b.func_180495_p(field_174879_c);
        }
    }

    public boolean func_145837_r() {
        return field_145846_f;
    }

    public void func_145843_s() {
        this.field_145846_f = true;
    }

    public void func_145829_t() {
        this.field_145846_f = false;
    }

    public boolean func_145842_c(int id, int type) {
        return false;
    }

    public CompoundNBT func_189517_E_() {
        return func_189515_b(new CompoundNBT());
    }

    public void onLoad() {
    }

    public boolean func_183000_F() {
        return false;
    }
}

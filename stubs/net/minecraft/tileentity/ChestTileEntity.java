// Stand-in for the host class net.minecraft.tileentity.ChestTileEntity, not its code.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.ChestContainer;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class ChestTileEntity extends TileEntity implements IChestLid, ITickableTileEntity, INamedContainerProvider, net.minecraft.inventory.IInventory {
    private NonNullList<ItemStack> items = NonNullList.func_191197_a(27, ItemStack.field_190927_a);
    protected float field_145989_m;
    protected float field_145986_n;
    protected int field_145987_o;

    protected ChestTileEntity(TileEntityType<?> type) {
        super(type);
    }

    @Override
    public int func_70302_i_() {
        return 27;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return items.get(index);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = ItemStackHelper.func_188382_a(items, index, count);
        func_70296_d();
        return stack;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        return ItemStackHelper.func_188383_a(items, index);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        items.set(index, stack);
        func_70296_d();
    }

    @Override
    public boolean func_70300_a(PlayerEntity player) {
        // Every player may use the chest here; the host refuses a player more than eight blocks
        // away or when the tile entity is no longer in place.
        return true;
    }

    @Override
    public void func_174888_l() {
        items.clear();
    }

    @Override
    public boolean func_191420_l() {
        for (ItemStack s : items) {
            if (!s.func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void func_174889_b(PlayerEntity player) {
        // Only a count here; the host skips spectators, plays the opening sound and sends the
        // count to clients as a block event.
        field_145987_o++;
    }

    @Override
    public void func_174886_c(PlayerEntity player) {
        field_145987_o--;
    }

    /** The lid opens while someone has the chest open and closes after. */
    @Override
    public void func_73660_a() {
        field_145986_n = field_145989_m;
        if (field_145987_o > 0) {
            field_145989_m = Math.min(1.0F, field_145989_m + 0.1F);
        } else {
            field_145989_m = Math.max(0.0F, field_145989_m - 0.1F);
        }
    }

    @Override
    public float func_195480_a(float partialTicks) {
        return field_145986_n + (field_145989_m - field_145986_n) * partialTicks;
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        super.func_230337_a_(state, nbt);
        items = NonNullList.func_191197_a(27, ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(nbt, items);
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        super.func_189515_b(compound);
        ItemStackHelper.func_191282_a(compound, items);
        return compound;
    }

    @Override
    public ITextComponent func_145748_c_() {
        return new TranslationTextComponent("container.chest");
    }

    @Override
    public Container createMenu(int id, PlayerInventory playerInventory, PlayerEntity player) {
        return ChestContainer.func_216992_a(id, playerInventory, this);
    }
}

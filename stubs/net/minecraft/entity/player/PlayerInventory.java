// Stand-in for the host class net.minecraft.entity.player.PlayerInventory: written for this mod's callers, not the host's code.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.NonNullList;

/**
 * A player's items: 36 main slots (the first 9 the hotbar), 4 armor slots and the off hand,
 * numbered in that order; plus the stack held on the mouse in a screen.
 */
public class PlayerInventory implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    private final List<NonNullList<ItemStack>> allInventories = Arrays.asList(this.field_70462_a, this.field_70460_b, this.field_184439_c);
    public int field_70461_c;
    public final PlayerEntity field_70458_d;
    private ItemStack itemStack = ItemStack.field_190927_a;

    public PlayerInventory(PlayerEntity player) {
        this.field_70458_d = player;
    }

    public ItemStack func_70448_g() {
        return func_184435_e(this.field_70461_c) ? this.field_70462_a.get(this.field_70461_c) : ItemStack.field_190927_a;
    }

    /** Each stack's inventory tick; only the main-inventory stack at the selected index is the selected one. */
    public void func_70429_k() {
        for (NonNullList<ItemStack> list : this.allInventories) {
            for (int i = 0; i < list.size(); ++i) {
                if (!list.get(i).func_190926_b()) {
                    // Vanilla passes true whenever the index equals the selected slot in any list,
                    // so an armor or off-hand stack at that index also ticks as selected; this
                    // stub also requires the main list.
                    list.get(i).func_77945_a(this.field_70458_d.field_70170_p, this.field_70458_d, i, list == this.field_70462_a && this.field_70461_c == i);
                }
            }
        }
    }

    public static int func_70451_h() {
        return 9;
    }

    public static boolean func_184435_e(int index) {
        return index >= 0 && index < 9;
    }

    private boolean canMerge(ItemStack into, ItemStack stack) {
        return !into.func_190926_b() && ItemStack.func_179545_c(into, stack) && ItemStack.func_77970_a(into, stack)
                && into.func_77985_e() && into.func_190916_E() < into.func_77976_d() && into.func_190916_E() < this.func_70297_j_();
    }

    public int func_70447_i() {
        for (int i = 0; i < this.field_70462_a.size(); ++i) {
            if (this.field_70462_a.get(i).func_190926_b()) {
                return i;
            }
        }
        return -1;
    }

    /** A main slot whose stack the given stack can be added to, or -1. */
    public int func_70432_d(ItemStack stack) {
        if (this.canMerge(this.func_70301_a(this.field_70461_c), stack)) {
            return this.field_70461_c;
        }
        if (this.canMerge(this.func_70301_a(40), stack)) {
            return 40;
        }
        for (int i = 0; i < this.field_70462_a.size(); ++i) {
            if (this.canMerge(this.field_70462_a.get(i), stack)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Puts the stack into the inventory: first onto stacks of the same item, then into empty
     * slots; the stack shrinks by what went in. True if anything went in.
     */
    public boolean func_70441_a(ItemStack stack) {
        if (stack.func_190926_b()) {
            return false;
        }
        int before = stack.func_190916_E();
        if (stack.func_77951_h()) {
            int slot = this.func_70447_i();
            if (slot >= 0) {
                // Vanilla also sets a pickup pop animation on a placed stack, and on a stack that
                // grows by merging; this stub sets none.
                this.field_70462_a.set(slot, stack.func_77946_l());
                stack.func_190920_e(0);
                return true;
            }
        } else {
            while (!stack.func_190926_b()) {
                int slot = this.func_70432_d(stack);
                if (slot < 0) {
                    slot = this.func_70447_i();
                    if (slot < 0) {
                        break;
                    }
                    ItemStack copy = stack.func_77946_l();
                    int moved = Math.min(stack.func_190916_E(), Math.min(stack.func_77976_d(), this.func_70297_j_()));
                    copy.func_190920_e(moved);
                    this.field_70462_a.set(slot, copy);
                    stack.func_190918_g(moved);
                } else {
                    ItemStack into = this.func_70301_a(slot);
                    int room = Math.min(into.func_77976_d(), this.func_70297_j_()) - into.func_190916_E();
                    int moved = Math.min(room, stack.func_190916_E());
                    into.func_190917_f(moved);
                    stack.func_190918_g(moved);
                }
            }
        }
        if (!stack.func_190926_b() && this.field_70458_d.field_71075_bZ.field_75098_d) {
            stack.func_190920_e(0);
            return true;
        }
        return stack.func_190916_E() < before;
    }

    /** Adds what fits and drops the rest at the player. */
    public void func_191975_a(net.minecraft.world.World world, ItemStack stack) {
        if (!world.field_72995_K) {
            this.func_70441_a(stack);
            if (!stack.func_190926_b()) {
                this.field_70458_d.func_71019_a(stack, false);
            }
        }
    }

    private NonNullList<ItemStack> listFor(int index) {
        int i = index;
        for (NonNullList<ItemStack> list : this.allInventories) {
            if (i < list.size()) {
                return list;
            }
            i -= list.size();
        }
        return null;
    }

    private int indexIn(int index) {
        int i = index;
        for (NonNullList<ItemStack> list : this.allInventories) {
            if (i < list.size()) {
                return i;
            }
            i -= list.size();
        }
        return -1;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        NonNullList<ItemStack> list = this.listFor(index);
        return list == null ? ItemStack.field_190927_a : list.get(this.indexIn(index));
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        NonNullList<ItemStack> list = this.listFor(index);
        if (list != null) {
            list.set(this.indexIn(index), stack);
        }
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        NonNullList<ItemStack> list = this.listFor(index);
        if (list == null || list.get(this.indexIn(index)).func_190926_b() || count <= 0) {
            return ItemStack.field_190927_a;
        }
        ItemStack stack = list.get(this.indexIn(index));
        ItemStack taken = stack.func_77979_a(count);
        if (stack.func_190926_b()) {
            list.set(this.indexIn(index), ItemStack.field_190927_a);
        }
        return taken;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        NonNullList<ItemStack> list = this.listFor(index);
        if (list == null) {
            return ItemStack.field_190927_a;
        }
        ItemStack stack = list.get(this.indexIn(index));
        list.set(this.indexIn(index), ItemStack.field_190927_a);
        return stack;
    }

    public void func_184437_d(ItemStack stack) {
        for (NonNullList<ItemStack> list : this.allInventories) {
            for (int i = 0; i < list.size(); ++i) {
                if (list.get(i) == stack) {
                    list.set(i, ItemStack.field_190927_a);
                    return;
                }
            }
        }
    }

    public ItemStack func_70440_f(int slot) {
        return this.field_70460_b.get(slot);
    }

    @Override
    public int func_70302_i_() {
        return this.field_70462_a.size() + this.field_70460_b.size() + this.field_184439_c.size();
    }

    @Override
    public boolean func_191420_l() {
        for (NonNullList<ItemStack> list : this.allInventories) {
            for (ItemStack stack : list) {
                if (!stack.func_190926_b()) {
                    return false;
                }
            }
        }
        return true;
    }

    public boolean func_70431_c(ItemStack stack) {
        for (NonNullList<ItemStack> list : this.allInventories) {
            for (ItemStack s : list) {
                if (!s.func_190926_b() && s.func_77969_a(stack)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Drops every item at the player and empties the inventory. */
    public void func_70436_m() {
        for (NonNullList<ItemStack> list : this.allInventories) {
            for (int i = 0; i < list.size(); ++i) {
                ItemStack stack = list.get(i);
                if (!stack.func_190926_b()) {
                    this.field_70458_d.func_146097_a(stack, true, false);
                    list.set(i, ItemStack.field_190927_a);
                }
            }
        }
    }

    /**
     * Empty here, unlike vanilla, whose version bumps a change counter that callers can read.
     */
    @Override
    public void func_70296_d() {
    }

    @Override
    public boolean func_70300_a(PlayerEntity player) {
        return !this.field_70458_d.field_70128_L && player.func_70068_e(this.field_70458_d) <= 64.0D;
    }

    @Override
    public void func_174888_l() {
        for (NonNullList<ItemStack> list : this.allInventories) {
            list.clear();
        }
    }

    public ItemStack func_70445_o() {
        return this.itemStack;
    }

    public void func_70437_b(ItemStack stack) {
        this.itemStack = stack;
    }

    public ListNBT func_70442_a(ListNBT list) {
        for (int i = 0; i < this.func_70302_i_(); ++i) {
            ItemStack stack = this.func_70301_a(i);
            if (!stack.func_190926_b()) {
                CompoundNBT tag = new CompoundNBT();
                // Writes an int slot equal to the flat index, 0 to 40, whereas vanilla writes a
                // byte and numbers armor from 100 and the off hand as 150.
                tag.func_74768_a("Slot", i);
                stack.func_77955_b(tag);
                list.add(tag);
            }
        }
        return list;
    }

    public void func_70443_b(ListNBT list) {
        this.func_174888_l();
        for (int i = 0; i < list.size(); ++i) {
            CompoundNBT tag = list.func_150305_b(i);
            ItemStack stack = ItemStack.func_199557_a(tag);
            if (!stack.func_190926_b()) {
                // Reads the int back as a flat index, so only lists written by this stub restore
                // fully; vanilla's byte slots 100 to 103 and 150 fall outside 0 to 40 here and are
                // silently dropped.
                this.func_70299_a(tag.func_74762_e("Slot"), stack);
            }
        }
    }
}

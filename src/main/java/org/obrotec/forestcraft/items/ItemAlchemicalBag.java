/*
 * Stores up to SIZE item stacks inside the bag stack's own tag and opens a container for them on
 * right-click. On the server side, use opens a ContainerAlchemicalBag bound to the held stack and
 * writes the hand to the network buffer. getContents reads the tag into a fixed SIZE list, and
 * loadContents and saveContents copy between that tag and the first SIZE slots of an inventory.
 * The fullness property counts the occupied slots in the tag.
 */
package org.obrotec.forestcraft.items;

import javax.annotation.Nullable;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

import org.obrotec.forestcraft.container.ContainerAlchemicalBag;

/**
 * A bag that keeps SIZE stacks in its own tag, opened with a right-click.
 */
public class ItemAlchemicalBag extends Item {

    /**
     * Slot count shared by every copy loop and by the fullness divisor, so any inventory passed to
     * loadContents or saveContents needs at least this many slots.
     */
    public static final int SIZE = 9;

    public ItemAlchemicalBag() {
        super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200917_a(1));
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        // Only the side where field_72995_K is false opens the GUI. Both sides return the same
        // stack below.
        if (!worldIn.field_72995_K) {
            NetworkHooks.openGui((ServerPlayerEntity) playerIn,
                    new SimpleNamedContainerProvider((id, inventory, player) -> new ContainerAlchemicalBag(id, inventory, stack), stack.func_200301_q()),
                    buffer -> buffer.func_179249_a(handIn));
        }
        return ActionResult.func_226248_a_(stack);
    }

    public static NonNullList<ItemStack> getContents(ItemStack bag) {
        // Prefilled with SIZE empty stacks, so slots absent from the tag stay empty and a bag with
        // no tag reads as nine empties.
        NonNullList<ItemStack> items = NonNullList.func_191197_a(SIZE, ItemStack.field_190927_a);
        CompoundNBT tag = bag.func_77978_p();
        if (tag != null) {
            ItemStackHelper.func_191283_b(tag, items);
        }
        return items;
    }

    /**
     * Overwrites slots 0 to SIZE-1 with the stored stacks. Pairs with saveContents, which copies
     * the same slots back.
     */
    public static void loadContents(ItemStack bag, IInventory inventory) {
        NonNullList<ItemStack> items = getContents(bag);
        for (int i = 0; i < SIZE; i++) {
            inventory.func_70299_a(i, items.get(i));
        }
    }

    public static void saveContents(ItemStack bag, IInventory inventory) {
        NonNullList<ItemStack> items = NonNullList.func_191197_a(SIZE, ItemStack.field_190927_a);
        for (int i = 0; i < SIZE; i++) {
            items.set(i, inventory.func_70301_a(i));
        }
        ItemStackHelper.func_191282_a(bag.func_196082_o(), items);
    }

    /**
     * The "fullness" model property: the share of the bag's slots that hold something, 0 to 1.
     */
    @OnlyIn(Dist.CLIENT)
    public static float getFullnessPropertyOverride(ItemStack stack, @Nullable ClientWorld world, @Nullable LivingEntity entity) {
        int used = 0;
        for (ItemStack item : getContents(stack)) {
            if (!item.func_190926_b()) {
                used++;
            }
        }
        // The float cast comes before the division, so 3 filled slots gives 3/9 ≈ 0.333 instead of
        // integer 0.
        return (float) used / SIZE;
    }
}

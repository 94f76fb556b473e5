/*
 * Every change goes through setItem or dropItem, and both call changed. changed marks the tile
 * entity dirty and, on the server only, sends the full saved compound to each player in the world.
 * The "Item" key is written by func_189515_b and read by func_230337_a_, which the client's
 * message handler also calls with the received compound.
 */
package org.obrotec.forestcraft.tileentity;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.network.PacketDistributor;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.network.AncientMonumentMessage;

/**
 * Holds the one item an ancient monument shows. Every change is saved with the tile entity and
 * sent to the players' clients (AncientMonumentMessage), whose renderer draws the item.
 */
public class TileEntityAncientMonument extends TileEntity {

    /**
     * Never null: the empty stack stands for nothing shown, which is what dropItem tests for.
     */
    private ItemStack displayItem = ItemStack.field_190927_a;

    public TileEntityAncientMonument() {
        super(FCTileEntities.ANCIENT_MONUMENT.get());
    }

    public ItemStack getDisplayItem() {
        return displayItem;
    }

    public void setItem(ItemStack stack) {
        // The caller's stack object itself is stored, so later edits to that object bypass
        // changed() and are not sent.
        displayItem = stack;
        changed();
    }

    /**
     * Drops the shown item above the monument and clears the display.
     */
    public void dropItem() {
        if (!displayItem.func_190926_b()) {
            Block.func_180635_a(field_145850_b, field_174879_c.func_177984_a(), displayItem);
            displayItem = ItemStack.field_190927_a;
            changed();
        }
    }

    private void changed() {
        func_70296_d();
        // Skipped while the tile entity has no world and on the client side (field_72995_K), so
        // clients never send messages, and also while NETWORK is null.
        if (field_145850_b != null && !field_145850_b.field_72995_K && ForestCraft.NETWORK != null) {
            AncientMonumentMessage message = new AncientMonumentMessage(field_174879_c, func_189515_b(new CompoundNBT()));
            for (PlayerEntity player : field_145850_b.func_217369_A()) {
                if (player instanceof ServerPlayerEntity) {
                    ForestCraft.NETWORK.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) player), message);
                }
            }
        }
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        super.func_230337_a_(state, nbt);
        // With no "Item" key, func_74775_l gives an empty compound, which loads as an empty stack.
        displayItem = ItemStack.func_199557_a(nbt.func_74775_l("Item"));
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        super.func_189515_b(compound);
        compound.func_218657_a("Item", displayItem.func_77955_b(new CompoundNBT()));
        return compound;
    }
}

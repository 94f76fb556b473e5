/*
 * Lets a player right-click the glue held on the cursor onto an item in an open container slot.
 * When the mouse is released over a slot outside the crafting grid and result, the handler checks
 * both stacks. If the target is a damaged repairable item or a broken diamond, it sends both
 * stacks to the server and cancels the event so the screen does not handle the release.
 */
package org.obrotec.forestcraft.event;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.CraftingInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.CraftingResultSlot;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.items.FCItems;
import org.obrotec.forestcraft.network.GlueServerMessage;

/**
 * Registered automatically on the Forge bus for the client only, because it reads the open screen
 * and the local player.
 */
@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(modid = "forestcraft",bus = Mod.EventBusSubscriber.Bus.FORGE,value = Dist.CLIENT)
public class InventoryEvent {

    @SubscribeEvent
    public static void onInventoryClick(GuiScreenEvent.MouseReleasedEvent e){
        if (!e.isCanceled() && e.getGui() instanceof ContainerScreen){
            ContainerScreen<?> containerScreen = (ContainerScreen<?>)e.getGui();
            Slot slot = containerScreen.getSlotUnderMouse();
            // Crafting result slots and crafting grid inventories are excluded, so glue is never
            // applied to a recipe output or ingredient.
            if (slot != null && !(slot instanceof CraftingResultSlot) &&
                    !(slot.field_75224_c instanceof CraftingInventory)) {
                PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
                if (player != null) {
                    ItemStack draggedItemStack = player.field_71071_by.func_70445_o();
                    ItemStack slotStack = slot.func_75211_c();
                    Container container = containerScreen.func_212873_a_();
                    // Every slot and container check must pass, the slot must hold an item, and
                    // the released button must be 1, the right button. A left release or an empty
                    // slot falls through untouched.
                    if (slot.func_82869_a(player) && slot.func_111238_b() && container.func_94530_a(draggedItemStack, slot) &&
                            slot.func_75214_a(draggedItemStack) && slot.func_75216_d() && e.getButton() == 1) {
                        // Right-clicking glue onto a damaged repairable item or a broken diamond asks the server to apply it
                        if (draggedItemStack.func_77973_b().equals(FCItems.GLUE.get())) {
                            if ((slotStack.isRepairable() && slotStack.func_77951_h()) || slotStack.func_77973_b()
                                    .equals(FCItems.BROKEN_DIAMOND.get())) {
                                ForestCraft.NETWORKS.getNetwork().sendToServer(new GlueServerMessage(draggedItemStack, slotStack));
                                // Cancelling and denying the event keep the release from also
                                // acting as an ordinary slot click.
                                e.setCanceled(true);
                                e.setResult(Event.Result.DENY);
                            }
                        }
                    }
                }
            }
        }
    }
}

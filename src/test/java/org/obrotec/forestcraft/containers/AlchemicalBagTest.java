/*
 * Tests the alchemical bag from start to finish on a shared server player and the client player.
 * open puts the bag in both main hands and right-clicks it on the server; the server player must
 * then have a ContainerAlchemicalBag as its open container, and the client must show an
 * AlchemicalBagScreen. The tests fill slots through the container, reopen the bag to check its
 * contents stay on the stack, draw the screen to see which stack gets a tooltip, and release the
 * mouse over slots while glue is on the cursor. cleanUp runs after each test and clears both
 * players' inventories, cursor stacks and open containers, then closes the screen.
 */
package org.obrotec.forestcraft.containers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.obrotec.forestcraft.ModTestHelper;
import org.obrotec.forestcraft.container.AlchemicalBagScreen;
import org.obrotec.forestcraft.container.ContainerAlchemicalBag;
import org.obrotec.forestcraft.items.FCItems;
import org.obrotec.forestcraft.items.ItemAlchemicalBag;

/** The alchemical bag opened by a right-click, its screen's tooltips, and glue put on a broken diamond or a damaged tool in its screen. */
class AlchemicalBagTest {
    /**
     * Both fields point at the one server player and one client player that every test shares,
     * which is why cleanUp resets them.
     */
    private final ServerPlayerEntity player = ModTestHelper.player();
    private final ClientPlayerEntity clientPlayer = Minecraft.func_71410_x().field_71439_g;

    @AfterEach
    void cleanUp() {
        for (PlayerEntity p : new PlayerEntity[] {player, clientPlayer}) {
            p.field_71071_by.func_174888_l();
            p.field_71071_by.func_70437_b(ItemStack.field_190927_a);
            p.field_71070_bA = p.field_71069_bz;
        }
        Minecraft.func_71410_x().func_147108_a(null);
    }

    /** The bag in both sides' main hand (the client's copy mirrors the server's), opened by a right-click. */
    private ContainerAlchemicalBag open(ItemStack bag) {
        player.func_184611_a(Hand.MAIN_HAND, bag);
        clientPlayer.func_184611_a(Hand.MAIN_HAND, bag.func_77946_l());
        // Right-clicks on the server side only; the container is then read from the server
        // player's open container.
        bag.func_77957_a(player.field_70170_p, player, Hand.MAIN_HAND);
        return (ContainerAlchemicalBag) player.field_71070_bA;
    }

    @Test
    void theBagKeepsWhatIsPutInIt() {
        ItemStack bag = new ItemStack(FCItems.ALCHEMICAL_BAG.get());
        ContainerAlchemicalBag container = open(bag);
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof AlchemicalBagScreen);
        assertTrue(container.func_75145_c(player));

        container.func_75139_a(0).func_75215_d(new ItemStack(Items.field_151069_bo, 5));
        container.func_75139_a(4).func_75215_d(new ItemStack(FCItems.GLUE.get()));
        // Two filled slots out of SIZE give fullness 2 / SIZE: slots are counted, not items, so
        // the 5 bottles count once.
        assertEquals(2.0F / ItemAlchemicalBag.SIZE, ItemAlchemicalBag.getFullnessPropertyOverride(bag, null, player), 1.0E-6F);

        // a bag can't go into a bag
        assertFalse(container.func_75139_a(1).func_75214_a(new ItemStack(FCItems.ALCHEMICAL_BAG.get())));

        // A new container opened from the same stack must show the stored items, so they were
        // written onto the bag.
        ContainerAlchemicalBag reopened = open(bag);
        assertEquals(5, reopened.func_75139_a(0).func_75211_c().func_190916_E());
        assertEquals(FCItems.GLUE.get(), reopened.func_75139_a(4).func_75211_c().func_77973_b());

        // the mouse over the glue shows the glue's tooltip
        List<ItemStack> tooltips = new ArrayList<>();
        // The anonymous subclass records each stack passed to the tooltip method instead of
        // drawing it.
        AlchemicalBagScreen screen = new AlchemicalBagScreen(reopened, clientPlayer.field_71071_by, bag.func_200301_q()) {
            @Override
            protected void func_230457_a_(MatrixStack matrixStack, ItemStack itemStack, int mouseX, int mouseY) {
                tooltips.add(itemStack);
            }
        };
        // Lays the screen out at 400 by 300 so the mouse position below can be worked out.
        screen.func_231158_b_(Minecraft.func_71410_x(), 400, 300);
        Slot glue = reopened.func_75139_a(4);
        // The mouse sits 4 pixels inside the glue slot, measured from a 176 wide, 114 + 18 high
        // panel centred in 400 by 300; exactly one tooltip, for the glue, must be recorded.
        screen.func_230430_a_(new MatrixStack(), (400 - 176) / 2 + glue.field_75223_e + 4, (300 - (114 + 18)) / 2 + glue.field_75221_f + 4, 0.0F);
        assertEquals(List.of(glue.func_75211_c()), tooltips);
    }

    @Test
    void glueReleasedOnABrokenDiamondOrADamagedToolMendsIt() {
        // Both sides get the same layout: a broken diamond in slot 1, a bow with 200 damage in
        // slot 2, and two glue on the cursor.
        for (PlayerEntity p : new PlayerEntity[] {player, clientPlayer}) {
            p.field_71071_by.func_70299_a(1, new ItemStack(FCItems.BROKEN_DIAMOND.get()));
            ItemStack bow = new ItemStack(Items.field_151031_f);
            bow.func_196085_b(200);
            p.field_71071_by.func_70299_a(2, bow);
            p.field_71071_by.func_70437_b(new ItemStack(FCItems.GLUE.get(), 2));
        }
        open(new ItemStack(FCItems.ALCHEMICAL_BAG.get()));
        AlchemicalBagScreen screen = (AlchemicalBagScreen) Minecraft.func_71410_x().field_71462_r;
        // Container slots run bag slots first, then 27 main inventory slots, then the hotbar, so
        // SIZE + 27 + 1 is hotbar slot 1, the broken diamond.
        Slot hotbarSlot = screen.func_212873_a_().func_75139_a(ItemAlchemicalBag.SIZE + 27 + 1);
        // Points 4 pixels inside that slot, from the panel's corner as the screen centres it.
        double mouseX = (screen.field_230708_k_ - 176) / 2 + hotbarSlot.field_75223_e + 4;
        double mouseY = (screen.field_230709_l_ - (114 + 18)) / 2 + hotbarSlot.field_75221_f + 4;

        // a left release does nothing with the glue
        Minecraft.func_71410_x().releaseMouse(mouseX, mouseY, 0);
        assertEquals(FCItems.BROKEN_DIAMOND.get(), player.field_71071_by.func_70301_a(1).func_77973_b());

        // Button 1, the right button, released over the slot glues the diamond and uses one of the
        // two glue.
        Minecraft.func_71410_x().releaseMouse(mouseX, mouseY, 1);
        assertEquals(FCItems.BROKEN_DIAMOND_GLUED.get(), player.field_71071_by.func_70301_a(1).func_77973_b());
        assertEquals(1, player.field_71071_by.func_70445_o().func_190916_E());

        // the next slot's bow, damaged, gets a quarter of its durability back
        Minecraft.func_71410_x().releaseMouse(mouseX + 18, mouseY, 1);
        assertEquals(200 - 384 / 4, player.field_71071_by.func_70301_a(2).func_77952_i());
        assertTrue(player.field_71071_by.func_70445_o().func_190926_b());
    }
}

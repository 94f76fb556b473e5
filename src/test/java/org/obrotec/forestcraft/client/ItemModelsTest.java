/*
 * Checks the item-model property getters registered for the mod's items and the baked-model swap
 * for the elegant balloon. The property tests put the shared server player at X, Z, hold each item
 * in the main hand, start using it or tick the world, and read the getter through prop. Their
 * finally blocks empty the hands and move the player back near the origin, so other tests find it
 * there. The balloon test takes baked models from the client's model manager and asks each one for
 * its model per camera transform.
 */
package org.obrotec.forestcraft.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms.TransformType;
import net.minecraft.client.renderer.model.ModelManager;
import net.minecraft.client.renderer.model.ModelResourceLocation;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import org.junit.jupiter.api.Test;
import org.obrotec.forestcraft.ModTestHelper;
import org.obrotec.forestcraft.items.FCItems;
import org.obrotec.forestcraft.items.ItemAlchemicalBag;

/**
 * What the item models show: the baked models the mod swaps in and the properties their overrides read.
 */
class ItemModelsTest {

    private static final int X = 21100;
    private static final int Z = 21000;

    /**
     * Looks up the getter registered for the stack's item under name, fails naming the item and
     * property if there is none, and calls it with the client world and the holder; a null holder
     * is passed on as is.
     */
    private static float prop(ItemStack stack, String name, ServerPlayerEntity holder) {
        IItemPropertyGetter getter = ItemModelsProperties.func_239417_a_(stack.func_77973_b(), new ResourceLocation(name));
        assertNotNull(getter, name + " of " + stack.func_77973_b().getRegistryName());
        return getter.call(stack, Minecraft.func_71410_x().field_71441_e, holder);
    }

    /**
     * Each tick posts a start server-tick event, ticks the world, then posts the end event, so
     * listeners for both phases run around every world tick.
     */
    private static void tick(ServerWorld world, int ticks) {
        for (int i = 0; i < ticks; i++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
            world.func_72835_b(() -> true);
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        }
    }

    private static ItemStack hold(ServerPlayerEntity player, Item item) {
        // Stops any use left running from an earlier item before the new stack goes into the main
        // hand, so each check starts with nothing in use.
        player.func_184597_cx();
        ItemStack stack = new ItemStack(item);
        player.func_184611_a(Hand.MAIN_HAND, stack);
        return stack;
    }

    /** A flag raised while the held stack is the very stack in use (what a right-click starts). */
    private static void flag(ServerPlayerEntity player, Item item, String name) {
        ItemStack stack = hold(player, item);
        assertEquals(0.0F, prop(stack, name, player), name);
        // Starts using the held stack in the main hand; the getter must now return 1.
        player.func_184598_c(Hand.MAIN_HAND);
        assertEquals(1.0F, prop(stack, name, player), name);
        // An equal but separate stack stays at 0, so the result depends on the very stack in use,
        // not only on its item.
        assertEquals(0.0F, prop(new ItemStack(item), name, player), name + ": another stack");
        // Without a holder the getter gives 0 even for the stack in use.
        assertEquals(0.0F, prop(stack, name, null), name + ": no holder");
    }

    @Test
    void propertiesFollowTheStackInUseInThePlayersHand() {
        ServerWorld world = ModTestHelper.world();
        ServerPlayerEntity player = ModTestHelper.player();
        player.func_70012_b(X + 0.5D, 64.0D, Z + 0.5D, 0.0F, 0.0F);
        try {
            flag(player, FCItems.INSANE_BOW.get(), "pulling");
            flag(player, FCItems.SOUL_CONQUEROR.get(), "pulling");
            flag(player, FCItems.ELECTROBOW.get(), "pulling");
            flag(player, FCItems.TIDE_DWELLER.get(), "using");
            flag(player, FCItems.FOSSIL_BRUSH.get(), "used");
            flag(player, FCItems.KEEPER_OF_HEAVEN.get(), "used");
            flag(player, FCItems.RAIN_FLUTE.get(), "used");
            flag(player, FCItems.ANCIENT_RUNESTONE_SHIELD.get(), "forestcraft:blocking");
            flag(player, FCItems.HONEY_KEEPER.get(), "forestcraft:blocking");

            // a bow's draw: ticks held over 20
            for (Item bow : new Item[] {FCItems.INSANE_BOW.get(), FCItems.SOUL_CONQUEROR.get(), FCItems.ELECTROBOW.get()}) {
                ItemStack stack = hold(player, bow);
                assertEquals(0.0F, prop(stack, "pull", player));
                player.func_184598_c(Hand.MAIN_HAND);
                // Ten ticks of use out of a full 20-tick draw give 10 / 20 = 0.5.
                tick(world, 10);
                assertEquals(0.5F, prop(stack, "pull", player), 1.0E-6F);
            }
            // the tide dweller's swing (5 ticks): share of the use still to come
            ItemStack dweller = hold(player, FCItems.TIDE_DWELLER.get());
            // Two ticks into the 5-tick use leave 3 to come, and 3 / 5 = 0.6.
            player.func_184598_c(Hand.MAIN_HAND);
            tick(world, 2);
            assertEquals(0.6F, prop(dweller, "time", player), 1.0E-6F);
        } finally {
            // Ends any use and empties the hand even if an assertion failed, then puts the player
            // back near the origin.
            player.func_184597_cx();
            player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
            player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        }
    }

    @Test
    void castRodAndFilledBagShowOnTheirModels() {
        ServerWorld world = ModTestHelper.world();
        ServerPlayerEntity player = ModTestHelper.player();
        player.func_70012_b(X + 0.5D, 64.0D, Z + 0.5D, 0.0F, 0.0F);
        try {
            ItemStack rod = hold(player, FCItems.MOLTEN_FISHING_ROD.get());
            ItemStack spare = new ItemStack(FCItems.MOLTEN_FISHING_ROD.get());
            // A second rod in the off hand shows whether cast is read per stack or per player.
            player.func_184611_a(Hand.OFF_HAND, spare);
            assertEquals(0.0F, prop(rod, "cast", player));
            // The first right-click casts the line and turns cast to 1 for the main-hand rod; the
            // second one below reels it in, and cast drops back to 0.
            rod.func_77957_a(world, player, Hand.MAIN_HAND);
            assertEquals(1.0F, prop(rod, "cast", player));
            // the off-hand rod stays uncast while the main hand holds one too
            assertEquals(0.0F, prop(spare, "cast", player));
            rod.func_77957_a(world, player, Hand.MAIN_HAND);
            assertEquals(0.0F, prop(rod, "cast", player));

            ItemStack bag = hold(player, FCItems.ALCHEMICAL_BAG.get());
            assertEquals(0.0F, prop(bag, "fullness", player));
            // Fills three slots of a loose inventory and saves it onto the bag: slots 0, 2 and 8
            // are filled, and slot 8's three bottles still count once, so fullness is 3 / 9.
            Inventory contents = new Inventory(ItemAlchemicalBag.SIZE);
            contents.func_70299_a(0, new ItemStack(Items.field_151069_bo));
            contents.func_70299_a(2, new ItemStack(FCItems.GLUE.get()));
            contents.func_70299_a(8, new ItemStack(Items.field_151069_bo, 3));
            ItemAlchemicalBag.saveContents(bag, contents);
            assertEquals(3.0F / 9.0F, prop(bag, "fullness", player), 1.0E-6F);
        } finally {
            // Empties both hands even after a failure, since the player is shared with other
            // tests.
            player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
            player.func_184611_a(Hand.OFF_HAND, ItemStack.field_190927_a);
            player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        }
    }

    @Test
    void elegantBalloonShowsItsInHandModelOnlyInHand() {
        ModTestHelper.start();
        ModelManager models = Minecraft.func_71410_x().func_209506_al();
        // Asks for the balloon's inventory model, its in-hand model and a name with no model;
        // because inHand differs from the missing model, the in-hand model was baked.
        IBakedModel balloon = models.func_174953_a(new ModelResourceLocation("forestcraft:elegant_baloon", "inventory"));
        IBakedModel inHand = models.func_174953_a(new ModelResourceLocation("forestcraft:elegant_baloon_in_hand", "inventory"));
        IBakedModel missing = models.func_174953_a(new ModelResourceLocation("forestcraft:no_such_item", "inventory"));
        assertNotSame(missing, inHand);
        // Each of the four hand transforms must return the in-hand model object itself.
        for (TransformType hand : new TransformType[] {TransformType.FIRST_PERSON_LEFT_HAND, TransformType.FIRST_PERSON_RIGHT_HAND,
                TransformType.THIRD_PERSON_LEFT_HAND, TransformType.THIRD_PERSON_RIGHT_HAND}) {
            assertSame(inHand, balloon.handlePerspective(hand, new MatrixStack()));
        }
        // In the GUI the balloon must yield a model that is neither of the two, yet has the same
        // particle texture as the balloon's inventory model.
        IBakedModel inGui = balloon.handlePerspective(TransformType.GUI, new MatrixStack());
        assertNotSame(inHand, inGui);
        assertNotSame(balloon, inGui);
        assertSame(inGui.func_177554_e(), balloon.func_177554_e());
    }
}

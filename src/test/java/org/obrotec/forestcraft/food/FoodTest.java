/*
 * Tests the mod's food by having a player use an item and then ticking the player through that
 * use. consume starts the use and stops one tick short of the end, so a test can set a value, such
 * as air or the field zeroed before a prick, that the final effect must act on; finish then runs
 * the last ticks. Each test then checks health, hunger, air, effects, position, cooldowns or what
 * is left in the hand. placePlayer and cleanUp reset the one helper player shared with other
 * classes, so effects and health do not leak from one test to the next.
 */
package org.obrotec.forestcraft.food;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import com.mojang.authlib.GameProfile;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.obrotec.forestcraft.ModTestHelper;
import org.obrotec.forestcraft.items.FCItems;

/** Eating and drinking the mod's food through the player's use of the item. */
class FoodTest {
    /**
     * The player's x column, away from the 820 and 880 that the insect and weapon tests use.
     */
    private static final int X = 800;
    private ServerPlayerEntity player;

    @BeforeEach
    void placePlayer() {
        player = ModTestHelper.player();
        player.func_70107_b(X + 0.5D, 64.0D, 0.5D);
        player.field_70177_z = 0.0F;
        player.field_70125_A = 0.0F;
        player.field_71075_bZ.field_75098_d = false;
        player.func_195061_cb();
        player.func_70606_j(player.func_110138_aP());
        // Hunger starts at 10 so the food can be eaten, and tests measure the gain from there, as
        // in the "> 10" check on the jam.
        player.func_71024_bL().func_75114_a(10);
    }

    @AfterEach
    void cleanUp() {
        player.func_195061_cb();
        player.func_70066_B();
        player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
        player.func_70107_b(0.5D, 64.0D, 0.5D);
        player.func_70606_j(player.func_110138_aP());
    }

    /** Right-click with the item as the host does, then tick the player until one tick of the use is left. */
    private void consume(Item item) {
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item));
        ItemStack held = player.func_184586_b(Hand.MAIN_HAND);
        // The stack that the use returns replaces the one in hand, the same way the host does on a
        // right-click.
        player.func_184611_a(Hand.MAIN_HAND, held.func_77957_a(player.field_70170_p, player, Hand.MAIN_HAND).func_188398_b());
        // Stops after 100 ticks, or when the use ends early, or when one tick is left. That last
        // tick is kept for finish, so what the test sets in between happens before the food takes
        // effect.
        for (int i = 0; i < 100 && player.func_184587_cr() && player.func_184605_cv() > 1; i++) {
            player.func_70071_h_();
        }
    }

    private void finish() {
        for (int i = 0; i < 10 && player.func_184587_cr(); i++) {
            player.func_70071_h_();
        }
    }

    @Test
    void drinksGiveTheirEffectsAndLeaveABottle() {
        // a jar of jam gives regeneration II about four times in ten
        int regenerated = 0;
        // 30 jars, each from the same effects and hunger. With about four in ten the expected
        // count is about 12, and the check only asks for more than 0 and fewer than 30.
        for (int i = 0; i < 30; i++) {
            player.func_195061_cb();
            player.func_71024_bL().func_75114_a(10);
            consume(FCItems.BERRY_JAM.get());
            finish();
            EffectInstance regeneration = player.func_70660_b(Effects.field_76428_l);
            if (regeneration != null) {
                assertEquals(1, regeneration.func_76458_c());
                regenerated++;
            }
            // Each jar must leave the same item in hand, the empty bottle that the cream case
            // checks as well.
            assertEquals(Items.field_151069_bo, player.func_184614_ca().func_77973_b());
            assertTrue(player.func_71024_bL().func_75116_a() > 10);
        }
        assertTrue(regenerated > 0 && regenerated < 30, regenerated + " of 30");

        player.func_195061_cb();
        consume(FCItems.DANDELION_WINE.get());
        finish();
        assertEquals(0, player.func_70660_b(Effects.field_76428_l).func_76458_c());
        // Checked against 400 with a tolerance of 1.
        assertEquals(400, player.func_70660_b(Effects.field_204839_B).func_76459_b(), 1);

        player.func_70015_d(10);
        consume(FCItems.SNOWBERRY_CREAM.get());
        finish();
        assertFalse(player.func_70027_ad());
        assertEquals(Items.field_151069_bo, player.func_184614_ca().func_77973_b());
    }

    @Test
    void eatenFoodDoesWhatEatFoodEventSays() {
        // the cactush pricks for 2
        consume(FCItems.CACTUSH.get());
        player.field_70172_ad = 0;
        finish();
        assertEquals(player.func_110138_aP() - 2.0F, player.func_110143_aJ(), 0.01F);

        // the cooked tentacle, always edible, gives 60 air, capped at the most a player holds
        player.func_71024_bL().func_75114_a(20);
        consume(FCItems.COOKED_AIR_SUCKER_TENTACLE.get());
        // Set between consume and finish, so the tentacle's air lands on 100. Expected: 100 + 4 +
        // 60 = 164.
        player.func_70050_g(100);
        finish();
        assertEquals(100 + 4 + 60, player.func_70086_ai());
        consume(FCItems.COOKED_AIR_SUCKER_TENTACLE.get());
        finish();
        // A second tentacle would go past the limit, so air stops at the value func_205010_bg
        // returns.
        assertEquals(player.func_205010_bg(), player.func_70086_ai());

        // the ender trout takes the eater onto the block it looks at
        BlockPos wall = new BlockPos(X, 65, 6);
        player.field_70170_p.func_180501_a(wall, Blocks.field_150348_b.func_176223_P(), 3);
        player.func_71024_bL().func_75114_a(10);
        player.func_70606_j(player.func_110138_aP());
        player.field_70172_ad = 0;
        consume(FCItems.ENDER_TROUT.get());
        finish();
        // The eater ends up on top of the block: y 66 is one above the wall's top face, and z 6.5
        // is its centre.
        assertEquals(66.0D, player.func_226278_cu_(), 0.01D);
        assertEquals(6.5D, player.func_226281_cx_(), 0.01D);
        assertTrue(player.func_184811_cZ().func_185141_a(FCItems.ENDER_TROUT.get()));
        player.field_70170_p.func_180501_a(wall, Blocks.field_150350_a.func_176223_P(), 3);

        // a blueberry pricks for 4, one time in twenty
        player.func_70606_j(player.func_110138_aP());
        // Eats up to 300 berries until health drops. At one in twenty, the chance of no prick in
        // 300 is 0.95^300, about 2 in 10 million.
        for (int i = 0; i < 300 && player.func_110143_aJ() == player.func_110138_aP(); i++) {
            player.func_71024_bL().func_75114_a(10);
            player.field_70172_ad = 0;
            consume(FCItems.BLUEBERRY.get());
            finish();
        }
        assertEquals(player.func_110138_aP() - 4.0F, player.func_110143_aJ(), 0.01F);
    }

    @Test
    void boomFishBlowsUpItsEater() {
        // another player eats it, away from the shared one
        ServerPlayerEntity eater = new ServerPlayerEntity(ModTestHelper.world(), new GameProfile(UUID.randomUUID(), "eater"));
        eater.func_70107_b(X + 0.5D, 64.0D, 40.5D);
        ModTestHelper.world().func_217376_c(eater);
        eater.func_71024_bL().func_75114_a(10);
        eater.func_184611_a(Hand.MAIN_HAND, new ItemStack(FCItems.BOOM_FISH.get()));
        eater.func_184614_ca().func_77957_a(eater.field_70170_p, eater, Hand.MAIN_HAND);
        for (int i = 0; i < 40 && eater.func_184587_cr(); i++) {
            eater.func_70071_h_();
        }
        assertTrue(eater.func_233643_dl_());
        // The block under the eater, at y 63, is now air.
        assertTrue(ModTestHelper.world().func_175623_d(new BlockPos(X, 63, 40)));
        // Removes everything within 10 of X beyond z 30, including the eater, so no entity from
        // the blast is left for other tests.
        ModTestHelper.world().getEntities().stream().filter(e -> Math.abs(e.func_226277_ct_() - X) < 10 && e.func_226281_cx_() > 30).forEach(Entity::func_70106_y);
    }
}

/*
 * Runs every brewing step through the game's own brewing lookup and checks the potion that comes
 * out. There is one call to brews per step, and each output is compared by identity.
 */
package org.obrotec.forestcraft;

import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionBrewing;
import net.minecraft.potion.PotionUtils;
import net.minecraft.potion.Potions;
import org.junit.jupiter.api.Test;
import org.obrotec.forestcraft.items.FCItems;
import org.obrotec.forestcraft.potion.FCPotions;

/** Each brewing step common setup adds turns its input potion and ingredient into its output. */
class BrewingTest {

    /**
     * Puts input on a fresh stack of the bottle item, lets PotionBrewing apply the ingredient to
     * it, and reads the potion back off the result. assertSame holds because registered potions
     * are single instances. The failure message is built only on failure and names the input and
     * the ingredient.
     */
    private static void brews(Potion input, Item ingredient, Potion output) {
        ItemStack bottle = PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), input);
        ItemStack brewed = PotionBrewing.func_185212_d(new ItemStack(ingredient), bottle);
        assertSame(output, PotionUtils.func_185191_c(brewed), () -> input.getRegistryName() + " + " + ingredient.getRegistryName());
    }

    @Test
    void setupRecipesBrew() {
        // Launches the mod once per JVM. This must come before any get() on the mod's registry
        // objects.
        ModTestHelper.start();
        Potion awkward = Potions.field_185233_e;
        Item redstone = Items.field_151137_ax;
        brews(awkward, FCItems.SHARPED_LEAF.get(), FCPotions.BROKEN_ARMOR.get());
        brews(FCPotions.BROKEN_ARMOR.get(), Items.field_151114_aO, FCPotions.BROKEN_ARMOR_STRONG.get());
        brews(FCPotions.BROKEN_ARMOR.get(), redstone, FCPotions.BROKEN_ARMOR_LONG.get());
        brews(awkward, FCItems.BAT_WING.get(), FCPotions.BAT_VISION.get());
        brews(FCPotions.BAT_VISION.get(), redstone, FCPotions.BAT_VISION_LONG.get());
        brews(awkward, Items.field_151123_aH, FCPotions.ELECTRO_RESISTANCE.get());
        brews(FCPotions.ELECTRO_RESISTANCE.get(), redstone, FCPotions.ELECTRO_RESISTANCE_LONG.get());
        brews(awkward, FCItems.SNOWBERRY.get(), Potions.field_185241_m);
        brews(awkward, FCItems.ICICLE.get(), Potions.field_185246_r);
        brews(awkward, Items.field_196088_aY, FCPotions.SEA_VISION.get());
        brews(FCPotions.SEA_VISION.get(), redstone, FCPotions.SEA_VISION_LONG.get());
        // The one step here whose output, awkward, is itself an input to the steps above.
        brews(Potions.field_185230_b, FCItems.FLESHER.get(), awkward);
    }
}

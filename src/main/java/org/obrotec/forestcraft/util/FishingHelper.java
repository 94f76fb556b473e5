/*
 * Swaps items in a fishing loot list for biome- or situation-specific catches. Each BiomeCatch
 * pairs a test on a FishPredicate, which holds the bobber and the biome at its block position,
 * with BiomeFish rules. Each rule names an item to replace, its replacement and a chance.
 * replaceBiomesFishes applies only the catches a caller passes in, mutating and returning the same
 * list.
 */
package org.obrotec.forestcraft.util;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.entity.projectile.FishingBobberEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;

import org.obrotec.forestcraft.blocks.FCBlocks;
import org.obrotec.forestcraft.items.FCItems;

public class FishingHelper {

    /**
     * DEFAULT and LAVA have predicates that always return true, so their rules apply wherever they
     * are passed in.
     */
    public static final BiomeCatch DEFAULT = new BiomeCatch(
            predicate-> true,
            new BiomeFish(Items.field_196089_aZ,Items.field_196087_aX,100),
            new BiomeFish(Items.field_196088_aY,Items.field_196087_aX,100)
    );

    public static final BiomeCatch ENDER = new BiomeCatch(
            predicate-> predicate.biome.func_201856_r().equals(Biome.Category.THEEND),
            new BiomeFish(Items.field_196086_aW, FCItems.ENDER_TROUT.get(),100),
            new BiomeFish(Items.field_196087_aX, FCItems.ENDER_TROUT.get(),100)
    );

    public static final BiomeCatch NETHER = new BiomeCatch(
            predicate-> predicate.biome.func_201856_r().equals(Biome.Category.NETHER),
            new BiomeFish(Items.field_196087_aX, FCItems.NETHEROACH.get(),3),
            new BiomeFish(Items.field_196086_aW, FCItems.CRIMSON_FISH.get(),30),
            new BiomeFish(Items.field_196087_aX, FCItems.WARPED_FISH.get(),35)
    );

    public static final BiomeCatch LAVA = new BiomeCatch(
            predicate-> true,
            new BiomeFish(Items.field_196086_aW, FCItems.LAVA_DRIFTER.get(),100),
            new BiomeFish(Items.field_196087_aX, FCItems.OBSIDIAN_GROUPER.get(),100)
    );

    /**
     * Compares the bobber world's func_234923_W_() with World.field_234918_g_ using ==, which is
     * reference identity.
     */
    public static final BiomeCatch OTHER = new BiomeCatch(
            predicate-> predicate.bobber.field_70170_p.func_234923_W_() == World.field_234918_g_,
            new BiomeFish(Items.field_196087_aX, FCItems.GOLDENFISH.get(),10),
            new BiomeFish(Items.field_196086_aW, FCItems.ENDER_TROUT.get(),5),
            new BiomeFish(Items.field_196087_aX, FCItems.TREASURE_CASE.get(),5),
            new BiomeFish(Items.field_196087_aX, FCItems.VEGETABLE_CASE.get(),10)
    );

    /**
     * Counts the positions, in the box built from the bobber's block position via func_72314_b(10,
     * 10, 10), that hold pearlstone, mossy pearlstone or gem ore. More than 5 is needed, so at
     * least six. The scan runs again on every evaluation.
     */
    public static final BiomeCatch GEM = new BiomeCatch(
            predicate -> BlockPos.func_239581_a_(new AxisAlignedBB(predicate.bobber.func_234606_i_().func_233580_cy_()).func_72314_b(10, 10, 10))
                    .filter(pos -> predicate.bobber.field_70170_p.func_180495_p(pos).func_177230_c().equals(FCBlocks.PEARLSTONE.get())
                            || predicate.bobber.field_70170_p.func_180495_p(pos).func_177230_c().equals(FCBlocks.MOSSY_PEARLSTONE.get())
                            || predicate.bobber.field_70170_p.func_180495_p(pos).func_177230_c().equals(FCBlocks.GEM_ORE.get())
                    ).count() > 5,
            new BiomeFish(Items.field_196087_aX, FCItems.GEMINNOW.get(),15),
            new BiomeFish(Items.field_196086_aW, FCItems.GEMINNOW.get(),15)
    );

    public static final BiomeCatch JUNGLE = new BiomeCatch(
            predicate -> predicate.biome.func_201856_r().equals(Biome.Category.JUNGLE),
            new BiomeFish(Items.field_196087_aX, FCItems.FLESHER.get(),10),
            new BiomeFish(Items.field_196086_aW, FCItems.FLESHER.get(),10)
    );

    /**
     * The time of the current day is compared, strictly greater than 13000, so a value of exactly
     * 13000 does not match.
     */
    public static final BiomeCatch NIGHT = new BiomeCatch(
            predicate -> predicate.bobber.field_70170_p.func_72820_D() % 24000L > 13000,
            new BiomeFish(Items.field_196086_aW, FCItems.FRESHWATER_PHANTOM.get(),10),
            new BiomeFish(Items.field_196087_aX, FCItems.BOOM_FISH.get(),20)
    );

    public static final BiomeCatch MESA = new BiomeCatch(
            predicate -> predicate.biome.func_201856_r().equals(Biome.Category.MESA),
            new BiomeFish(Items.field_196086_aW, FCItems.GOLDENFISH.get(),15)
    );

    /**
     * Matches any of six biome keys by registry name via BiomeUtil, not by category.
     */
    public static final BiomeCatch SNOW = new BiomeCatch(
            predicate -> BiomeUtil.isBiome(predicate.biome, Biomes.field_185445_W) || BiomeUtil.isBiome(predicate.biome, Biomes.field_150577_O) || BiomeUtil.isBiome(predicate.biome, Biomes.field_76774_n)
                    || BiomeUtil.isBiome(predicate.biome, Biomes.field_150584_S) || BiomeUtil.isBiome(predicate.biome, Biomes.field_150579_T) || BiomeUtil.isBiome(predicate.biome, Biomes.field_185431_ac),
            new BiomeFish(Items.field_196086_aW, FCItems.ICICLE.get(),50)
    );

    public static final BiomeCatch DESERT = new BiomeCatch(
            predicate -> predicate.biome.func_201856_r().equals(Biome.Category.DESERT),
            new BiomeFish(Items.field_196086_aW, FCItems.CACTUSH.get(),50)
    );

    public static final BiomeCatch MUSHROOM = new BiomeCatch(
            predicate -> predicate.biome.func_201856_r().equals(Biome.Category.MUSHROOM),
            new BiomeFish(Items.field_196086_aW, FCItems.FISHROOM.get(),50),
            new BiomeFish(Items.field_196087_aX, FCItems.FISHROOM.get(),50)
    );

    /**
     * Matches both the OCEAN and BEACH categories. Items.field_196088_aY appears twice here as a
     * replacement for two different source items.
     */
    public static final BiomeCatch OCEAN = new BiomeCatch(
            predicate -> predicate.biome.func_201856_r().equals(Biome.Category.OCEAN) || predicate.biome.func_201856_r().equals(Biome.Category.BEACH),
            new BiomeFish(Items.field_196086_aW, FCItems.JAWSAW.get(),5),
            new BiomeFish(Items.field_196086_aW, FCItems.ORE_EATER.get(),5),
            new BiomeFish(Items.field_196086_aW, FCItems.PIKARINA.get(),5),
            new BiomeFish(Items.field_196086_aW, Items.field_196089_aZ,15),
            new BiomeFish(Items.field_196086_aW, FCItems.SQUID.get(),20),
            new BiomeFish(Items.field_196087_aX, Items.field_196088_aY,50),
            new BiomeFish(Items.field_196086_aW, Items.field_196088_aY,25)
    );

    public static final BiomeCatch SWAMP = new BiomeCatch(
            predicate -> predicate.biome.func_201856_r().equals(Biome.Category.SWAMP),
            new BiomeFish(Items.field_196086_aW, FCItems.SLIMY_CARP.get(),25),
            new BiomeFish(Items.field_196087_aX, FCItems.SLIMY_CARP.get(),25)
    );

    /**
     * For every list item and every passed catch whose predicate holds, each rule whose toReplace
     * equals the item's func_77973_b() rolls doWithChance(chance + randomInt(0, 10)). A success
     * marks the item for removal and records the rule. All marked items are removed, but at most
     * one replacement is added: the last successful rule in loop order. If two stacks both
     * succeed, both are removed and one stack is added. An empty list is returned unchanged. The
     * list must support removeAll and add.
     */
    public static List<ItemStack> replaceBiomesFishes(FishingBobberEntity bobber, List<ItemStack> fishList, BiomeCatch... catches){
        BiomeFish resultedBiomeFish = null;
        if (!fishList.isEmpty()) {
            List<ItemStack> toRemove = new ArrayList<>();
            for (ItemStack item : fishList) {
                for (BiomeCatch biomeCatch : catches) {
                    // Built anew for each item and catch, so the biome is looked up at the
                    // bobber's position each time.
                    FishPredicate predicate = new FishPredicate(bobber,bobber.field_70170_p.func_226691_t_(bobber.func_234606_i_().func_233580_cy_()));
                    if (biomeCatch.getPredicate().test(predicate)) {
                        for (BiomeFish fish : biomeCatch.getFishes()) {
                            if (fish.getToReplace().equals(item.func_77973_b()) ){
                                // Example: with OCEAN and an item equal to Items.field_196087_aX,
                                // only the rule with chance 50 matches, so the roll is
                                // doWithChance(50 + randomInt(0, 10)).
                                if (RandomUtils.doWithChance(fish.getChance()+RandomUtils.randomInt(0,10))){
                                    resultedBiomeFish = fish;
                                    toRemove.add(item);
                                }
                            }
                        }
                    }
                }
            }
            // Removal happens after the loops, so the list is never changed while it is being
            // iterated.
            fishList.removeAll(toRemove);
        }
        if (resultedBiomeFish != null) {
            fishList.add(resultedBiomeFish.getReplacement().func_190903_i());
        }
        return fishList;
    }

    /**
     * Input to each catch's predicate. The catch lambdas read bobber directly even though it is
     * private, since they sit in the enclosing class.
     */
    private static class FishPredicate{

        public FishPredicate(FishingBobberEntity bobber,Biome biome){
            this.bobber = bobber;
            this.biome = biome;
        }

        private FishingBobberEntity bobber;
        public Biome biome;
    }

    public static class BiomeFish{

        private Item toReplace;
        private Item replacement;
        /**
         * Base value for the roll; replaceBiomesFishes adds RandomUtils.randomInt(0, 10) to it
         * before calling doWithChance.
         */
        private int chance;

        public BiomeFish(Item toReplace,Item replacement,int chance){
            this.toReplace = toReplace;
            this.replacement = replacement;
            this.chance = chance;
        }

        public Item getToReplace() {
            return toReplace;
        }

        public Item getReplacement() {
            return replacement;
        }

        public int getChance() {
            return chance;
        }
    }

    public static class BiomeCatch{

        private Predicate<FishPredicate> predicate;
        /**
         * Checked in array order, and several rules can succeed for the same item; the later
         * success decides the replacement.
         */
        private BiomeFish[] fishes;

        public BiomeCatch(Predicate<FishPredicate> predicate,BiomeFish... fishes){
            this.predicate = predicate;
            this.fishes = fishes;
        }

        public Predicate<FishPredicate> getPredicate() {
            return predicate;
        }

        public BiomeFish[] getFishes() {
            return fishes;
        }
    }
}

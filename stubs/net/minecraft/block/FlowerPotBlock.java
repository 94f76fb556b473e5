// Stand-in for the host class net.minecraft.block.FlowerPotBlock (with Forge's pot suppliers), not its code.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

/** A pot holding one plant; the empty pot knows, by the plant's name, the full pot each plant makes. */
public class FlowerPotBlock extends Block {
    private final Map<ResourceLocation, Supplier<? extends Block>> fullPots;
    private final Supplier<FlowerPotBlock> emptyPot;
    private final Supplier<? extends Block> flower;

    public FlowerPotBlock(@Nullable Supplier<FlowerPotBlock> emptyPot, Supplier<? extends Block> flower, AbstractBlock.Properties properties) {
        super(properties);
        this.flower = flower;
        this.emptyPot = emptyPot;
        this.fullPots = emptyPot == null ? new HashMap<>() : null;
    }

    public FlowerPotBlock getEmptyPot() {
        return emptyPot == null ? this : emptyPot.get();
    }

    public void addPlant(ResourceLocation flower, Supplier<? extends Block> fullPot) {
        getEmptyPot().fullPots.put(flower, fullPot);
    }

    public Block func_220276_d() {
        return flower.get();
    }

    /** An empty pot takes the held plant it knows; a full pot gives its plant back. */
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        ItemStack stack = player.func_184586_b(handIn);
        if (func_220276_d() == Blocks.field_150350_a) {
            Block plant = stack.func_77973_b() instanceof BlockItem ? ((BlockItem) stack.func_77973_b()).func_179223_d() : null;
            Supplier<? extends Block> full = plant == null ? null : getEmptyPot().fullPots.get(plant.getRegistryName());
            if (full == null) {
                return ActionResultType.CONSUME;
            }
            worldIn.func_180501_a(pos, full.get().func_176223_P(), 3);
            if (!player.field_71075_bZ.field_75098_d) {
                stack.func_190918_g(1);
            }
        } else {
            // A full pot gives its plant back whatever is held; the game's pot consumes the click
            // without change when the hand holds a plant it could pot.
            ItemStack plant = new ItemStack(func_220276_d());
            if (stack.func_190926_b()) {
                player.func_184611_a(handIn, plant);
            } else if (!player.func_191521_c(plant)) {
                player.func_71019_a(plant, false);
            }
            worldIn.func_180501_a(pos, getEmptyPot().func_176223_P(), 3);
        }
        return ActionResultType.func_233537_a_(worldIn.field_72995_K);
    }
}

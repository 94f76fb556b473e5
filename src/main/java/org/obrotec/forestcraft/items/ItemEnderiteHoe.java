/*
 * An enderite hoe that tills a 3 by 3 area and shares the Enderite set's right-click. Using it on
 * a block calls hoeBlock for each of the eight neighbours in the same layer, then lets the hoe
 * base handle the clicked block. hoeBlock changes a block only on the server and only when the
 * block has a hoe-modified state. For each block it changes, it drops a worm there and costs one
 * durability.
 */
package org.obrotec.forestcraft.items;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.HoeItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

import org.obrotec.forestcraft.event.ItemEvents;

public class ItemEnderiteHoe extends HoeItem {
    public ItemEnderiteHoe(){
        // Stacks to one; -4 and 0.0 are the damage and speed modifiers passed to the hoe base.
        super(FCItemTier.ENDERITE,-4,0.0f,new Properties().func_200916_a(ItemGroup.field_78040_i).func_200917_a(1).func_234689_a_());
    }

    /**
     * The Enderite set's right-click, as its other tools have it.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        // Runs before super, so the set's action happens whatever the base hoe returns.
        FCItems.ENDERITE_EQUIPMENT.onHoeRightClick(worldIn, playerIn, handIn);
        return super.func_77659_a(worldIn, playerIn, handIn);
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        // Tills the eight blocks around the clicked one; the clicked block itself is handled by super
        hoeBlock(context.func_195991_k(),context.func_195999_j(),context.func_221531_n(),context.func_195996_i(),context.func_195995_a().func_177982_a(1,0,0));
        hoeBlock(context.func_195991_k(),context.func_195999_j(),context.func_221531_n(),context.func_195996_i(),context.func_195995_a().func_177982_a(0,0,1));
        hoeBlock(context.func_195991_k(),context.func_195999_j(),context.func_221531_n(),context.func_195996_i(),context.func_195995_a().func_177982_a(1,0,1));
        hoeBlock(context.func_195991_k(),context.func_195999_j(),context.func_221531_n(),context.func_195996_i(),context.func_195995_a().func_177982_a(1,0,-1));
        hoeBlock(context.func_195991_k(),context.func_195999_j(),context.func_221531_n(),context.func_195996_i(),context.func_195995_a().func_177982_a(-1,0,0));
        hoeBlock(context.func_195991_k(),context.func_195999_j(),context.func_221531_n(),context.func_195996_i(),context.func_195995_a().func_177982_a(0,0,-1));
        hoeBlock(context.func_195991_k(),context.func_195999_j(),context.func_221531_n(),context.func_195996_i(),context.func_195995_a().func_177982_a(-1,0,-1));
        hoeBlock(context.func_195991_k(),context.func_195999_j(),context.func_221531_n(),context.func_195996_i(),context.func_195995_a().func_177982_a(-1,0,1));
        // Neighbours are tilled even when the clicked block cannot be. Each tilled neighbour costs
        // durability on top of the centre, so one use can cost up to nine.
        return super.func_195939_a(context);
    }

    public void hoeBlock(World world, PlayerEntity playerEntity, Hand hand, ItemStack item, BlockPos blockpos){
        // A null result means the block has no hoe-modified form; that position is then skipped,
        // with no worm and no durability cost.
        BlockState blockstate = world.func_180495_p(blockpos).getToolModifiedState(world, blockpos, playerEntity, item, ToolType.HOE);
        if (blockstate != null){
            // Only the server changes the block, drops the worm and takes durability; the client
            // skips all three.
            if (!world.field_72995_K) {
                // The worm drops at the position before the block there is replaced.
                ItemEvents.dropWormAtPosition(world,blockpos);
                world.func_180501_a(blockpos, blockstate, 11);
                // The use context can hold no player, so durability is only taken when a player is
                // present.
                if(playerEntity != null) {
                    item.func_222118_a(1, playerEntity, (player) -> {
                        // Plays the break animation on the hand used if this damage breaks the
                        // hoe.
                        playerEntity.func_213334_d(hand);
                    });
                }
            }
        }
    }
}

/*
 * Turns a held creature item back into a live entity of the type given by a supplier, either by
 * using it on a block or by aiming it at a fluid block. Both paths create the entity only in a
 * ServerWorld, through the entity type's spawn call with SpawnReason.SPAWN_EGG. Each then hands
 * the stack and the new entity to spawnEntity, so subclasses can copy data saved in the stack's
 * tag onto the creature. getInsectStack builds a stack carrying such a tag, and spawnEntity is
 * where that tag is read back.
 */
package org.obrotec.forestcraft.items;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class FCInsectItem extends Item {

    /**
     * Resolved with get() on every spawn and in getType, not once in the constructor.
     */
    private final Supplier<EntityType<?>> type;

    public FCInsectItem(Supplier<EntityType<?>> type) {
        super(new Item.Properties().func_200917_a(8).func_200916_a(ItemGroup.field_78026_f));
        this.type = type;
    }

    public EntityType<?> getType() {
        return type.get();
    }

    /**
     * The item's stack carrying a caught creature's data, for spawnEntity to read back later.
     */
    public ItemStack getInsectStack(CompoundNBT nbt) {
        ItemStack stack = func_190903_i();
        stack.func_77982_d(nbt);
        return stack;
    }

    /**
     * The base hook returns the entity unchanged; subclasses apply stack data first and then call
     * up to here.
     */
    public Entity spawnEntity(ItemStack item,Entity entity){
        return entity;
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        // Off the server the call reports SUCCESS without spawning anything.
        if (!(world instanceof ServerWorld)) {
           return ActionResultType.SUCCESS;
        }
        else {
           ItemStack itemstack = context.func_195996_i();
           BlockPos blockpos = context.func_195995_a();
           Direction direction = context.func_196000_l();
           BlockState blockstate = world.func_180495_p(blockpos);
           BlockPos blockpos1;
           // If the clicked block's collision shape passes this check, the creature goes into that
           // block itself; otherwise it goes into the neighbour across the clicked face, so the
           // top face of a block at y 64 gives y 65.
           if (blockstate.func_196952_d(world, blockpos).func_197766_b()) {
              blockpos1 = blockpos;
           } else {
              blockpos1 = blockpos.func_177972_a(direction);
           }

           EntityType<?> entitytype = this.type.get();
           // The final flag is true only when the position moved and the face was UP, which is the
           // case of placing onto the top of a solid block.
           Entity entity = entitytype.func_220331_a((ServerWorld)world, itemstack, context.func_195999_j(), blockpos1, SpawnReason.SPAWN_EGG, true, !Objects.equals(blockpos, blockpos1) && direction == Direction.UP);
           // A null entity skips both the data hook and the stack call, so a failed spawn leaves
           // the stack as it was.
           if (entity != null) {
              spawnEntity(itemstack,entity);
              itemstack.func_190918_g(1);
           }

           return ActionResultType.CONSUME;
        }
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // The trace stops at fluid source blocks, which lets the FlowingFluidBlock check below see
        // the fluid and not the ground beneath it.
        RayTraceResult raytraceresult = func_219968_a(worldIn, playerIn, RayTraceContext.FluidMode.SOURCE_ONLY);
        if (raytraceresult.func_216346_c() != RayTraceResult.Type.BLOCK) {
            return ActionResult.func_226250_c_(itemstack);
        } else if (!(worldIn instanceof ServerWorld)) {
            return ActionResult.func_226248_a_(itemstack);
        } else {
            BlockRayTraceResult blockraytraceresult = (BlockRayTraceResult)raytraceresult;
            BlockPos blockpos = blockraytraceresult.func_216350_a();
            // Any hit that is not a FlowingFluidBlock passes, so other handling can still run.
            if (!(worldIn.func_180495_p(blockpos).func_177230_c() instanceof FlowingFluidBlock)) {
                return ActionResult.func_226250_c_(itemstack);
            } else if (worldIn.func_175660_a(playerIn, blockpos) && playerIn.func_175151_a(blockpos, blockraytraceresult.func_216354_b(), itemstack)) {
                EntityType<?> entitytype = this.type.get();
                Entity entity = entitytype.func_220331_a((ServerWorld)worldIn, itemstack, playerIn, blockpos, SpawnReason.SPAWN_EGG, false, false);
                if (entity == null) {
                    return ActionResult.func_226250_c_(itemstack);
                } else {
                    // The stack call is skipped when the player's field_75098_d flag is set, while
                    // the hook and the use statistic run either way.
                    if (!playerIn.field_71075_bZ.field_75098_d) {
                        itemstack.func_190918_g(1);
                    }
                    spawnEntity(itemstack,entity);
                    playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
                    return ActionResult.func_226249_b_(itemstack);
                }
            } else {
                return ActionResult.func_226251_d_(itemstack);
            }
        }
    }
}

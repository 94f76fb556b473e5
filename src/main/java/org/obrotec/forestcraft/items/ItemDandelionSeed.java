/*
 * Places the vanilla block field_196605_bc without being a BlockItem, by repeating the block-item
 * placement flow step by step. tryPlace validates the context and gets the placement state from
 * getStateForPlacement, which filters it through canPlace. It writes the state with placeBlock and
 * reads it back. If the same block is still there, it applies the stack's BlockStateTag
 * properties, the BlockEntityTag data, the block's own placement hook and an advancement trigger.
 * It then plays the place sound and shrinks the stack. The protected hooks getBlockItemUseContext,
 * checkPosition, placeBlock and onBlockPlaced let subclasses change single steps.
 */
package org.obrotec.forestcraft.items;

import javax.annotation.Nullable;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.world.World;

public class ItemDandelionSeed extends Item {


    public ItemDandelionSeed() {
        super(new Item.Properties().func_200916_a(ItemGroup.field_78035_l).func_200917_a(64));
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        // Placement is tried first. If its result fails the func_226246_a_ check and func_219971_r
        // holds, the result of the item's other use handler, func_77659_a, is returned instead.
        ActionResultType actionresulttype = this.tryPlace(new BlockItemUseContext(context));
        return !actionresulttype.func_226246_a_() && this.func_219971_r() ? this.func_77659_a(context.func_195991_k(), context.func_195999_j(), context.func_221531_n()).func_188397_a() : actionresulttype;
    }

    public ActionResultType tryPlace(BlockItemUseContext context) {
        // A context that fails its own placement check stops here with FAIL, before anything is
        // written.
        if (!context.func_196011_b()) {
            return ActionResultType.FAIL;
        } else {
            // A null from an overriding hook aborts with FAIL.
            BlockItemUseContext blockitemusecontext = this.getBlockItemUseContext(context);
            if (blockitemusecontext == null) {
                return ActionResultType.FAIL;
            } else {
                // A null state or a refused write both give FAIL, and the stack is left untouched.
                BlockState blockstate = this.getStateForPlacement(blockitemusecontext);
                if (blockstate == null) {
                    return ActionResultType.FAIL;
                } else if (!this.placeBlock(blockitemusecontext, blockstate)) {
                    return ActionResultType.FAIL;
                } else {
                    BlockPos blockpos = blockitemusecontext.func_195995_a();
                    World world = blockitemusecontext.func_195991_k();
                    PlayerEntity playerentity = blockitemusecontext.func_195999_j();
                    ItemStack itemstack = blockitemusecontext.func_195996_i();
                    // The state is read back from the world rather than reusing the requested one.
                    // The follow-up steps run only when the block there is still the one that was
                    // placed.
                    BlockState blockstate1 = world.func_180495_p(blockpos);
                    Block block = blockstate1.func_177230_c();
                    if (block == blockstate.func_177230_c()) {
                        // Tag properties are applied first, so onBlockPlaced and the block's own
                        // hook both see the final state.
                        blockstate1 = this.func_219985_a(blockpos, world, itemstack, blockstate1);
                        this.onBlockPlaced(blockpos, world, playerentity, itemstack, blockstate1);
                        block.func_180633_a(world, blockpos, blockstate1, playerentity, itemstack);
                        if (playerentity instanceof ServerPlayerEntity) {
                            CriteriaTriggers.field_193137_x.func_193173_a((ServerPlayerEntity)playerentity, blockpos, itemstack);
                        }
                    }

                    // Sound values come from the read-back state. Volume is pulled toward 1 and
                    // pitch is scaled down; for example, volume 1.0 and pitch 1.0 give 1.0 and
                    // 0.8.
                    SoundType soundtype = blockstate1.getSoundType(world, blockpos, context.func_195999_j());
                    world.func_184133_a(playerentity, blockpos, this.getPlaceSound(blockstate1, world, blockpos, context.func_195999_j()), SoundCategory.BLOCKS, (soundtype.func_185843_a() + 1.0F) / 2.0F, soundtype.func_185847_b() * 0.8F);
                    // With no player the stack always shrinks by one. With a player it shrinks
                    // only when the field_75098_d ability flag is false.
                    if (playerentity == null || !playerentity.field_71075_bZ.field_75098_d) {
                        itemstack.func_190918_g(1);
                    }

                    return ActionResultType.func_233537_a_(world.field_72995_K);
                }
            }
        }
    }

    /**
     * Overload without position or player. tryPlace uses the four-argument form below.
     */
    @Deprecated
    protected SoundEvent getPlaceSound(BlockState state) {
        return state.func_215695_r().func_185841_e();
    }

    protected SoundEvent getPlaceSound(BlockState state, World world, BlockPos pos, PlayerEntity entity) {
        return state.getSoundType(world, pos, entity).func_185841_e();
    }

    @Nullable
    public BlockItemUseContext getBlockItemUseContext(BlockItemUseContext context) {
        return context;
    }

    /**
     * Returns setTileEntityNBT's result, which tryPlace does not read.
     */
    protected boolean onBlockPlaced(BlockPos pos, World worldIn, @Nullable PlayerEntity player, ItemStack stack, BlockState state) {
        return setTileEntityNBT(worldIn, player, pos, stack);
    }

    @Nullable
    protected BlockState getStateForPlacement(BlockItemUseContext context) {
        // The vanilla block chooses its placement state from the context. A null or a state that
        // canPlace rejects becomes null, which tryPlace turns into FAIL.
        BlockState blockstate = Blocks.field_196605_bc.func_196258_a(context) ;
        return blockstate != null && this.canPlace(context, blockstate) ? blockstate : null;
    }


    /**
     * For each key in the stack's BlockStateTag that names a property of the block, the value is
     * parsed and applied. Unknown keys and unparseable values are skipped. With no stack tag at
     * all, the state is returned unchanged.
     */
    private BlockState func_219985_a(BlockPos pos, World world, ItemStack stack, BlockState state) {
        BlockState blockstate = state;
        CompoundNBT compoundnbt = stack.func_77978_p();
        if (compoundnbt != null) {
            CompoundNBT compoundnbt1 = compoundnbt.func_74775_l("BlockStateTag");
            StateContainer<Block, BlockState> statecontainer = state.func_177230_c().func_176194_O();

            for(String s : compoundnbt1.func_150296_c()) {
                Property<?> property = statecontainer.func_185920_a(s);
                if (property != null) {
                    String s1 = compoundnbt1.func_74781_a(s).func_150285_a_();
                    blockstate = func_219988_a(blockstate, property, s1);
                }
            }
        }

        if (blockstate != state) {
            // The state is written back with flag 2 only if some property actually changed.
            world.func_180501_a(pos, blockstate, 2);
        }

        return blockstate;
    }

    /**
     * Generic so the parsed value's type matches the property. A failed parse leaves the state as
     * it was.
     */
    private static <T extends Comparable<T>> BlockState func_219988_a(BlockState state, Property<T> property, String value) {
        return property.func_185929_b(value).map((parsed) -> {
            return state.func_206870_a(property, parsed);
        }).orElse(state);
    }

    /**
     * With no player, a default selection context is used. Both conditions must hold: the state's
     * position check, which is skipped when checkPosition returns false, and the world's test of
     * the state at that position.
     */
    protected boolean canPlace(BlockItemUseContext context, BlockState state) {
        PlayerEntity playerentity = context.func_195999_j();
        ISelectionContext iselectioncontext = playerentity == null ? ISelectionContext.func_216377_a() : ISelectionContext.func_216374_a(playerentity);
        return (!this.checkPosition() || state.func_196955_c(context.func_195991_k(), context.func_195995_a())) && context.func_195991_k().func_226663_a_(state, context.func_195995_a(), iselectioncontext);
    }

    /**
     * Always true here, so the position check in canPlace always runs unless a subclass overrides
     * this.
     */
    protected boolean checkPosition() {
        return true;
    }


    /**
     * Writes with flag 11. The world's boolean result decides whether tryPlace continues or
     * returns FAIL.
     */
    protected boolean placeBlock(BlockItemUseContext context, BlockState state) {
        return context.func_195991_k().func_180501_a(context.func_195995_a(), state, 11);
    }

    /**
     * Returns false when the world gives no server, when the stack has no BlockEntityTag, or when
     * no tile entity exists at pos. It also returns false when the merged data equals what was
     * already saved.
     */
    public static boolean setTileEntityNBT(World worldIn, @Nullable PlayerEntity player, BlockPos pos, ItemStack stackIn) {
        MinecraftServer minecraftserver = worldIn.func_73046_m();
        if (minecraftserver == null) {
            return false;
        } else {
            CompoundNBT compoundnbt = stackIn.func_179543_a("BlockEntityTag");
            if (compoundnbt != null) {
                TileEntity tileentity = worldIn.func_175625_s(pos);
                if (tileentity != null) {
                    // On the non-client side, a tile entity for which func_183000_F holds refuses
                    // the tag unless a player is present who passes func_195070_dx.
                    if (!worldIn.field_72995_K && tileentity.func_183000_F() && (player == null || !player.func_195070_dx())) {
                        return false;
                    }

                    CompoundNBT compoundnbt1 = tileentity.func_189515_b(new CompoundNBT());
                    // This copy is taken before merging, so the equality check below detects
                    // whether the tag changed anything.
                    CompoundNBT compoundnbt2 = compoundnbt1.func_74737_b();
                    compoundnbt1.func_197643_a(compoundnbt);
                    // Coordinates are overwritten after the merge, so x, y and z values carried in
                    // the tag never move the tile entity away from pos.
                    compoundnbt1.func_74768_a("x", pos.func_177958_n());
                    compoundnbt1.func_74768_a("y", pos.func_177956_o());
                    compoundnbt1.func_74768_a("z", pos.func_177952_p());
                    if (!compoundnbt1.equals(compoundnbt2)) {
                        // The tile entity is reloaded from the merged data with the current state,
                        // then marked changed.
                        tileentity.func_230337_a_(worldIn.func_180495_p(pos), compoundnbt1);
                        tileentity.func_70296_d();
                        return true;
                    }
                }
            }

            return false;
        }
    }


    @Override
    public String func_77658_a() {
        // The name key comes from func_195935_o instead of the inherited behaviour.
        return func_195935_o();
    }
}

// Stand-in for the host class net.minecraft.entity.passive.AnimalEntity: written for this mod's callers, not the host's code.
package net.minecraft.entity.passive;

import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/** An animal: likes grass, can be put in love with its breeding item and then breeds. */
public abstract class AnimalEntity extends AgeableEntity {
    private int inLove;

    protected AnimalEntity(EntityType<? extends AnimalEntity> type, World world) {
        super(type, world);
    }

    @Override
    public float func_205022_a(BlockPos pos, IWorldReader world) {
        // Where the block below is not grass, this stub weighs the spot at 0, whereas the game's
        // animal uses the spot's brightness minus 0.5.
        return world.func_180495_p(pos.func_177977_b()).func_203425_a(Blocks.field_196658_i) ? 10.0F : 0.0F;
    }

    /** The plain animal rule: grass below. */
    public static boolean func_223316_b(EntityType<? extends AnimalEntity> type, IWorld world, SpawnReason reason, BlockPos pos, Random random) {
        // The game's rule also needs a light level above 8 at the spot, but this stub checks only
        // for grass below.
        return world.func_180495_p(pos.func_177977_b()).func_203425_a(Blocks.field_196658_i);
    }

    public boolean func_70877_b(ItemStack stack) {
        return stack.func_77973_b() == Items.field_151015_O;
    }

    public boolean func_204701_dC() {
        return this.inLove <= 0;
    }

    public boolean func_70880_s() {
        return this.inLove > 0;
    }

    public void func_146082_f(PlayerEntity player) {
        // The player argument is ignored here, while the game's animal remembers who bred it.
        this.inLove = 600;
    }

    public void func_70875_t() {
        this.inLove = 0;
    }

    public boolean func_70878_b(AnimalEntity other) {
        return other != this && other.getClass() == this.getClass() && this.func_70880_s() && other.func_70880_s();
    }

    /** Breeds with a mate: the young appears here as a child, both parents calm down. */
    public void func_234177_a_(ServerWorld world, AnimalEntity mate) {
        // Unlike the game, this birth gives no experience orb, breeding stat or Forge baby-spawn
        // event.
        AgeableEntity child = this.func_241840_a(world, mate);
        if (child != null) {
            child.func_82227_f(true);
            child.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0F, 0.0F);
            world.func_217376_c(child);
        }
        this.func_70873_a(6000);
        mate.func_70873_a(6000);
        this.func_70875_t();
        mate.func_70875_t();
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (this.func_70874_b() != 0) {
            this.inLove = 0;
        }
        if (this.inLove > 0) {
            --this.inLove;
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        this.inLove = 0;
        return super.func_70097_a(source, amount);
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74768_a("InLove", this.inLove);
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.inLove = compound.func_74762_e("InLove");
    }
}

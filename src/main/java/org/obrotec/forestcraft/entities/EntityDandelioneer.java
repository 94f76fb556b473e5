/*
 * Defines a passive, breedable creature whose tempting goal and stack test share one ingredient
 * made of a vanilla item and the grown dandelion block's item. Its goals are registered by
 * priority, its death may drop one of those two items, and while the check in the living tick is
 * false it now and then releases dandelion seed particles. Its sounds come from the mod's sound
 * registry, and a static builder supplies its attribute values.
 */
package org.obrotec.forestcraft.entities;

import javax.annotation.Nullable;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.BreedGoal;
import net.minecraft.entity.ai.goal.FollowParentGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import org.obrotec.forestcraft.blocks.FCBlock;
import org.obrotec.forestcraft.blocks.FCBlocks;
import org.obrotec.forestcraft.particle.FCParticles;
import org.obrotec.forestcraft.sounds.FCSounds;
import org.obrotec.forestcraft.util.RandomUtils;
import org.obrotec.forestcraft.util.WorldUtils;

public class EntityDandelioneer extends AnimalEntity {

    /**
     * Shared by the tempt goal and the stack test below, so changing it alters both what lures
     * this mob and what it accepts. It is built once when the class initializes and reads the
     * grown dandelion block from its supplier at that moment.
     */
    private static final Ingredient breedingItem = Ingredient.func_199804_a(new IItemProvider[]{Items.field_221619_aU, ((FCBlock) FCBlocks.GROWN_DANDELION.get()).getBlockItem().func_77973_b()});


    public EntityDandelioneer(EntityType type, World worldIn) {
        super(type, worldIn);
        this.field_70728_aV = 2;
    }

    /**
     * When goals compete, lower priority numbers win: swimming first, then panicking at speed 0.7,
     * then breeding, tempting and following a parent at 0.5, then wandering. The two look goals
     * share priority 6.
     */
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(1, new PanicGoal(this, 0.7D));
        this.field_70714_bg.func_75776_a(2, new BreedGoal(this, 0.5D));
        this.field_70714_bg.func_75776_a(3, new TemptGoal(this, 0.5D, breedingItem, false));
        this.field_70714_bg.func_75776_a(4, new FollowParentGoal(this, 0.5D));
        this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 0.5D));
        this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
    }

    /**
     * Ignores the other parent: each offspring is a fresh instance created in the given world from
     * the mod's registered Dandelioneer type, and the annotation allows it to be null.
     */
    @Nullable
    @Override
    public AgeableEntity func_241840_a(ServerWorld world, AgeableEntity otherParent) {
        return FCEntities.DANDELIONEER.get().func_200721_a(world);
    }

    /**
     * After the inherited drops, a 75 percent roll decides whether one extra item falls at the
     * block position with zero motion. It is the vanilla item when the check below is true and the
     * grown dandelion's item otherwise.
     */
    protected void func_213354_a(DamageSource damageSourceIn, boolean attackedRecently) {
        super.func_213354_a(damageSourceIn, attackedRecently);
        if (RandomUtils.doWithChance(75)) {
            if (func_70631_g_()) {
                WorldUtils.dropItem(field_70170_p,func_233580_cy_(), Items.field_221619_aU, Vector3d.field_186680_a);
            } else {
                WorldUtils.dropItem(field_70170_p,func_233580_cy_(), ((FCBlock) FCBlocks.GROWN_DANDELION.get()).getBlockItem(), Vector3d.field_186680_a);
            }
        }
    }


    protected boolean func_146066_aG() {
        return true;
    }

    /**
     * Accepts a stack exactly when it matches one of the two items in breedingItem.
     */
    public boolean func_70877_b(ItemStack stack) {
        return breedingItem.test(stack);
    }

    /**
     * Each tick that the check is false, a 1 in 40 roll (about once every two seconds at 20 ticks
     * per second) emits three seed particles. They start from the integer corner of the block
     * position, rise at 0.5 to 0.65 and drift sideways by up to 0.1 on each axis.
     */
    public void func_70636_d() {
        super.func_70636_d();

        if (!func_70631_g_() && field_70146_Z.nextInt(40) == 0) {
            for (int i = 0; i < 3; i++) {
                field_70170_p.func_195594_a(FCParticles.DANDELION_SEED.get(), func_233580_cy_().func_177958_n(), func_233580_cy_().func_177956_o(), func_233580_cy_().func_177952_p(), RandomUtils.randomFloat(-0.1F, 0.1F), RandomUtils.randomFloat(0.5F, 0.65F), RandomUtils.randomFloat(-0.1F, 0.1F));
            }
        }
    }

    /**
     * Returns the sound this mob makes while it's alive.
     */
    protected SoundEvent func_184639_G() {
        return FCSounds.DANDELIONEER_AMBIENT.get();
    }

    /**
     * Returns the sound this mob makes when it is hurt.
     */
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return FCSounds.DANDELIONEER_HURT.get();
    }

    /**
     * Returns the sound this mob makes on death.
     */
    protected SoundEvent func_184615_bR() {
        return FCSounds.DANDELIONEER_DEATH.get();
    }


    /**
     * Starts from the mob defaults, overrides five attributes and returns the builder without
     * building it.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 15.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.4D)
                .func_233815_a_(Attributes.field_233823_f_, 2D)
                .func_233815_a_(Attributes.field_233819_b_, 48.0D)
                .func_233815_a_(Attributes.field_233824_g_, 1D);
    }
}

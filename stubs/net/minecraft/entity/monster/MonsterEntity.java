// Stand-in for the host class net.minecraft.entity.monster.MonsterEntity: written for this mod's callers, not the host's code.
package net.minecraft.entity.monster;

import java.util.Random;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.LightType;
import net.minecraft.world.World;

/** A hostile creature: spawns in the dark when the world is not peaceful. */
public abstract class MonsterEntity extends CreatureEntity implements IMob {

    protected MonsterEntity(EntityType<? extends MonsterEntity> type, World world) {
        super(type, world);
        this.field_70728_aV = 5;
    }

    @Override
    public SoundCategory func_184176_by() {
        return SoundCategory.HOSTILE;
    }

    @Override
    protected boolean func_225511_J_() {
        return true;
    }

    public static AttributeModifierMap.MutableAttribute func_234295_eP_() {
        return MobEntity.func_233666_p_().func_233814_a_(Attributes.field_233823_f_);
    }

    /** Dark enough for a monster: little sky light (by chance) and a low light level at the spot. */
    public static boolean func_223323_a(IServerWorld world, BlockPos pos, Random random) {
        if (world.func_226658_a_(LightType.SKY, pos) > random.nextInt(32)) {
            return false;
        }
        int light = world.func_201672_e().func_72911_I() ? Math.min(world.func_201696_r(pos), 10) : world.func_201696_r(pos);
        return light <= random.nextInt(8);
    }

    /** The plain monster rule: not peaceful, dark enough, and a spot a mob can stand on. */
    public static boolean func_223325_c(EntityType<? extends MonsterEntity> type, IServerWorld world, SpawnReason reason, BlockPos pos, Random random) {
        return world.func_175659_aa() != Difficulty.PEACEFUL && func_223323_a(world, pos, random) && MobEntity.func_223315_a(type, world, reason, pos, random);
    }

    /** Any monster spot that is not peaceful and a mob can stand on, light or dark. */
    public static boolean func_223324_d(EntityType<? extends MonsterEntity> type, IWorld world, SpawnReason reason, BlockPos pos, Random random) {
        return world.func_175659_aa() != Difficulty.PEACEFUL && MobEntity.func_223315_a(type, world, reason, pos, random);
    }
}

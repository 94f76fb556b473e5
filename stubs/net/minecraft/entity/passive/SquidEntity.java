// Stand-in for the host class net.minecraft.entity.passive.SquidEntity: written for this mod's callers, not the host's code.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.World;

/** A squid: swims about in water. */
public class SquidEntity extends WaterMobEntity {
    // body pitch, roll and tentacle angle with their last-tick values, read by renderers
    public float field_70861_d;
    public float field_70862_e;
    public float field_70859_f;
    public float field_70860_g;
    public float field_70866_j;
    public float field_70865_by;

    public SquidEntity(EntityType<? extends SquidEntity> type, World world) {
        super(type, world);
    }

    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new RandomSwimmingGoal(this, 1.0D, 40));
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        this.field_70862_e = this.field_70861_d;
        this.field_70860_g = this.field_70859_f;
        this.field_70865_by = this.field_70866_j;
        this.field_70866_j = (float) Math.abs(Math.sin(this.field_70173_aa * 0.2D)) * (float) Math.PI * 0.25F;
    }

    public static AttributeModifierMap.MutableAttribute func_234227_m_() {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 10.0D);
    }
}

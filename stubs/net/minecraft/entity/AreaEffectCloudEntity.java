// Stand-in for the host class net.minecraft.entity.AreaEffectCloudEntity: written for this mod's callers, not the host's code.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.IParticleData;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Potion;
import net.minecraft.potion.Potions;
import net.minecraft.world.World;

/**
 * A lingering cloud: after its wait time it gives its effects, every few ticks, to living
 * entities standing inside its radius; it shrinks over time and with each use, and goes when its
 * time is up or it has shrunk away.
 */
public class AreaEffectCloudEntity extends Entity {
    private Potion potion = Potions.field_185229_a;
    private final List<EffectInstance> effects = new ArrayList<>();
    private final Map<Entity, Integer> reapplicationDelayMap = new HashMap<>();
    private float radius = 0.5F;
    private int duration = 600;
    private int waitTime = 20;
    private int reapplicationDelay = 20;
    private int durationOnUse;
    private float radiusOnUse;
    private float radiusPerTick;
    private int color = -1;
    private IParticleData particle;
    private LivingEntity owner;

    public AreaEffectCloudEntity(EntityType<? extends AreaEffectCloudEntity> type, World world) {
        super(type, world);
        this.field_70145_X = true;
        this.func_184483_a(3.0F);
    }

    public AreaEffectCloudEntity(World world, double x, double y, double z) {
        this(EntityType.field_200788_b, world);
        this.func_70107_b(x, y, z);
    }

    /**
     * Registers no synced data, unlike the game, where radius, color and particle are data
     * parameters sent to clients; a client-side cloud here keeps the radius it was built with.
     */
    @Override
    protected void func_70088_a() {
    }

    public void func_184483_a(float radius) {
        if (!this.field_70170_p.field_72995_K) {
            this.radius = radius;
            this.func_213323_x_(EntitySize.func_220311_c(radius * 2.0F, 0.5F));
        }
    }

    public float func_184490_j() {
        return this.radius;
    }

    /**
     * Only the potion is set; the game also recomputes the cloud's color from it unless a color
     * was set.
     */
    public void func_184484_a(Potion potion) {
        this.potion = potion;
    }

    public void func_184496_a(EffectInstance effect) {
        this.effects.add(effect);
    }

    public List<EffectInstance> getEffects() {
        return this.effects;
    }

    public void func_184482_a(int color) {
        this.color = color;
    }

    public int func_184492_k() {
        return this.color;
    }

    public IParticleData func_195058_l() {
        return this.particle;
    }

    public void func_195059_a(IParticleData particle) {
        this.particle = particle;
    }

    public int func_184489_o() {
        return this.duration;
    }

    public void func_184486_b(int duration) {
        this.duration = duration;
    }

    public void func_184485_d(int waitTime) {
        this.waitTime = waitTime;
    }

    public void func_184495_b(float radiusOnUse) {
        this.radiusOnUse = radiusOnUse;
    }

    public void func_184487_c(float radiusPerTick) {
        this.radiusPerTick = radiusPerTick;
    }

    public void func_184481_a(LivingEntity owner) {
        this.owner = owner;
    }

    public LivingEntity func_184494_w() {
        return this.owner;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // A client-side cloud does nothing here; the game spawns its particles on that side.
        if (this.field_70170_p.field_72995_K) {
            return;
        }
        if (this.field_70173_aa >= this.waitTime + this.duration) {
            this.func_70106_y();
            return;
        }
        if (this.field_70173_aa < this.waitTime) {
            return;
        }
        if (this.radiusPerTick != 0.0F) {
            this.func_184483_a(this.radius + this.radiusPerTick);
        }
        if (this.radius < 0.5F) {
            this.func_70106_y();
            return;
        }
        this.reapplicationDelayMap.entrySet().removeIf(e -> this.field_70173_aa >= e.getValue());
        if (this.field_70173_aa % 5 != 0) {
            return;
        }
        List<EffectInstance> all = new ArrayList<>(this.potion.func_185170_a());
        all.addAll(this.effects);
        if (all.isEmpty()) {
            this.reapplicationDelayMap.clear();
            return;
        }
        // Every living entity in the box counts here; the game also skips those that cannot be hit
        // by potions.
        for (LivingEntity target : this.field_70170_p.func_217357_a(LivingEntity.class, this.func_174813_aQ())) {
            if (this.reapplicationDelayMap.containsKey(target)) {
                continue;
            }
            double dx = target.func_226277_ct_() - this.func_226277_ct_();
            double dz = target.func_226281_cx_() - this.func_226281_cx_();
            if (dx * dx + dz * dz > (double) (this.radius * this.radius)) {
                continue;
            }
            this.reapplicationDelayMap.put(target, this.field_70173_aa + this.reapplicationDelay);
            for (EffectInstance effect : all) {
                if (effect.func_188419_a().func_76403_b()) {
                    effect.func_188419_a().func_180793_a(this, this.owner, target, effect.func_76458_c(), 0.5D);
                } else {
                    target.func_195064_c(new EffectInstance(effect));
                }
            }
            if (this.radiusOnUse != 0.0F) {
                this.func_184483_a(this.radius + this.radiusOnUse);
                if (this.radius < 0.5F) {
                    this.func_70106_y();
                    return;
                }
            }
            if (this.durationOnUse != 0) {
                this.duration += this.durationOnUse;
                if (this.duration <= 0) {
                    this.func_70106_y();
                    return;
                }
            }
        }
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
        // Only timing and radius values are read here and saved below; the game also stores
        // potion, custom effects, color, particle and owner.
        this.field_70173_aa = compound.func_74762_e("Age");
        this.duration = compound.func_74762_e("Duration");
        this.waitTime = compound.func_74762_e("WaitTime");
        this.reapplicationDelay = compound.func_74762_e("ReapplicationDelay");
        this.durationOnUse = compound.func_74762_e("DurationOnUse");
        this.radiusOnUse = compound.func_74760_g("RadiusOnUse");
        this.radiusPerTick = compound.func_74760_g("RadiusPerTick");
        this.func_184483_a(compound.func_74760_g("Radius"));
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        compound.func_74768_a("Age", this.field_70173_aa);
        compound.func_74768_a("Duration", this.duration);
        compound.func_74768_a("WaitTime", this.waitTime);
        compound.func_74768_a("ReapplicationDelay", this.reapplicationDelay);
        compound.func_74768_a("DurationOnUse", this.durationOnUse);
        compound.func_74776_a("RadiusOnUse", this.radiusOnUse);
        compound.func_74776_a("RadiusPerTick", this.radiusPerTick);
        compound.func_74776_a("Radius", this.radius);
    }
}

// Stand-in for the host class net.minecraft.potion.EffectInstance: written for this mod's callers, not the host's code.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.registries.ForgeRegistries;

/** An effect on an entity: how long it still lasts and how strong it is. */
public class EffectInstance implements Comparable<EffectInstance> {
    private final Effect potion;
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean showParticles;
    private boolean showIcon;

    public EffectInstance(Effect potion) {
        this(potion, 0, 0);
    }

    public EffectInstance(Effect potion, int duration) {
        this(potion, duration, 0);
    }

    public EffectInstance(Effect potion, int duration, int amplifier) {
        this(potion, duration, amplifier, false, true);
    }

    public EffectInstance(Effect potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this(potion, duration, amplifier, ambient, showParticles, showParticles);
    }

    public EffectInstance(Effect potion, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.showParticles = showParticles;
        this.showIcon = showIcon;
    }

    public EffectInstance(EffectInstance other) {
        this(other.potion, other.duration, other.amplifier, other.ambient, other.showParticles, other.showIcon);
    }

    /** Takes over a stronger or, at the same strength, a longer instance of the same effect. */
    public boolean func_199308_a(EffectInstance other) {
        if (this.potion != other.potion) {
            throw new IllegalArgumentException("This method should only be called for matching effects!");
        }
        boolean changed = false;
        // The real class keeps a weaker but longer instance as a hidden effect to resume once this
        // one ends; this stub drops it, taking over only a stronger one or an equally strong
        // longer one.
        if (other.amplifier > this.amplifier) {
            this.amplifier = other.amplifier;
            this.duration = other.duration;
            changed = true;
        } else if (other.amplifier == this.amplifier && this.duration < other.duration) {
            this.duration = other.duration;
            changed = true;
        }
        if (other.ambient != this.ambient && (!other.ambient || changed)) {
            this.ambient = other.ambient;
            changed = true;
        }
        if (other.showParticles != this.showParticles) {
            this.showParticles = other.showParticles;
            changed = true;
        }
        if (other.showIcon != this.showIcon) {
            this.showIcon = other.showIcon;
            changed = true;
        }
        return changed;
    }

    public Effect func_188419_a() {
        return this.potion;
    }

    public int func_76459_b() {
        return this.duration;
    }

    public int func_76458_c() {
        return this.amplifier;
    }

    public boolean func_82720_e() {
        return this.ambient;
    }

    public boolean func_188418_e() {
        return this.showParticles;
    }

    public boolean func_205348_f() {
        return this.showIcon;
    }

    /** One tick on the entity: acts when the effect is due, counts down; false once it has run out. */
    public boolean func_76455_a(LivingEntity entity, Runnable onChanged) {
        // The Runnable is ignored here; the real class runs it when a hidden effect takes over
        // after this one runs out.
        if (this.duration > 0) {
            if (this.potion.func_76397_a(this.duration, this.amplifier)) {
                this.func_76457_b(entity);
            }
            --this.duration;
        }
        return this.duration > 0;
    }

    public void func_76457_b(LivingEntity entity) {
        if (this.duration > 0) {
            this.potion.func_76394_a(entity, this.amplifier);
        }
    }

    public String func_76453_d() {
        return this.potion.func_76393_a();
    }

    public CompoundNBT func_82719_a(CompoundNBT nbt) {
        // The real class stores the effect's numeric id as a byte under Id; this stub writes the
        // registry name as text, and func_82722_b reads that text back.
        nbt.func_74778_a("Id", String.valueOf(this.potion.getRegistryName()));
        nbt.func_74768_a("Amplifier", this.amplifier);
        nbt.func_74768_a("Duration", this.duration);
        nbt.func_74757_a("Ambient", this.ambient);
        nbt.func_74757_a("ShowParticles", this.showParticles);
        nbt.func_74757_a("ShowIcon", this.showIcon);
        return nbt;
    }

    public static EffectInstance func_82722_b(CompoundNBT nbt) {
        Effect effect = ForgeRegistries.POTIONS.getValue(new net.minecraft.util.ResourceLocation(nbt.func_74779_i("Id")));
        if (effect == null) {
            return null;
        }
        return new EffectInstance(effect, nbt.func_74762_e("Duration"), nbt.func_74762_e("Amplifier"), nbt.func_74767_n("Ambient"), nbt.func_74767_n("ShowParticles"), nbt.func_74767_n("ShowIcon"));
    }

    @Override
    public int compareTo(EffectInstance other) {
        return Integer.compare(other.duration, this.duration);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EffectInstance)) {
            return false;
        }
        EffectInstance e = (EffectInstance) o;
        return this.duration == e.duration && this.amplifier == e.amplifier && this.ambient == e.ambient && this.potion.equals(e.potion);
    }

    @Override
    public int hashCode() {
        return 31 * (31 * this.potion.hashCode() + this.duration) + this.amplifier;
    }

    @Override
    public String toString() {
        return this.func_76453_d() + " x " + (this.amplifier + 1) + ", Duration: " + this.duration;
    }
}

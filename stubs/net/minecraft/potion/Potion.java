// Stand-in for the host class net.minecraft.potion.Potion: written for this mod's callers, not the host's code.
package net.minecraft.potion;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraftforge.registries.ForgeRegistryEntry;

/** A brewable potion kind: a name and the effects a drink gives. */
public class Potion extends ForgeRegistryEntry<Potion> {
    private final String baseName;
    private final List<EffectInstance> effects;

    public Potion(EffectInstance... effects) {
        this(null, effects);
    }

    public Potion(String baseName, EffectInstance... effects) {
        this.baseName = baseName;
        this.effects = Collections.unmodifiableList(Arrays.asList(effects));
    }

    /** The translation key: the prefix and the potion's base name (or registry path). */
    public String func_185174_b(String prefix) {
        String name = this.baseName != null ? this.baseName : (getRegistryName() == null ? "empty" : getRegistryName().func_110623_a());
        return prefix + name;
    }

    public List<EffectInstance> func_185170_a() {
        return this.effects;
    }

    public boolean func_185172_c() {
        for (EffectInstance e : this.effects) {
            if (e.func_188419_a().func_76403_b()) {
                return true;
            }
        }
        return false;
    }
}

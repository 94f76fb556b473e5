// Stand-in for the host class net.minecraft.loot.LootParameterSets, not its code.
package net.minecraft.loot;

import com.google.common.collect.ImmutableSet;

public class LootParameterSets {
    public static final LootParameterSet field_216262_c = new LootParameterSet(ImmutableSet.of(LootParameters.field_237457_g_, LootParameters.field_216289_i));
    public static final LootParameterSet field_216267_h = new LootParameterSet(ImmutableSet.of(LootParameters.field_237457_g_, LootParameters.field_216289_i));
}

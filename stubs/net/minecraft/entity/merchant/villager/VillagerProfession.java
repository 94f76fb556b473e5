// Stand-in for the host class net.minecraft.entity.merchant.villager.VillagerProfession: written for this mod's callers, not the host's code.
package net.minecraft.entity.merchant.villager;

/** A villager's trade. */
public class VillagerProfession {
    public static final VillagerProfession field_221157_g = new VillagerProfession("fisherman");

    private final String name;

    public VillagerProfession(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}

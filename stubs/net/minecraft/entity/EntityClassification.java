// Stand-in for the host enum net.minecraft.entity.EntityClassification: written for this mod's callers, not the host's code.
package net.minecraft.entity;

/**
 * Holds a name, a cap and two flags per classification, but lacks the game enum's despawn
 * distances and its lookup by name.
 */
public enum EntityClassification {
    MONSTER("monster", 70, false, false),
    CREATURE("creature", 10, true, true),
    AMBIENT("ambient", 15, true, false),
    WATER_CREATURE("water_creature", 5, true, false),
    WATER_AMBIENT("water_ambient", 20, true, false),
    MISC("misc", -1, true, true);

    private final String name;
    private final int maxNumberOfCreature;
    private final boolean isPeacefulCreature;
    private final boolean isAnimal;

    EntityClassification(String name, int max, boolean peaceful, boolean animal) {
        this.name = name;
        this.maxNumberOfCreature = max;
        this.isPeacefulCreature = peaceful;
        this.isAnimal = animal;
    }

    public String func_220363_a() {
        return this.name;
    }

    public int func_75601_b() {
        return this.maxNumberOfCreature;
    }

    public boolean func_75599_d() {
        return this.isPeacefulCreature;
    }

    public boolean func_82705_e() {
        return this.isAnimal;
    }
}

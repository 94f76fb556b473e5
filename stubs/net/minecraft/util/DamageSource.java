// Stand-in for the host class net.minecraft.util.DamageSource: written for this mod's callers, not the host's code.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.Explosion;

/** What hurt an entity: a kind name, flags, and for attacks the entities behind it. */
public class DamageSource {
    /**
     * This one is unblockable here; the host's inFire sets only the fire flag, so armour still
     * lessens it.
     */
    public static final DamageSource field_76372_a = (new DamageSource("inFire")).func_76348_h().func_76361_j();
    public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
    public static final DamageSource field_76370_b = (new DamageSource("onFire")).func_76348_h().func_76361_j();
    public static final DamageSource field_76371_c = (new DamageSource("lava")).func_76361_j();
    public static final DamageSource field_76368_d = (new DamageSource("inWall")).func_76348_h();
    public static final DamageSource field_76369_e = (new DamageSource("drown")).func_76348_h();
    public static final DamageSource field_76366_f = (new DamageSource("starve")).func_76348_h().func_151518_m();
    public static final DamageSource field_76367_g = new DamageSource("cactus");
    public static final DamageSource field_76379_h = (new DamageSource("fall")).func_76348_h();
    public static final DamageSource field_76380_i = (new DamageSource("outOfWorld")).func_76348_h().func_76359_i();
    public static final DamageSource field_76377_j = (new DamageSource("generic")).func_76348_h();
    public static final DamageSource field_76376_m = (new DamageSource("magic")).func_76348_h().func_82726_p();
    public static final DamageSource field_82727_n = (new DamageSource("wither")).func_76348_h();

    private boolean isUnblockable;
    private boolean isDamageAllowedInCreativeMode;
    private boolean damageIsAbsolute;
    private boolean fireDamage;
    private boolean projectile;
    private boolean magicDamage;
    private boolean explosion;
    private boolean difficultyScaled;
    public final String field_76373_n;

    public DamageSource(String damageType) {
        this.field_76373_n = damageType;
    }

    public static DamageSource func_76358_a(LivingEntity mob) {
        return new EntityDamageSource("mob", mob);
    }

    public static DamageSource func_76365_a(PlayerEntity player) {
        return new EntityDamageSource("player", player);
    }

    public static DamageSource func_76356_a(Entity source, Entity indirectEntity) {
        return (new IndirectEntityDamageSource("thrown", source, indirectEntity)).func_76349_b();
    }

    public static DamageSource func_76353_a(Entity arrow, Entity shooter) {
        return (new IndirectEntityDamageSource("arrow", arrow, shooter)).func_76349_b();
    }

    public static DamageSource func_76354_b(Entity source, Entity indirectEntity) {
        return (new IndirectEntityDamageSource("indirectMagic", source, indirectEntity)).func_76348_h().func_82726_p();
    }

    /** Explosion damage caused by a living thing (null: a plain explosion). */
    public static DamageSource func_188405_b(LivingEntity placer) {
        return placer != null
                ? (new EntityDamageSource("explosion.player", placer)).func_76351_m().func_94540_d()
                : (new DamageSource("explosion")).func_76351_m().func_94540_d();
    }

    public static DamageSource func_94539_a(Explosion explosion) {
        LivingEntity placer = explosion == null ? null : explosion.func_94613_c();
        return placer != null
                ? (new EntityDamageSource("explosion.player", placer)).func_76351_m().func_94540_d()
                : (new DamageSource("explosion")).func_76351_m().func_94540_d();
    }

    public boolean func_76352_a() {
        return this.projectile;
    }

    public DamageSource func_76349_b() {
        this.projectile = true;
        return this;
    }

    public boolean func_94541_c() {
        return this.explosion;
    }

    public DamageSource func_94540_d() {
        this.explosion = true;
        return this;
    }

    public boolean func_76363_c() {
        return this.isUnblockable;
    }

    public boolean func_76357_e() {
        return this.isDamageAllowedInCreativeMode;
    }

    public boolean func_151517_h() {
        return this.damageIsAbsolute;
    }

    /** The entity that dealt the blow directly (the arrow, the mob). */
    public Entity func_76364_f() {
        return this.func_76346_g();
    }

    /** The entity responsible (the archer, the mob). */
    public Entity func_76346_g() {
        return null;
    }

    /**
     * The host's version also sets the exhaustion cost of the damage to zero; this stub keeps no
     * such cost.
     */
    protected DamageSource func_76348_h() {
        this.isUnblockable = true;
        return this;
    }

    protected DamageSource func_76359_i() {
        this.isDamageAllowedInCreativeMode = true;
        return this;
    }

    protected DamageSource func_151518_m() {
        this.damageIsAbsolute = true;
        return this;
    }

    protected DamageSource func_76361_j() {
        this.fireDamage = true;
        return this;
    }

    public DamageSource func_76351_m() {
        this.difficultyScaled = true;
        return this;
    }

    public boolean func_76350_n() {
        return this.difficultyScaled;
    }

    public boolean func_76347_k() {
        return this.fireDamage;
    }

    public String func_76355_l() {
        return this.field_76373_n;
    }

    public boolean func_82776_i() {
        return this.magicDamage;
    }

    public DamageSource func_82726_p() {
        this.magicDamage = true;
        return this;
    }

    @Override
    public String toString() {
        return "DamageSource (" + this.field_76373_n + ")";
    }
}

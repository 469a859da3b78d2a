// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;

public class DamageSource {
	public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_76369_e = new DamageSource("drown").func_76348_h();
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	public static final DamageSource field_76377_j = new DamageSource("generic").func_76348_h();
	/**
	 * Minecraft also marks magic and indirectMagic sources as magic damage, but this stub keeps no
	 * such flag.
	 */
	public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h();
	public static final DamageSource field_82728_o = new DamageSource("anvil");
	public static final DamageSource field_82727_n = new DamageSource("wither").func_76348_h();
	public static final DamageSource field_188407_q = new DamageSource("dragonBreath").func_76348_h();
	public final String field_76373_n;
	private boolean explosion;

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}

	public static DamageSource func_76358_a(LivingEntity mob) {
		return new EntityDamageSource("mob", mob);
	}

	public static DamageSource func_76365_a(PlayerEntity player) {
		return new EntityDamageSource("player", player);
	}

	public static DamageSource func_76353_a(AbstractArrowEntity arrow, Entity shooter) {
		// Minecraft also marks arrow sources as projectile damage, but this stub has no projectile
		// flag.
		return new IndirectEntityDamageSource("arrow", arrow, shooter);
	}

	public static DamageSource func_76354_b(Entity source, Entity indirect) {
		return new IndirectEntityDamageSource("indirectMagic", source, indirect).func_76348_h();
	}

	/** The stand-in applies no armor to damage, so bypassing it changes nothing. */
	public DamageSource func_76348_h() {
		return this;
	}

	public DamageSource func_94540_d() {
		explosion = true;
		return this;
	}

	public boolean func_94541_c() {
		return explosion;
	}

	public String func_76355_l() {
		return field_76373_n;
	}

	public Entity func_76364_f() {
		return func_76346_g();
	}

	public Entity func_76346_g() {
		return null;
	}
}

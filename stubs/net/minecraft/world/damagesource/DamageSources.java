// Stand-in, not host code.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.*;
public class DamageSources {
	/**
	 * Ignores both entities, which Minecraft's thrown source keeps as direct and causing entity.
	 */
	public DamageSource m_269104_(Entity projectile, Entity owner) { return new DamageSource(); }
}

// Stand-in, not host code.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public abstract class Entity {
	final EntityType<?> type;
	final CompoundTag persistentData = new CompoundTag();
	protected Level level;
	protected UUID uuid = UUID.randomUUID();
	protected double x, y, z;
	protected float yRot, xRot;
	public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
	public Level m_9236_() { return level; }
	public CompoundTag getPersistentData() { return persistentData; }
	public UUID m_20148_() { return uuid; }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public float m_146908_() { return yRot; }
	public float m_146909_() { return xRot; }
	public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public BlockPos m_20183_() { return BlockPos.m_274446_(new Vec3(x, y, z)); }
	public AABB m_20191_() {
		// With no type, as for every player and item entity here, the box is 0.6 wide and 1.8
		// tall, so at x=0 it spans -0.3 to 0.3. Minecraft sizes each entity by its own type.
		float half = (type == null ? 0.6F : type.width) / 2, height = type == null ? 1.8F : type.height;
		return new AABB(x - half, y, z - half, x + half, y + height, z + half);
	}
	public double m_20280_(Entity o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }
	/**
	 * Always false here; Minecraft reads the entity's invisibility flag.
	 */
	public boolean m_20145_() { return false; }
	public boolean m_5833_() { return false; }
	public DamageSources m_269291_() { return new DamageSources(); }
	public void m_146870_() { level.entities.remove(this); }
}

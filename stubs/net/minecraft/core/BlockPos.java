// Stand-in, not host code.
package net.minecraft.core;
import net.minecraft.world.phys.*;
public class BlockPos {
	final int x, y, z;
	public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
	public static BlockPos m_274446_(Vec3 p) { return new BlockPos((int) Math.floor(p.f_82479_), (int) Math.floor(p.f_82480_), (int) Math.floor(p.f_82481_)); }
	public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
	public int m_123341_() { return x; }
	public int m_123342_() { return y; }
	public int m_123343_() { return z; }
	public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }
	/**
	 * Mixes y and z in another order than Minecraft's Vec3i hash, so iteration order in hash maps
	 * can differ.
	 */
	public int hashCode() { return (y * 31 + z) * 31 + x; }
}

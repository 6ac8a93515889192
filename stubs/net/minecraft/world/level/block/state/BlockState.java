// Stand-in, not host code.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
public record BlockState(Block m_60734_) {
	/**
	 * Every state has no properties here, so getters and setters throw.
	 */
	public Collection<Property<?>> m_61147_() { return List.of(); }
	public boolean m_61138_(Property<?> property) { return false; }
	public <T extends Comparable<T>> T m_61143_(Property<T> property) { throw new IllegalArgumentException(property + " is not on " + m_60734_); }
	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) { throw new IllegalArgumentException(property + " is not on " + m_60734_); }
}

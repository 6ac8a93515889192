// Stand-in, not host code.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag implements Tag {
	final Map<String, Object> tags = new HashMap<>();
	public boolean m_128425_(String key, int type) {
		Object v = tags.get(key);
		return type == TAG_COMPOUND ? v instanceof CompoundTag : type == TAG_STRING ? v instanceof String : type == TAG_ANY_NUMERIC && v instanceof Number;
	}
	/**
	 * Only the exact Java type counts here, so an int read back as a long gives 0; Minecraft
	 * converts between numeric tags.
	 */
	private <T> T get(String key, Class<T> type, T missing) { Object v = tags.get(key); return type.isInstance(v) ? type.cast(v) : missing; }
	public void m_128365_(String key, Tag tag) { tags.put(key, tag); }
	public CompoundTag m_128469_(String key) { return get(key, CompoundTag.class, new CompoundTag()); }
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((k, v) -> copy.tags.put(k, v instanceof Tag t ? t.m_6426_() : v));
		return copy;
	}
	public boolean m_128471_(String key) { return get(key, Boolean.class, false); }
	public void m_128379_(String key, boolean v) { tags.put(key, v); }
	public long m_128454_(String key) { return get(key, Long.class, 0L); }
	public void m_128356_(String key, long v) { tags.put(key, v); }
	public int m_128451_(String key) { return get(key, Integer.class, 0); }
	public void m_128405_(String key, int v) { tags.put(key, v); }
	public double m_128459_(String key) { return get(key, Double.class, 0.0); }
	public void m_128347_(String key, double v) { tags.put(key, v); }
	public float m_128457_(String key) { return get(key, Float.class, 0.0F); }
	public void m_128350_(String key, float v) { tags.put(key, v); }
	public String m_128461_(String key) { return get(key, String.class, ""); }
	public void m_128359_(String key, String v) { tags.put(key, v); }
}

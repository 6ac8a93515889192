// Stand-in, not host code.
package net.minecraft.world.item;
import net.minecraft.nbt.*;
public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	final Item item;
	int count;
	CompoundTag tag;
	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this.item = item; this.count = count; }
	public Item m_41720_() { return item; }
	/**
	 * Air counts as non-empty here, unlike Minecraft.
	 */
	public boolean m_41619_() { return item == null || count <= 0; }
	public void m_41774_(int amount) { count -= amount; }
	public boolean m_150930_(Item other) { return item == other; }
	public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }
}

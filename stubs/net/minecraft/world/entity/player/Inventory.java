// Stand-in, not host code.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.world.item.*;
public class Inventory {
	public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
	/**
	 * Puts the whole stack into the first empty slot without merging it into matching stacks,
	 * unlike Minecraft.
	 */
	public boolean m_36054_(ItemStack stack) {
		int free = f_35974_.indexOf(ItemStack.f_41583_);
		return free >= 0 && f_35974_.set(free, stack) != null;
	}
}

// Stand-in, not host code.
package net.minecraft.world.item;
import net.minecraft.nbt.*;
public interface DyeableLeatherItem {
	default int m_41121_(ItemStack stack) {
		// Unlike Minecraft, reading the colour here gives the stack an empty tag.
		CompoundTag display = stack.m_41784_().m_128469_("display");
		return display.m_128425_("color", Tag.TAG_ANY_NUMERIC) ? display.m_128451_("color") : 0xA06540;
	}
}

// Stand-in, not host code.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public abstract class Player extends LivingEntity {
	final Inventory inventory = new Inventory();
	protected Player(Level level, UUID uuid) { super(null, level); this.uuid = uuid; }
	public Inventory m_150109_() { return inventory; }
	/**
	 * throwRandomly is ignored, and the item appears at the player's position instead of being
	 * thrown as in Minecraft.
	 */
	public ItemEntity m_36176_(ItemStack stack, boolean throwRandomly) {
		ItemEntity item = new ItemEntity(level, x, y, z, stack);
		level.m_7967_(item);
		return item;
	}
	public boolean m_7500_() { return false; }
}

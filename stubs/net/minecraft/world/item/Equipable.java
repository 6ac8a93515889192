// Stand-in, not host code.
package net.minecraft.world.item;
import net.minecraft.world.entity.*;
public interface Equipable { EquipmentSlot m_40402_(); }

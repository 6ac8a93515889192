// Stand-in, not host code.
package net.minecraft.world.entity;
public enum EquipmentSlot { MAINHAND, OFFHAND, CHEST }

// Stand-in, not host code.
package net.minecraft.world.level;
public enum GameType { SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR }

// Stand-in, not host code.
package net.minecraft.sounds;
public enum SoundSource { NEUTRAL, PLAYERS }

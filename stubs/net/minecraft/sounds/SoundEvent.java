// Stand-in, not host code.
package net.minecraft.sounds;
public class SoundEvent {}

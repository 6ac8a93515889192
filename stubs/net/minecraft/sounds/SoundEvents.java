// Stand-in, not host code.
package net.minecraft.sounds;
public class SoundEvents { public static final SoundEvent f_12436_ = new SoundEvent(), f_12644_ = new SoundEvent(); }

// Stand-in, not host code.
package net.minecraft.world.effect;
public class MobEffects { public static final MobEffect f_19604_ = new MobEffect(), f_19606_ = new MobEffect(), f_19610_ = new MobEffect(), f_19613_ = new MobEffect(), f_19617_ = new MobEffect(); }

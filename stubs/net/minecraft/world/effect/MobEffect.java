// Stand-in, not host code.
package net.minecraft.world.effect;
public class MobEffect {}

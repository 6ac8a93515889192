// Stand-in, not host code.
package net.minecraft.world.level.material;
public abstract class Fluid {}

// Stand-in, not host code.
package net.minecraft.world.level;
public interface BlockAndTintGetter {}

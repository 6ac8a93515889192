// Stand-in, not host code.
package net.minecraft.util;
public interface RandomSource {}

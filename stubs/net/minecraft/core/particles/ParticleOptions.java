// Stand-in, not host code.
package net.minecraft.core.particles;
public interface ParticleOptions {}

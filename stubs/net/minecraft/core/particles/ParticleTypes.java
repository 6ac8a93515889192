// Stand-in, not host code.
package net.minecraft.core.particles;
public class ParticleTypes {
	public static final ParticleOptions f_123748_ = new ParticleOptions() {}, f_123755_ = new ParticleOptions() {}, f_123763_ = new ParticleOptions() {}, f_123769_ = new ParticleOptions() {};
}

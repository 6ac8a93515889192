// Stand-in, not host code.
package net.minecraftforge.fluids;
public class FluidType {
	/**
	 * Properties are dropped, while Forge's FluidType copies density, viscosity and the rest from
	 * them.
	 */
	public FluidType(Properties properties) {}
	public record Properties() { public static Properties create() { return new Properties(); } }
}
